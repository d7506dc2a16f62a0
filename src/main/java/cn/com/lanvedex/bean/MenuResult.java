/*
 * Carries a response whose payload is a single DataEntity, adding a data field to Result with a
 * plain getter and setter. Every DataEntity value is held as an unparsed String, including
 * startdate, enddate and font_color, so callers convert and check them themselves. The nested
 * entity defines value equality across all twelve of its fields.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class MenuResult extends Result implements Serializable {

    /**
     * Null until setData is called; getData returns whatever reference was last stored, including
     * null.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        /**
         * A fixed serial version keeps serialized DataEntity instances readable across compatible
         * field changes, instead of relying on the value Java would otherwise compute from the
         * class shape.
         */
        private static final long serialVersionUID = 791954244359919071L;

        private String id;
        private String travel;
        private String scenic;
        private String car;
        private String hotel;
        private String youjian;
        private String chaotai;
        private String suodao;
        private String guider;
        /**
         * startdate and enddate are plain strings; nothing here checks their format or that one
         * comes before the other.
         */
        private String startdate;
        private String enddate;
        private String font_color;

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTravel(String travel) {
            this.travel = travel;
        }

        public void setScenic(String scenic) {
            this.scenic = scenic;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public void setHotel(String hotel) {
            this.hotel = hotel;
        }

        public void setYoujian(String youjian) {
            this.youjian = youjian;
        }

        public void setChaotai(String chaotai) {
            this.chaotai = chaotai;
        }

        public void setSuodao(String suodao) {
            this.suodao = suodao;
        }

        public void setGuider(String guider) {
            this.guider = guider;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getId() {
            return id;
        }

        public String getTravel() {
            return travel;
        }

        public String getScenic() {
            return scenic;
        }

        public String getCar() {
            return car;
        }

        public String getHotel() {
            return hotel;
        }

        public String getYoujian() {
            return youjian;
        }

        public String getChaotai() {
            return chaotai;
        }

        public String getSuodao() {
            return suodao;
        }

        public String getGuider() {
            return guider;
        }

        public String getStartdate() {
            return startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        /**
         * Two entities are equal when they have the same runtime class and all twelve fields
         * match, with null matching only null. For example, two fresh instances with every field
         * null are equal, but id "1" against a null id is not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof means a subclass instance never equals a DataEntity,
            // even when all fields are identical.
            if (o == null || getClass() != o.getClass()) return false;

            DataEntity that = (DataEntity) o;

            // Each check compares with equals when this side is non-null, and otherwise requires
            // the other side to be null too; the first mismatch returns false, so later fields are
            // not examined.
            if (id != null ? !id.equals(that.id) : that.id != null) return false;
            if (travel != null ? !travel.equals(that.travel) : that.travel != null) return false;
            if (scenic != null ? !scenic.equals(that.scenic) : that.scenic != null) return false;
            if (car != null ? !car.equals(that.car) : that.car != null) return false;
            if (hotel != null ? !hotel.equals(that.hotel) : that.hotel != null) return false;
            if (youjian != null ? !youjian.equals(that.youjian) : that.youjian != null) return false;
            if (chaotai != null ? !chaotai.equals(that.chaotai) : that.chaotai != null) return false;
            if (suodao != null ? !suodao.equals(that.suodao) : that.suodao != null) return false;
            if (guider != null ? !guider.equals(that.guider) : that.guider != null) return false;
            if (startdate != null ? !startdate.equals(that.startdate) : that.startdate != null)
                return false;
            if (enddate != null ? !enddate.equals(that.enddate) : that.enddate != null)
                return false;
            // font_color is compared last and its result is returned directly, so a new field
            // needs its own check inserted before this line.
            return font_color != null ? font_color.equals(that.font_color) : that.font_color == null;
        }
    }
}
