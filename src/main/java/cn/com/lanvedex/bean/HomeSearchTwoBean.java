/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package cn.com.lanvedex.bean;

public class HomeSearchTwoBean {
}
