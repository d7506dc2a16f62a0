package cn.com.lanvedex.bean.take;

import java.util.List;

/**
 * Areas matching a keyword typed into the city picker's search box.
 */
public class Bean {
    private int code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String area_id;
        private String area_name;

        public String getArea_name() {
            return area_name;
        }
    }
}
