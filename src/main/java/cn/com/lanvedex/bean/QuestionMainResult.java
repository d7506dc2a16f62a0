/*
 * Lists tags as flat entries, each with an id, a name and two counts, all kept as strings. Every
 * field is public and also has a getter and a setter.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Question tags of the Q&A page with their counts. */
public class QuestionMainResult extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        /**
         * Kept as text rather than a number, unlike the int counts in QuestionTjBean. Parse it
         * before comparing or adding, and allow for null until it is set.
         */
        public String answer_count;
        /**
         * Also text, like answer_count, so it needs the same parsing.
         */
        public String in_count;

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

        public String getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(String answer_count) {
            this.answer_count = answer_count;
        }

        public String getIn_count() {
            return in_count;
        }

        public void setIn_count(String in_count) {
            this.in_count = in_count;
        }
    }
}
