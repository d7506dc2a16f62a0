/*
 * Single callback that hands a CarNumResult to the implementer on success.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CarNumResult;

public interface WaitView {
    public void getCarNumSucess(CarNumResult carNumResult);
}
