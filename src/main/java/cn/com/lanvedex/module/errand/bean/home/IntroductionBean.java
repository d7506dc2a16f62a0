/*
 * Both values are read-only text; the content is HTML, so it needs an HTML-capable view to show
 * it.
 */
package cn.com.lanvedex.module.errand.bean.home;

/**
 * One article of the errand service introduction (title and HTML content).
 */
public class IntroductionBean {
    private String article_title;
    private String article_content;

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_content() {
        return article_content;
    }
}
