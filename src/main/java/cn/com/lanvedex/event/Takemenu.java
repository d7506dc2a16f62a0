/*
 * Event object carrying a single int id, set at construction.
 */
package cn.com.lanvedex.event;

public class Takemenu {
    public int id;

    public Takemenu(int id) {
        this.id = id;
    }
}
