/*
 * One goods comment with author fields, text, time, images, replies, a zan count and flag, rank
 * and ids. Only zan_num and is_zan have setters, so a like can be shown locally without reading
 * the comment again.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class GoodDetailCommentBean {
    private int is_anonymous;
    private String username;
    private String content;
    private String headimgurl;
    /**
     * A boxed Long, so it can be null when the time is missing; unboxing it then throws
     * NullPointerException.
     */
    private Long add_time;
    private List<String> img;
    private List<ChildCommentBean> child_comment;
    private int zan_num;
    private int is_zan;
    private int goods_rank;
    /**
     * Both ids are text here, not numbers.
     */
    private String comment_id;
    private String goods_id;

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Long getAdd_time() {
        return add_time;
    }

    public List<String> getImg() {
        return img;
    }

    public List<ChildCommentBean> getChild_comment() {
        return child_comment;
    }

    public int getZan_num() {
        return zan_num;
    }

    /**
     * Set together with setIs_zan so the count and the flag shown stay in step.
     */
    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public int getGoods_rank() {
        return goods_rank;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public static class ChildCommentBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
