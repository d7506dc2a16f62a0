package cn.com.lanvedex.module.takeout.bean;

/**
 * The menu screen keeps a field of this type and never fills it.
 */
public class LinkBean {
}
