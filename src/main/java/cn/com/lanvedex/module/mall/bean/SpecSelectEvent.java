/*
 * Carries a spec choice as a type tag, a spec id and a list position, all set at construction;
 * only type stays changeable afterwards, being public.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class SpecSelectEvent {
    private int spec_id;
    private int position;
    public int type;
    
    public SpecSelectEvent(int type, int spec_id, int position) {
        this.type = type;
        this.spec_id = spec_id;
        this.position = position;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public int getPosition() {
        return position;
    }
}
