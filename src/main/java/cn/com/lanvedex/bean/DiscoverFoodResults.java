/*
 * Holds one page of shops in two levels: the outer data holds an object whose own data is the
 * list, so entries are reached as getData().getData(). Each shop has an id, name, address,
 * distance, price, a float rating, a list of ImageData and a single imgurl. Every level is
 * Serializable, and apart from imgurl each field has a getter and a setter besides being public.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of nearby shops. */
public class DiscoverFoodResults extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public void setData(List<DataEntity1> data) {
            this.data = data;
        }

        public static class DataEntity1 implements Serializable {
            public String id;
            public String name;
            public String address;
            /**
             * distance and price are strings as sent; nothing here computes the distance or
             * formats the price.
             */
            public String distance;
            public String price;
            /**
             * rating is a float, so a rating never set reads as 0.0.
             */
            public float rating;
            /**
             * images may be null or empty; nothing here picks a first image from it.
             */
            public List<ImageData> images;
            /**
             * imgurl and images are two separate sources of pictures; imgurl has a getter but no
             * setter, and neither is filled from the other.
             */
            public String imgurl;

            public String getImgurl() {
                return imgurl;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public float getRating() {
                return rating;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }

            public List<ImageData> getImages() {
                return images;
            }

            public void setImages(List<ImageData> images) {
                this.images = images;
            }

            public static class ImageData implements Serializable {
                public String image_url;

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }
            }
        }
    }
}
