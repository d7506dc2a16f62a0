/*
 * Extends Result with a list of DataEntity rows, each a notice with a title, content and time.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of notice/index: the system messages, newest first. */
public class SystemMsgResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable, so a single row can be passed on whole through Java serialization; the time is
     * a String, so it arrives as text.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String title;
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
