/*
 * Implemented by list items to report whether a suspension view applies to them and which tag it
 * shows.
 */
package cn.com.lanvedex.interferces;

/**
 * 是否悬浮布局
 */
public interface ISuspensionInterface {
    boolean isShowSuspension();
    // 悬浮的tag
    String getSuspensionTag();
}
