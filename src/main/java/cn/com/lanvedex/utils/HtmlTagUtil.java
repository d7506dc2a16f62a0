/*
 * Renames tags by plain substring replacement: every "span" in the text, inside a tag or not,
 * becomes "newSpan".
 */
package cn.com.lanvedex.utils;

public class HtmlTagUtil {
    public static String NEW_SPAN="newSpan";
    public static String OLD_SPAN="span";

    public static String replaceSpan(String content){
        return  content.replace(OLD_SPAN,  NEW_SPAN);
    }
}
