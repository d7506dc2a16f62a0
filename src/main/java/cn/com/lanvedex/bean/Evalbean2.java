/*
 * Holds a response with an int code, a message and a list of evaluation records. Each DataBean
 * carries order, store and member identifiers, three int scores, text content, an Object-typed
 * explain value and a list of image strings. Unlike the Result subclasses, this class declares
 * code and message itself. Nothing is validated: the outer list and each image list may be null,
 * and int fields read 0 when unset.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class Evalbean2 {

    /**
     * Primitive int, so getCode gives the same 0 for a code that was never set and for a real code
     * of 0.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Identifier types are mixed. seval_id, seval_orderid and seval_storeid are int, while
         * seval_orderno and seval_memberid are strings, so matching ids across these fields needs
         * a conversion.
         */
        private int seval_id;
        private int seval_orderid;
        private String seval_orderno;
        private String seval_addtime;
        private int seval_storeid;
        private String seval_storename;
        private String seval_memberid;
        private String seval_membername;
        /**
         * seval_total, seval_taste and seval_package are int scores here. EvaluateBean's list
         * entries keep seval_total as a String, so the same score is read differently in the two
         * types.
         */
        private int seval_total;
        private int seval_taste;
        private int seval_package;
        private String seval_content;
        /**
         * Typed as Object, so any value can be stored here; callers must check its runtime type
         * before casting.
         */
        private Object seval_explain;
        /**
         * An int flag rather than a boolean; the code that reads it decides which values mean
         * anonymous.
         */
        private int seval_isanonymous;
        private String store_logo;
        private String o2o_distributor_evaluate;
        /**
         * Null when unset, and returned as the same list instance that was set, so edits through
         * the getter change this record.
         */
        private List<String> seval_images;

        public int getSeval_id() {
            return seval_id;
        }

        public void setSeval_id(int seval_id) {
            this.seval_id = seval_id;
        }

        public int getSeval_orderid() {
            return seval_orderid;
        }

        public void setSeval_orderid(int seval_orderid) {
            this.seval_orderid = seval_orderid;
        }

        public String getSeval_orderno() {
            return seval_orderno;
        }

        public void setSeval_orderno(String seval_orderno) {
            this.seval_orderno = seval_orderno;
        }

        public String getSeval_addtime() {
            return seval_addtime;
        }

        public void setSeval_addtime(String seval_addtime) {
            this.seval_addtime = seval_addtime;
        }

        public int getSeval_storeid() {
            return seval_storeid;
        }

        public void setSeval_storeid(int seval_storeid) {
            this.seval_storeid = seval_storeid;
        }

        public String getSeval_storename() {
            return seval_storename;
        }

        public void setSeval_storename(String seval_storename) {
            this.seval_storename = seval_storename;
        }

        public String getSeval_memberid() {
            return seval_memberid;
        }

        public void setSeval_memberid(String seval_memberid) {
            this.seval_memberid = seval_memberid;
        }

        public String getSeval_membername() {
            return seval_membername;
        }

        public void setSeval_membername(String seval_membername) {
            this.seval_membername = seval_membername;
        }

        public int getSeval_total() {
            return seval_total;
        }

        public void setSeval_total(int seval_total) {
            this.seval_total = seval_total;
        }

        public int getSeval_taste() {
            return seval_taste;
        }

        public void setSeval_taste(int seval_taste) {
            this.seval_taste = seval_taste;
        }

        public int getSeval_package() {
            return seval_package;
        }

        public void setSeval_package(int seval_package) {
            this.seval_package = seval_package;
        }

        public String getSeval_content() {
            return seval_content;
        }

        public void setSeval_content(String seval_content) {
            this.seval_content = seval_content;
        }

        public Object getSeval_explain() {
            return seval_explain;
        }

        public void setSeval_explain(Object seval_explain) {
            this.seval_explain = seval_explain;
        }

        public int getSeval_isanonymous() {
            return seval_isanonymous;
        }

        public void setSeval_isanonymous(int seval_isanonymous) {
            this.seval_isanonymous = seval_isanonymous;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getO2o_distributor_evaluate() {
            return o2o_distributor_evaluate;
        }

        public void setO2o_distributor_evaluate(String o2o_distributor_evaluate) {
            this.o2o_distributor_evaluate = o2o_distributor_evaluate;
        }

        public List<String> getSeval_images() {
            return seval_images;
        }

        public void setSeval_images(List<String> seval_images) {
            this.seval_images = seval_images;
        }
    }
}
