/*
 * Stands alone rather than extending Result, so it carries its own code and message beside the
 * nested page. Every field is private and has only a getter.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * A page of questions, with their answers.
 */
public class QuestionListBean {

    /**
     * Plays the same role as Result's code, but this class is unrelated to that type, so code
     * written for Result does not accept it.
     */
    private int code;
    private String message;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String content;
            private String create_time;
            /**
             * Typed as Object, so the caller must check each answer's shape at run time.
             */
            private List<Object> answers;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<Object> getAnswers() {
                return answers;
            }
        }
    }
}
