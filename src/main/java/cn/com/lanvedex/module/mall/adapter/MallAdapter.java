/*
 * Declares an empty placeholder class with no members.
 */
package cn.com.lanvedex.module.mall.adapter;

public class MallAdapter {
}
