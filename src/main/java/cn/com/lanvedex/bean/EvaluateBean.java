/*
 * Holds a store evaluation response: a code, a message and one DataBean with the store's credit
 * summary, several int tallies and a list of individual evaluations. StoreCreditBean groups three
 * credit/text pairs, each in its own small type of identical shape, and EvalStoreListBean carries
 * one evaluation. The SerializedName annotation shows Gson fills these fields by matching JSON
 * keys to field names, so renaming an unannotated field changes which key fills it. Nothing here
 * checks or computes values.
 */
package cn.com.lanvedex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateBean {

    /**
     * Primitive int, so when the key is missing Gson leaves it at 0, the same as a real code of 0.
     */
    private int code;
    private String message;
    /**
     * Null when the data key is missing or null in the input; check it before reading the nested
     * values.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * store_credit is a nested object, while store_total, store_taste and store_package below
         * are plain strings with the same names as its children. The two sets live at different
         * levels, so a key at one level never fills a field at the other.
         */
        private StoreCreditBean store_credit;
        /**
         * The average is kept as text, while store_credit_percent is an int; parse it before doing
         * arithmetic with it.
         */
        private String store_credit_average;
        private int store_credit_percent;
        private String store_total;
        private String store_taste;
        private String store_package;
        /**
         * all, have_image, good, bad, packageX and quantity are int fields that read 0 whenever
         * their keys are absent.
         */
        private int all;
        private int have_image;
        private int good;
        private int bad;
        /**
         * package is a Java keyword and cannot name a field, so the field is called packageX. This
         * annotation maps the JSON key package onto it; without it, Gson would look for a key
         * named packageX instead.
         */
        @SerializedName("package")
        private int packageX;
        private int quantity;
        /**
         * Null when absent. Otherwise Gson builds it from the JSON array as a list of
         * EvalStoreListBean.
         */
        private List<EvalStoreListBean> eval_store_list;

        public StoreCreditBean getStore_credit() {
            return store_credit;
        }

        public void setStore_credit(StoreCreditBean store_credit) {
            this.store_credit = store_credit;
        }

        public String getStore_credit_average() {
            return store_credit_average;
        }

        public void setStore_credit_average(String store_credit_average) {
            this.store_credit_average = store_credit_average;
        }

        public int getStore_credit_percent() {
            return store_credit_percent;
        }

        public void setStore_credit_percent(int store_credit_percent) {
            this.store_credit_percent = store_credit_percent;
        }

        public String getStore_total() {
            return store_total;
        }

        public void setStore_total(String store_total) {
            this.store_total = store_total;
        }

        public String getStore_taste() {
            return store_taste;
        }

        public void setStore_taste(String store_taste) {
            this.store_taste = store_taste;
        }

        public String getStore_package() {
            return store_package;
        }

        public void setStore_package(String store_package) {
            this.store_package = store_package;
        }

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getHave_image() {
            return have_image;
        }

        public void setHave_image(int have_image) {
            this.have_image = have_image;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getBad() {
            return bad;
        }

        public void setBad(int bad) {
            this.bad = bad;
        }

        public int getPackageX() {
            return packageX;
        }

        public void setPackageX(int packageX) {
            this.packageX = packageX;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<EvalStoreListBean> getEval_store_list() {
            return eval_store_list;
        }

        public void setEval_store_list(List<EvalStoreListBean> eval_store_list) {
            this.eval_store_list = eval_store_list;
        }

        /**
         * Three separately named types with the same two String fields. Each sub-object is typed
         * on its own, so a change to one shape has to be repeated in the other two to keep them
         * alike.
         */
        public static class StoreCreditBean {
            /**
             * Each sub-object is null when its key is missing. The getters return it as is,
             * without creating a default.
             */
            private StorePackageBean store_package;
            private StoreTasteBean store_taste;
            private StoreTotalBean store_total;

            public StoreTotalBean getStore_total() {
                return store_total;
            }

            public void setStore_total(StoreTotalBean store_total) {
                this.store_total = store_total;
            }

            public StoreTasteBean getStore_taste() {
                return store_taste;
            }

            public void setStore_taste(StoreTasteBean store_taste) {
                this.store_taste = store_taste;
            }

            public StorePackageBean getStore_package() {
                return store_package;
            }

            public void setStore_package(StorePackageBean store_package) {
                this.store_package = store_package;
            }

            public static class StorePackageBean {
                /**
                 * credit is a String, so a numeric credit is held as text and must be parsed
                 * before use. The same holds for the taste and total variants below.
                 */
                private String credit;
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }
            }

            public static class StoreTasteBean {
                private String credit;
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }
            }

            public static class StoreTotalBean {
                private String credit;
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }
            }
        }

        /**
         * One evaluation entry. It shares most field names with Evalbean2.DataBean, but not all of
         * their types.
         */
        public static class EvalStoreListBean {
            private int seval_id;
            private int seval_orderid;
            private String seval_orderno;
            private String seval_addtime;
            private int seval_storeid;
            private String seval_storename;
            private String seval_memberid;
            private String seval_membername;
            /**
             * seval_total is a String here while seval_taste and seval_package stay int. Gson
             * therefore accepts a value like 4.5 for the total, but the same value for taste or
             * package fails to parse as int.
             */
            private String seval_total;
            private int seval_taste;
            private int seval_package;
            private String seval_content;
            /**
             * Typed as String here where Evalbean2 uses Object. A JSON object or array under this
             * key fails to parse into it, while numbers and strings are accepted.
             */
            private String seval_explain;
            private int seval_isanonymous;
            private String headimage;
            /**
             * order_goods is a single String, not a list; any structure inside it is left to the
             * caller.
             */
            private String order_goods;
            /**
             * Public, unlike the other fields, so it can be read or replaced directly as well as
             * through getSeval_images and setSeval_images. Both routes reach the same list.
             */
            public List<String> seval_images;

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

            public String getSeval_total() {
                return seval_total;
            }

            public void setSeval_total(String seval_total) {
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

            public String getSeval_explain() {
                return seval_explain;
            }

            public void setSeval_explain(String seval_explain) {
                this.seval_explain = seval_explain;
            }

            public int getSeval_isanonymous() {
                return seval_isanonymous;
            }

            public void setSeval_isanonymous(int seval_isanonymous) {
                this.seval_isanonymous = seval_isanonymous;
            }

            public String getHeadimage() {
                return headimage;
            }

            public void setHeadimage(String headimage) {
                this.headimage = headimage;
            }

            public String getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(String order_goods) {
                this.order_goods = order_goods;
            }

            public List<String> getSeval_images() {
                return seval_images;
            }

            public void setSeval_images(List<String> seval_images) {
                this.seval_images = seval_images;
            }
        }
    }
}
