/*
 * Mutable answer with its own code and message, not derived from Result: a DataBean holds the
 * total amount, the coupon amount and one DetailBean per ticket type with id, name, unit price,
 * count and line amount. All money stays in strings and every setter stores what it is given, so
 * nothing here recomputes a total when a count or price changes.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Answer of TICKET_AMOUNT: the price of the chosen tickets on a date, coupon taken off. */
public class PostPriceBaseBean {
    private int code;
    private String message;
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
        private String amount;
        /**
         * Both amounts are strings and read as null when missing, so check for null before
         * parsing.
         */
        private String coupon_amount;
        private List<DetailBean> detail;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Stores the list itself, so the caller and this bean share one list.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            private String ticket_type_id;
            private String ticket_type_name;
            private String price;
            /**
             * count is an int while price and amount are strings; setCount and setPrice never
             * refresh amount, so setting count 3 with price "20" leaves amount as it was, not
             * "60".
             */
            private int count;
            private String amount;

            public String getTicket_type_id() {
                return ticket_type_id;
            }

            public void setTicket_type_id(String ticket_type_id) {
                this.ticket_type_id = ticket_type_id;
            }

            public String getTicket_type_name() {
                return ticket_type_name;
            }

            public void setTicket_type_name(String ticket_type_name) {
                this.ticket_type_name = ticket_type_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
