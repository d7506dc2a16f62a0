/*
 * A BaseModel subclass built from a Context, exposing a no-argument login method.
 */
package cn.com.lanvedex.model;

import android.content.Context;

public class InstanceModel extends BaseModel {


    public InstanceModel(Context context) {
        super(context);
    }

    public void login() {
    }
}
