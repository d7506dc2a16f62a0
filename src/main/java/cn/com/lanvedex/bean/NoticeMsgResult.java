/*
 * Extends Result with a page of notices reached through getData().getData(). Each DataEntity1 has
 * the same fields as NoticeMessageBean, but its id and type are strings while is_see stays an int.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * A page of the user's notices ("Pushmsg/pushMessageList"): data.data holds the messages.
 */
public class NoticeMsgResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Null when missing, as is the outer data.
         */
        private List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public static class DataEntity1 {
            private String id;
            /**
             * type is a string here, so compare it with "1".equals(type); == would test identity,
             * not content.
             */
            private String type;
            private String order_id;
            private String title;
            private String content;
            private String create_time;
            /**
             * A missing is_see reads as 0.
             */
            private int is_see;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIs_see() {
                return is_see;
            }
        }
    }
}
