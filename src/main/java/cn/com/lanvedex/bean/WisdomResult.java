package cn.com.lanvedex.bean;

/** Answer of getWisdow (the smart picks list). */
public class WisdomResult extends Result {
}
