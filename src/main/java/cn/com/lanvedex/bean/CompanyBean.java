/*
 * Holds the page as a code, a message and a DataBean whose single field is the HTML content; it
 * does not extend Result.
 */
package cn.com.lanvedex.bean;

/**
 * A text page from the server (agreement, company profile): its content is HTML.
 */
public class CompanyBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * content is raw HTML text; nothing here strips or escapes it.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
