/*
 * A list of hotel names. Each entry is an id, a name and an int type.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Hotel names the older hotel search screen filters as the user types (hotel/searchhotelname). */
public class HotelNameResult extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        public String id;
        public String name;
        public int type;

        /**
         * This constructor is the only one, so code can build entries itself from an id, a name
         * and a type. type has no getter and is read through its public field.
         */
        public DataEntity(String id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
