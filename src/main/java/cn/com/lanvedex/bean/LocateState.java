/*
 * Defines three distinct int constants for location states, compared by value.
 */
package cn.com.lanvedex.bean;

public class LocateState {
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
}
