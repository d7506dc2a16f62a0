/*
 * Declares an empty class with no members in the dialog package.
 */
package cn.com.lanvedex.module.mall.dialog;

public class MallDialog {
}
