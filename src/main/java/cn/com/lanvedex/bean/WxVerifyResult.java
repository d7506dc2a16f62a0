/*
 * Adds to Result a data object with isregister, user_id and access_token strings.
 */
package cn.com.lanvedex.bean;

public class WxVerifyResult extends Result {

    public Data data;



    public class Data {

        public String isregister;
        public String user_id;
        public String access_token;

    }
}
