/*
 * Response envelope for the user's question list: a status code, a message, and data whose own
 * data list holds the MyQuestionBean entries, reached as getData().getData(). Either level reads
 * null when absent.
 */
package cn.com.lanvedex.second.question.bean;

import java.util.List;

/**
 * A page of the user's questions.
 */
public class MyQuestionBaseBean {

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
        private List<MyQuestionBean> data;

        public List<MyQuestionBean> getData() {
            return data;
        }
    }
}
