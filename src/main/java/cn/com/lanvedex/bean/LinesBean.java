package cn.com.lanvedex.bean;

/** Answer of the balance payment: code 1 paid, 0 refused with the reason in message. */
public class LinesBean extends Result {
}
