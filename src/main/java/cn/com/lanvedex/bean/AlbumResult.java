/*
 * Carries a shop's photos in two flat lists: shopimages holds every photo and albums holds the
 * albums. The lists are not nested, and an ImageEntity's album_id is the only field tying a photo
 * to an album id. Every level is Serializable and has public fields with matching getters and
 * setters, so values can be read or replaced either way.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** A shop's photo albums: every photo and the albums they are sorted into. */
public class AlbumResult extends Result {
    /**
     * data is public and also has a getter and setter, so code may read or set it directly without
     * going through setData.
     */
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public List<ImageEntity> shopimages;
        public List<AlbumsEntity> albums;

        public List<ImageEntity> getShopimages() {
            return shopimages;
        }

        public void setShopimages(List<ImageEntity> shopimages) {
            this.shopimages = shopimages;
        }

        public List<AlbumsEntity> getAlbums() {
            return albums;
        }

        public void setAlbums(List<AlbumsEntity> albums) {
            this.albums = albums;
        }

        public static class ImageEntity implements Serializable {
            public String id;
            public String album_id;
            public String imgurl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAlbum_id() {
                return album_id;
            }

            public void setAlbum_id(String album_id) {
                this.album_id = album_id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }

        public static class AlbumsEntity implements Serializable {
            public String id;
            public String name;
            /**
             * imgcount is a string sent with the album; it is not computed from shopimages, so it
             * can differ from the number of photos whose album_id matches this id.
             */
            public String imgcount;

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

            public String getImgcount() {
                return imgcount;
            }

            public void setImgcount(String imgcount) {
                this.imgcount = imgcount;
            }
        }
    }
}
