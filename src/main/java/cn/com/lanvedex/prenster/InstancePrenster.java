/*
 * Presenter whose single action, login, is forwarded without arguments to an InstanceModel built
 * on the presenter's context.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;

import cn.com.lanvedex.model.InstanceModel;

public class InstancePrenster extends BasePresenter<InstanceModel> {

    public InstancePrenster(Context context) {
        super(context);
    }


    @Override
    public InstanceModel bindModel() {
        return new InstanceModel(getContext());
    }

    public void login( ) {
        getModel().login();
    }
}
