/*
 * Holds an evaluation summary as plain getters and setters: a numeric score, the all, good, middle
 * and bad values kept as strings, and a list of per-entry EvalStoreListBean records. No field is
 * checked or converted, so strings that hold counts must be parsed by the caller. Unset fields
 * stay null, or 0.0 for score. The nested class follows the same pattern for each entry's name,
 * content, time, total, head image and image list.
 */
package cn.com.lanvedex.bean.group;

import java.util.List;

public class GroupEvaluationBean {

    private String all;
    /**
     * The only numeric field; it is 0.0 when never set, which cannot be told apart from a real
     * zero score.
     */
    private double score;
    private String good;
    private String middle;
    private String bad;
    /**
     * Null until set, so callers must handle both a null list and an empty one.
     */
    private List<EvalStoreListBean> eval_store_list;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public List<EvalStoreListBean> getEval_store_list() {
        return eval_store_list;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getEval_store_list.
     */
    public void setEval_store_list(List<EvalStoreListBean> eval_store_list) {
        this.eval_store_list = eval_store_list;
    }

    public static class EvalStoreListBean {

        private String headimage;
        private String seval_total;
        private String seval_membername;
        private String seval_content;
        private String seval_addtime;
        /**
         * Image strings for one entry; null when unset, like every other field here.
         */
        private List<String> seval_images_arr;

        public String getSeval_total() {
            return seval_total;
        }

        public void setSeval_total(String seval_total) {
            this.seval_total = seval_total;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getSeval_membername() {
            return seval_membername;
        }

        public void setSeval_membername(String seval_membername) {
            this.seval_membername = seval_membername;
        }

        public String getSeval_content() {
            return seval_content;
        }

        public void setSeval_content(String seval_content) {
            this.seval_content = seval_content;
        }

        public String getSeval_addtime() {
            return seval_addtime;
        }

        public void setSeval_addtime(String seval_addtime) {
            this.seval_addtime = seval_addtime;
        }

        public List<String> getSeval_images_arr() {
            return seval_images_arr;
        }

        public void setSeval_images_arr(List<String> seval_images_arr) {
            this.seval_images_arr = seval_images_arr;
        }
    }
}
