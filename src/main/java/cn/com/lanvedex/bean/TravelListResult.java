/*
 * Carries one page of travel notes nested three deep: Result holds a DataEntity, its data is the
 * list of DataEntity1 notes, and each note holds its User and an ImageData list. Every level is
 * Serializable and has public fields beside getters and setters that only assign, so callers may
 * read or replace any part in place. A note's fields match TravelData's, but the two are distinct
 * types, so a DataEntity1 cannot be used where a TravelData is asked for.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of travel notes. */
public class TravelListResult extends Result {
    /**
     * Null until set; callers reach the notes through getData().getData() and should check each
     * level for null.
     */
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null, not empty, until set; it holds one entry per note on this page.
         */
        public List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public void setData(List<DataEntity1> data) {
            this.data = data;
        }

        public static class DataEntity1 implements Serializable {
            public String id;
            public String content;
            public String address;
            public String create_time;
            /**
             * Both counts are Strings, so adding to one means parsing it, changing it and writing
             * it back with its setter, for example "12" becomes "13".
             */
            public String fabulous_count;
            public String comments_count;
            /**
             * Null until set; this is the nested User type, not TravelData.User, so the two are
             * not interchangeable.
             */
            public User user;
            /**
             * Null until set; each ImageData carries one picture link in image_url.
             */
            public List<ImageData> images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFabulous_count() {
                return fabulous_count;
            }

            public void setFabulous_count(String fabulous_count) {
                this.fabulous_count = fabulous_count;
            }

            public String getComments_count() {
                return comments_count;
            }

            public void setComments_count(String comments_count) {
                this.comments_count = comments_count;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public List<ImageData> getImages() {
                return images;
            }

            public void setImages(List<ImageData> images) {
                this.images = images;
            }

            /**
             * Its public fields and setters let a caller change the author in place, and any other
             * holder of the same object sees the change.
             */
            public static class User implements Serializable {
                public String nickname;
                public String headimgurl;
                public String verify;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public void setHeadimgurl(String headimgurl) {
                    this.headimgurl = headimgurl;
                }

                public String getVerify() {
                    return verify;
                }

                public void setVerify(String verify) {
                    this.verify = verify;
                }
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
