/*
 * A hotel's overall score, counts per review kind and a page of comments. Each comment can carry a
 * room type and a list of picture wrappers. All fields have getters only.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A hotel's reviews (home_order_comment): score, counts per kind and one page of comments. */
public class HotelEvaluationBean {
    private double score;
    /**
     * allcount and the three kind counts are separate ints, and nothing here ties allcount to the
     * sum of goodcount, middlecount and differencecount.
     */
    private int allcount;
    private int goodcount;
    private int middlecount;
    private int differencecount;
    private List<CommentListBean> comment;

    public double getScore() {
        return score;
    }

    public int getAllcount() {
        return allcount;
    }

    public int getGoodcount() {
        return goodcount;
    }

    public int getMiddlecount() {
        return middlecount;
    }

    public int getDifferencecount() {
        return differencecount;
    }

    public List<CommentListBean> getComment() {
        return comment;
    }

    public static class CommentListBean {
        private String username;
        private String content;
        private String headimg;
        /**
         * A long, unlike the string times of other beans here, so it needs converting before
         * display.
         */
        private long create_time;
        /**
         * A string, while the overall score above is a double.
         */
        private String rating;
        /**
         * An int that this class does not interpret; it reads 0 when never set.
         */
        private int evaluate;
        /**
         * Can be null, so reading the room name needs a check.
         */
        private RoomTypeBean roomtype;
        /**
         * Each picture is wrapped in a CommentPicBean, so an address is reached as
         * getImage().get(i).getImage_url(). The list can be null or empty.
         */
        private List<CommentPicBean> image;

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getHeadimg() {
            return headimg;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getRating() {
            return rating;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public RoomTypeBean getRoomtype() {
            return roomtype;
        }

        public List<CommentPicBean> getImage() {
            return image;
        }

        public static class RoomTypeBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CommentPicBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
