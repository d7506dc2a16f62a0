/*
 * Holds a response with a code, a message and one DataEntity. DataEntity's fields are strings for
 * a set of category names, a font color and start and end dates, plus one Object-typed background.
 * The class does not extend Result and declares code and message itself. Every accessor simply
 * stores or returns its field, with no checks or defaults.
 */
package cn.com.lanvedex.bean;

public class IconImageBean {

    /**
     * Primitive int, so 0 stands both for a real code of 0 and for one that was never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; check it before reading any category field.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Twenty String fields and one Object field, each with a plain getter and setter. The
     * accessors are listed in a different order from the fields, which has no effect on behaviour.
     */
    public static class DataEntity {
        private String id;
        private String shop;
        private String hotel;
        private String travel;
        private String scenic;
        private String car;
        private String youjian;
        private String chaotai;
        private String suodao;
        private String guider;
        private String custom_tour;
        private String parent_child_tour;
        private String group_tour;
        private String free_travel;
        private String hotel_scenic;
        private String activity;
        /**
         * No format is checked on font_color, so the code that applies it must handle a malformed
         * or null value.
         */
        private String font_color;
        /**
         * background is the only Object field, so it may hold any type, and callers must test its
         * runtime type before casting. Every other field here is text.
         */
        private Object background;
        /**
         * startdate and enddate are plain strings. Comparing them as strings only orders them
         * correctly when both use the same zero-padded format.
         */
        private String startdate;
        private String enddate;
        private String waimai;

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getWaimai() {
            return waimai;
        }

        public void setWaimai(String waimai) {
            this.waimai = waimai;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTravel() {
            return travel;
        }

        public void setTravel(String travel) {
            this.travel = travel;
        }

        public String getScenic() {
            return scenic;
        }

        public void setScenic(String scenic) {
            this.scenic = scenic;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getHotel() {
            return hotel;
        }

        public void setHotel(String hotel) {
            this.hotel = hotel;
        }

        public String getYoujian() {
            return youjian;
        }

        public void setYoujian(String youjian) {
            this.youjian = youjian;
        }

        public String getChaotai() {
            return chaotai;
        }

        public void setChaotai(String chaotai) {
            this.chaotai = chaotai;
        }

        public String getSuodao() {
            return suodao;
        }

        public void setSuodao(String suodao) {
            this.suodao = suodao;
        }

        public String getGuider() {
            return guider;
        }

        public void setGuider(String guider) {
            this.guider = guider;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getHotel_scenic() {
            return hotel_scenic;
        }

        public void setHotel_scenic(String hotel_scenic) {
            this.hotel_scenic = hotel_scenic;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getCustom_tour() {
            return custom_tour;
        }

        public void setCustom_tour(String custom_tour) {
            this.custom_tour = custom_tour;
        }

        public String getParent_child_tour() {
            return parent_child_tour;
        }

        public void setParent_child_tour(String parent_child_tour) {
            this.parent_child_tour = parent_child_tour;
        }

        public String getGroup_tour() {
            return group_tour;
        }

        public void setGroup_tour(String group_tour) {
            this.group_tour = group_tour;
        }

        public String getFree_travel() {
            return free_travel;
        }

        public void setFree_travel(String free_travel) {
            this.free_travel = free_travel;
        }

        public Object getBackground() {
            return background;
        }

        public void setBackground(Object background) {
            this.background = background;
        }
    }
}
