/*
 * Nests one DataEntity of three ints under data; each is getter-only and 0 until written.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * The user's daily sign-in state (score/signDetail): signed today (1) or not, days signed in a
 * row and the points held.
 */
public class SignDetailResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Compare it with 1, the signed value; 0 is also what an unset field holds.
         */
        private int is_sign;
        /**
         * Counts days in a row as an int, so it reads 0 both for a new streak and when unset.
         */
        private int sign_days;
        private int score;

        public int getIs_sign() {
            return is_sign;
        }

        public int getSign_days() {
            return sign_days;
        }

        public int getScore() {
            return score;
        }
    }
}
