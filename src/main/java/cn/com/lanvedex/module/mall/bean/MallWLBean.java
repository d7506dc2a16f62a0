/*
 * Holds a tracking result: status and returnCode Strings, the carrier name and phone, the tracking
 * number nu, and a list of DataBean entries that each give a status, time and context line.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class MallWLBean {
    private String status;
    /**
     * Entries keep the order in which they were filled; nothing here sorts them by time.
     */
    private List<DataBean> data;
    private String shipping_name;
    private String nu;
    private String returnCode;
    private String shipping_phone;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getNu() {
        return nu;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getShipping_phone() {
        return shipping_phone;
    }

    public static class DataBean {
        private String status;
        private String time;
        private String context;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
