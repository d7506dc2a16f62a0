package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One search result line. */
public class SearchItem implements Serializable {
}
