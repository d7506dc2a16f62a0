/*
 * Holds a single order payload: an order code, a state, and start and end places. Each place is
 * given as a name plus longitude and latitude strings, and all values are set and read through
 * plain accessors.
 */
package cn.com.lanvedex.bean;

public class NoFinisheOrderResult extends Result {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String user_id;
        private String order_code;
        private String start_place_name;
        /**
         * Coordinates are strings. Converting one with Double.parseDouble throws on null or
         * malformed text, so check the value before parsing.
         */
        private String start_place_longitude;
        private String start_place_latitude;
        private String end_place_name;
        private String end_place_longitude;
        private String end_place_latitude;
        /**
         * state is kept as raw text; no allowed values are defined here.
         */
        private String state;

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setStart_place_name(String start_place_name) {
            this.start_place_name = start_place_name;
        }

        public void setStart_place_longitude(String start_place_longitude) {
            this.start_place_longitude = start_place_longitude;
        }

        public void setStart_place_latitude(String start_place_latitude) {
            this.start_place_latitude = start_place_latitude;
        }

        public void setEnd_place_name(String end_place_name) {
            this.end_place_name = end_place_name;
        }

        public void setEnd_place_longitude(String end_place_longitude) {
            this.end_place_longitude = end_place_longitude;
        }

        public void setEnd_place_latitude(String end_place_latitude) {
            this.end_place_latitude = end_place_latitude;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getStart_place_name() {
            return start_place_name;
        }

        public String getStart_place_longitude() {
            return start_place_longitude;
        }

        public String getStart_place_latitude() {
            return start_place_latitude;
        }

        public String getEnd_place_name() {
            return end_place_name;
        }

        public String getEnd_place_longitude() {
            return end_place_longitude;
        }

        public String getEnd_place_latitude() {
            return end_place_latitude;
        }

        public String getState() {
            return state;
        }
    }
}
