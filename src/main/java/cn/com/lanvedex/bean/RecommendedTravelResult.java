/*
 * Nests the page two levels deep: data is a DataEntityX that holds the list of DataEntity items.
 * Each item carries its author as a UserEntity and its pictures as a list of ImagesEntity. Every
 * nested class is Serializable, because Java serialization needs the whole object tree of a result
 * to be serializable.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Travel notes recommended on the home screen (Home/travels): text, pictures, author and likes.
 */
public class RecommendedTravelResult extends Result {
    private DataEntityX data;

    public DataEntityX getData() {
        return data;
    }

    public static class DataEntityX implements Serializable {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity implements Serializable {
            private String id;
            private String content;
            /**
             * An int, so it reads 0 until written.
             */
            private int fabulous_count;
            private UserEntity user;
            /**
             * May be null or empty, so check it before reading the first picture.
             */
            private List<ImagesEntity> images;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getFabulous_count() {
                return fabulous_count;
            }

            public UserEntity getUser() {
                return user;
            }

            public List<ImagesEntity> getImages() {
                return images;
            }

            /**
             * A static class nested inside DataEntity, so from outside it is named
             * RecommendedTravelResult.DataEntityX.DataEntity.UserEntity.
             */
            public static class UserEntity implements Serializable {
                private String id;
                private String nickname;
                private String headimgurl;

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }
            }

            public static class ImagesEntity implements Serializable {
                private String image_url;

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }
}
