/*
 * Wraps a single TackuserBean under data, and getData returns null until that field is filled.
 */
package cn.com.lanvedex.bean;

import cn.com.lanvedex.module.takeout.bean.TackuserBean;

/**
 * The takeout user's answer (User/getUserinfo) as the older screens parse it whole: its data is
 * module/takeout's TackuserBean.
 */
public class Tackuserbean {
    private TackuserBean data;

    public TackuserBean getData() { return data; }
}
