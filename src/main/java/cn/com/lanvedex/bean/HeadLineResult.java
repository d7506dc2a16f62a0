/*
 * Wraps one page of headlines two levels deep: the result's data holds a DataEntity, whose own
 * data holds the list of DataEntity1 items. Reaching the items therefore takes
 * getData().getData(), and either step can return null. Each item has a title, a source, a
 * creation time, a hit count and image addresses, all as strings.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of headlines. */
public class HeadLineResult extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * The headline items of the page. Callers must treat both null and an empty list as no
         * items.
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
            public String title;
            public String copyfrom;
            /**
             * A string, not a number or a date, so sorting or reformatting it requires parsing by
             * the caller.
             */
            public String create_time;
            /**
             * Kept as text, so adding to it or comparing counts requires parsing first.
             */
            public String hits;
            /**
             * Any number of image addresses, including none. Code that shows a fixed number of
             * pictures must check the size first.
             */
            public List<String> imgs;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCopyfrom() {
                return copyfrom;
            }

            public void setCopyfrom(String copyfrom) {
                this.copyfrom = copyfrom;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }
    }
}
