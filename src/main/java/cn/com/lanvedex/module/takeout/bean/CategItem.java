/*
 * Represents one entry of a sectioned list built on SectionEntity: an entry is either a header
 * that carries only a title string or a content entry that wraps one ScrollItemBean.
 */
package cn.com.lanvedex.module.takeout.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * <p>描述：分类的实体</p>
 * <p>继承 SectionEntity，用 header 构造的条目是 section 类型，即分类头</p>
 */
public class CategItem extends SectionEntity<CategItem.ScrollItemBean> {

    public CategItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Creates a content entry; the header flag stays false and the header text is left unset.
     */
    public CategItem(ScrollItemBean scrollItemBean) {
        super(scrollItemBean);
    }


    public static class ScrollItemBean {
        public String Lname;
        public String Rname;
        public int Rid;
        public int Lid;
        public String Rimage;

        public ScrollItemBean(String lname, String rname, int rid, int lid,String Rimage) {
            Lname = lname;
            Rname = rname;
            Rid = rid;
            Lid = lid;
            this.Rimage = Rimage;
        }
    }
}
