/*
 * Holds a flat list of spots, each with a name, rating, distance, price, address, introduction,
 * image and an enable_scenic flag, all as strings. Every field is public and has a getter and a
 * setter, except enable_scenic, which has only a getter.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Nearby scenery. */
public class SceneryListResult extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable so the list can go through Java serialization together with the outer result,
     * which is also Serializable.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        /**
         * The rating, distance and price are all text. Parse them before sorting or doing
         * arithmetic, and handle null or non-numeric values.
         */
        public String star;
        public String distance;
        public String price;
        public String address;
        public String intro;
        public String image;
        /**
         * The only field without a setter, so it can be changed only by writing the public field
         * directly.
         */
        public String enable_scenic;

        public String getEnable_scenic() {
            return enable_scenic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
