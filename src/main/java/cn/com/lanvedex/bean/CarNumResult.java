/*
 * Holds the count as an int, so a value left unset reads as 0.
 */
package cn.com.lanvedex.bean;

/**
 * Number of cars online (getCarnum).
 */
public class CarNumResult extends Result {
    private int data;

    public int getData() {
        return data;
    }
}
