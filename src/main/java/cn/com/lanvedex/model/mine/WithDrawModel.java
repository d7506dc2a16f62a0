/*
 * Posts the caller's bank account, bank card, name and id card number, along with the access
 * token, to the distribution reflect endpoint, and passes the asynchronous response to the
 * callback.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class WithDrawModel {


    public void reflect(String access_token, String bank_account, String bank_card,
                        String name, String idcard,CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_bus + "distribution/reflect");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("bank_account", bank_account);
        entity.addBodyParameter("bank_card", bank_card);
        entity.addBodyParameter("name", name);
        // Each field is sent exactly as passed; nothing here checks for empty values.
        entity.addBodyParameter("idcard", idcard);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }


}
