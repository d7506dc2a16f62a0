/*
 * Wraps the user's answer list two levels deep: the response's data object holds its own data
 * list, so callers read getData().getData().
 */
package cn.com.lanvedex.second.question.bean;

import java.util.List;

/**
 * A page of the user's answers.
 */
public class MyAnswerBaseBean {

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
        private List<MyAnswerBean> data;

        public List<MyAnswerBean> getData() {
            return data;
        }
    }
}
