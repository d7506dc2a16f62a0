/*
 * Nests one int, the points earned, under data. It reads 0 until written, and the nested class is
 * Serializable like the outer result.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * Answer of a daily sign-in (score/sign): the points it earned.
 */
public class SignSucessResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
