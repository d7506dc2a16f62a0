/*
 * Holds a list of tour guides. Each guide has profile fields, a nested user record, a rating
 * record and a list of tag wrappers. Every field is public and also has a getter and a setter, so
 * direct access and accessor calls change the same value. The guide class and every class nested
 * in it are marked Serializable, as Java serialization requires of each object it reaches from a
 * DataEntity. Most numbers are kept as strings and must be parsed by the code that uses them;
 * ave_score is the only numeric field.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Tour guides. */
public class GuideListResult extends Result {
    /**
     * Guides in list order. The field is null until set, so callers must treat both null and an
     * empty list as no guides.
     */
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One guide. age, day_price, servicecount and comment_count are strings even though they read
     * as numbers, so a caller must parse them and deal with empty or non-numeric text itself.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String age;
        public String real_name;
        public String language;
        public String signature;
        public String is_very;
        public String recommend;
        /**
         * A primitive float, so it is 0.0 rather than null when never set, and a real zero score
         * cannot be told apart from a missing one.
         */
        public float ave_score;
        /**
         * A separate field from guiderrating.day_price. Nothing here copies one into the other, so
         * the two values can differ.
         */
        public String day_price;
        public String travelgroup;
        public String servicecount;
        public String comment_count;
        /**
         * Can be null, so code reading nickname or headimgurl has to check it first.
         */
        public Userinfo userinfo;
        public Guiderrating guiderrating;
        /**
         * Each entry wraps a Tag, so a tag's name is reached as
         * guidertag.get(i).getTag().getName(). The list, an entry and its tag can each be null.
         */
        public List<GuidertagEntity> guidertag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getIs_very() {
            return is_very;
        }

        public void setIs_very(String is_very) {
            this.is_very = is_very;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public float getAve_score() {
            return ave_score;
        }

        public void setAve_score(float ave_score) {
            this.ave_score = ave_score;
        }

        public String getDay_price() {
            return day_price;
        }

        public void setDay_price(String day_price) {
            this.day_price = day_price;
        }

        public String getTravelgroup() {
            return travelgroup;
        }

        public void setTravelgroup(String travelgroup) {
            this.travelgroup = travelgroup;
        }

        public String getServicecount() {
            return servicecount;
        }

        public void setServicecount(String servicecount) {
            this.servicecount = servicecount;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public Userinfo getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Userinfo userinfo) {
            this.userinfo = userinfo;
        }

        public Guiderrating getGuiderrating() {
            return guiderrating;
        }

        public void setGuiderrating(Guiderrating guiderrating) {
            this.guiderrating = guiderrating;
        }

        public List<GuidertagEntity> getGuidertag() {
            return guidertag;
        }

        public void setGuidertag(List<GuidertagEntity> guidertag) {
            this.guidertag = guidertag;
        }

        /**
         * Account details of the guide. All four fields are strings, including sex and verify.
         */
        public static class Userinfo implements Serializable {
            public String nickname;
            public String headimgurl;
            public String sex;
            public String verify;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getVerify() {
                return verify;
            }

            public void setVerify(String verify) {
                this.verify = verify;
            }
        }

        /**
         * Carries only a day price, kept apart from the guide's own day_price field.
         */
        public static class Guiderrating implements Serializable {
            public String day_price;

            public String getDay_price() {
                return day_price;
            }

            public void setDay_price(String day_price) {
                this.day_price = day_price;
            }
        }

        /**
         * Adds one level of nesting between the tag list and the Tag that holds the name.
         */
        public static class GuidertagEntity implements Serializable {
            public Tag tag;

            public Tag getTag() {
                return tag;
            }

            public void setTag(Tag tag) {
                this.tag = tag;
            }

            public static class Tag implements Serializable {
                public String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
