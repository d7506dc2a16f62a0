package cn.com.lanvedex.bean.take;

import java.util.List;

/**
 * The address labels offered on the address form (e.g. home, company, school).
 */
public class Labelbean {
    private int code;
    private String message;
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
