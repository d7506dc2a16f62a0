/*
 * The fields are private and have getters only. Nothing in this class sets them, so they stay null
 * unless something fills them from outside through reflection.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Headline titles shown in the home page marquee.
 */
public class HeadLinesBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
