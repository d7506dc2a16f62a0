/*
 * Describes the order to pay in three layers: the outer code and message, a DataBean with the
 * order's id, code and sums, and one DetailBean line per ticket. It does not extend Result but
 * keeps its own code and message. All levels have plain getters and setters that only assign.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Answer of TICKET_ORDER: the unpaid order to pay. */
public class TicketOrderPayBean {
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
        private String id;
        private String order_code;
        /**
         * amount and coupon_amount are Strings, and nothing here combines them; a caller that
         * wants a figure from them must parse both first.
         */
        private String amount;
        private String coupon_amount;
        /**
         * A type from the same package, since it is used without an import; null until set.
         */
        private OrderScenicSubBean scenic;
        /**
         * One DetailBean per entry; null, not empty, until set.
         */
        private List<DetailBean> detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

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

        public OrderScenicSubBean getScenic() {
            return scenic;
        }

        public void setScenic(OrderScenicSubBean scenic) {
            this.scenic = scenic;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            private String ticketname;
            private String price;
            /**
             * An int, so it reads 0 when never set, while price beside it is text and must be
             * parsed before it can be multiplied by count.
             */
            private int count;

            public String getTicketname() {
                return ticketname;
            }

            public void setTicketname(String ticketname) {
                this.ticketname = ticketname;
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
        }
    }
}
