// Stand-in for BaseRecyclerViewAdapterHelper v2's (com.chad.library) section item: either a header
// (isHeader, header text) or an item holding t.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
