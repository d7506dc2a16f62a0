/*
 * Nests a single int under data. It reads 0 until written, and 0 is not the signed-up value.
 */
package cn.com.lanvedex.bean;

/**
 * Whether the user signed up for an activity (Activity/is_sign): data.is_signup 1 = signed up.
 */
public class SignResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int is_signup;

        public int getIs_signup() {
            return is_signup;
        }
    }
}
