package cn.com.lanvedex.module.mall.bean;

/**
 * Has no fields or methods.
 */
public class MallBean {
}
