/*
 * Wraps the list in two levels: the answer's data is an object whose own data field holds the
 * entries, and each entry is just an id and its text.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of questions with their answers. */
public class QuestionAnswerResult extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Entries of the page, read as getData().getData(); either level may be null until set.
         */
        public List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public void setData(List<DataEntity1> data) {
            this.data = data;
        }

        /**
         * Serializable along with its outer classes, so the whole answer can go through Java
         * serialization.
         */
        public static class DataEntity1 implements Serializable {
            public String id;
            public String content;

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
        }
    }
}
