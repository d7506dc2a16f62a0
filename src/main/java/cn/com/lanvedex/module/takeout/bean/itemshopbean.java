/*
 * Holds one entry with amount, limit and date text plus an int code, id and title, all public
 * fields copied from the constructor.
 */
package cn.com.lanvedex.module.takeout.bean;

public class itemshopbean {

    public String money;
    public String tvlimit;
    public String tvdate;
    public int code;
    public int id;
    public String title;
    public itemshopbean(String money, String tvlimit, String tvdate, int code, int  id, String title) {
        this.money = money;
        this.tvlimit = tvlimit;
        this.tvdate = tvdate;
        this.code = code;
        this.id = id;
        this.title = title;
    }
}
