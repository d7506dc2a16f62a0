/*
 * Holds one travel post: title, content, address, counters and timestamps, with the author as a
 * nested UserEntity and the attached pictures as a list of ImagesEntity. Several fields (imgurl,
 * fabulous, longitude, latitude, hits) are typed Object, so their runtime type is not fixed here.
 * Others that look numeric, such as listorder, fabulous_count and comments_count, are strings.
 * Values are only stored and returned through plain accessors.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class TravelDetailResult extends Result {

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
        private String title;
        /**
         * Object-typed, like fabulous, longitude, latitude and hits, so the stored value may be of
         * any type or null. Check the runtime type before casting.
         */
        private Object imgurl;
        private String user_id;
        private Object fabulous;
        private String recommend;
        /**
         * listorder is a string. Sorting by it as text puts "10" before "9", so parse it before
         * ordering posts.
         */
        private String listorder;
        private String content;
        private String create_time;
        /**
         * Coordinates here are Objects, not doubles. Converting them needs a type check and, for
         * strings, parsing.
         */
        private Object longitude;
        private Object latitude;
        private String address;
        private Object hits;
        /**
         * fabulous_count and comments_count are strings, separate from the Object-typed fabulous
         * field, and nothing here keeps them consistent.
         */
        private String fabulous_count;
        private String comments_count;
        /**
         * Null until setUser is called, so check it before reading the author's nickname or
         * headimgurl.
         */
        private UserEntity user;
        /**
         * Null until setImages is called, and it may be empty. The setter stores the caller's list
         * reference as it is.
         */
        private List<ImagesEntity> images;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgurl(Object imgurl) {
            this.imgurl = imgurl;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setFabulous(Object fabulous) {
            this.fabulous = fabulous;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setHits(Object hits) {
            this.hits = hits;
        }

        public void setFabulous_count(String fabulous_count) {
            this.fabulous_count = fabulous_count;
        }

        public void setComments_count(String comments_count) {
            this.comments_count = comments_count;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Object getImgurl() {
            return imgurl;
        }

        public String getUser_id() {
            return user_id;
        }

        public Object getFabulous() {
            return fabulous;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getListorder() {
            return listorder;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getLongitude() {
            return longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }

        public Object getHits() {
            return hits;
        }

        public String getFabulous_count() {
            return fabulous_count;
        }

        public String getComments_count() {
            return comments_count;
        }

        public UserEntity getUser() {
            return user;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        /**
         * Author summary for the post. verify is a raw string whose allowed values are not defined
         * here.
         */
        public static class UserEntity {
            private String nickname;
            private String id;
            private String headimgurl;
            private String verify;

            public String getVerify() {
                return verify;
            }

            public void setVerify(String verify) {
                this.verify = verify;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getId() {
                return id;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }

        /**
         * One picture of the post. travels_id is stored separately, and nothing here checks that
         * it matches the enclosing post's id.
         */
        public static class ImagesEntity {
            private String id;
            private String travels_id;
            private String image_url;

            public void setId(String id) {
                this.id = id;
            }

            public void setTravels_id(String travels_id) {
                this.travels_id = travels_id;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getId() {
                return id;
            }

            public String getTravels_id() {
                return travels_id;
            }

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
