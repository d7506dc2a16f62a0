/*
 * Nests the page two levels deep, as answer.data.data, and every field is private with only a
 * getter.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * A page of the score (禅豆) record: each entry has its reason, score and time in seconds.
 */
public class ScoreHistoryResult extends Result {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public static class DataEntity1 {
            private String reason;
            /**
             * Text, not a number, so parse it before summing.
             */
            private String score;
            /**
             * Seconds held as text. Parse it and multiply by 1000 before passing it to APIs that
             * take milliseconds; for example, 60 becomes 60000.
             */
            private String create_time;

            public String getReason() {
                return reason;
            }

            public String getScore() {
                return score;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
