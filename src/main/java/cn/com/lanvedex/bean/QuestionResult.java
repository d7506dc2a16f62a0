/*
 * Holds one page of questions nested two levels deep, as answer.data.data. Each entry carries its
 * text, creation time, answer count and hit count as strings. All classes are Serializable, so the
 * whole answer can be stored or passed through Java serialization.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of questions. */
public class QuestionResult extends Result {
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
            public String content;
            /**
             * The time is kept as the text received; nothing here converts it.
             */
            public String create_time;
            /**
             * A count held as text; parse it before any arithmetic, and allow for null.
             */
            public String answers_count;
            /**
             * Also a count in text form, handled the same way as answers_count.
             */
            public String hits;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getAnswers_count() {
                return answers_count;
            }

            public void setAnswers_count(String answers_count) {
                this.answers_count = answers_count;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }
        }
    }
}
