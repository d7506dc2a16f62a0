package cn.com.lanvedex.bean;

import java.io.Serializable;

/** Answer of a like: the new count. */
public class DianZanResult extends Result {
}
