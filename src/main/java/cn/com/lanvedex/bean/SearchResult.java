/*
 * Holds a flat list of search hits, each with an id, a name and a kind code.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Search results. */
public class SearchResult extends Result {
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
        /** 1 scenic spot, 2 news, 3 temple, 4 hotel, 5 shop. */
        public int type;

        /**
         * The only constructor, so Java supplies no no-argument one. Only name has a setter, so id
         * and type cannot be changed through methods, although all three fields are public.
         */
        public DataEntity(String id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
