/*
 * Holds a city's name and pinyin, both fixed by the constructor, with no setters.
 */
package cn.com.lanvedex.bean;

/**
 * A city of the city picker: its name and its pinyin (the list is grouped by the pinyin's first
 * letter).
 */
public class City {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        // pinyin is stored as given; nothing here checks it or takes its first letter.
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
