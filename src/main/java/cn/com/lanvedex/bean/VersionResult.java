/*
 * Adds to Result a data object holding one version record's id, apk_url, version, client_id,
 * create_time and force_update.
 */
package cn.com.lanvedex.bean;

public class VersionResult extends Result {

    public DataBean data;

    public class DataBean {

        public String id;
        public String apk_url;
        public String version;
        public String client_id;
        public Object create_time;
        public String force_update;
    }
}
