/*
 * Shared int constants, ACTION = 1000 and DISCOVER = 1001, declared on an interface.
 */
package cn.com.lanvedex.http;

public interface BannerType {
    public static final int ACTION = 1000;
    public static final int DISCOVER = 1001;
}
