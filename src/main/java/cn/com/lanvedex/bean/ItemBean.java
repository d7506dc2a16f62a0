package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One banner item. */
public class ItemBean implements Serializable {
}
