/*
 * Extends BaseView with one callback, named getCommission, that delivers the QR code result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.QRcodeResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:获取二维码
 **/

public interface QRcodeView extends BaseView {

    void getCommission(QRcodeResult result);

}
