package cn.com.lanvedex.bean.city;

/**
 * An entry of an index-bar list (cities …) that IIndexBarDataHelper sorts by pinyin.
 */
public abstract class BaseIndexPinyinBean {
}
