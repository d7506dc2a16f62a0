/*
 * Adds two public String fields, data and user_id, to Result.
 */
package cn.com.lanvedex.bean;

public class QuickLoginResult extends Result {

    public String data;
    public String user_id;
}
