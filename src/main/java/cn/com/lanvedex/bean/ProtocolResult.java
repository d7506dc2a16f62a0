/*
 * Wraps one document with id, title and content in public fields.
 */
package cn.com.lanvedex.bean;

public class ProtocolResult extends Result {

    public Data data;

    /**
     * Data is an inner, non-static class, so each instance belongs to an enclosing ProtocolResult.
     */
    public class Data {
        public String id;
        public String title;
        public String content;
    }
}
