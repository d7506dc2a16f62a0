/*
 * Loads a fixed web page into the inherited bridge web view on create, and loads an empty address
 * after the base class's destroy step.
 */
package cn.com.lanvedex.views.temple;

import android.os.Bundle;

import cn.com.lanvedex.views.base.BaseH5Activity;

public class VRActivity extends BaseH5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridgeWebview.loadUrl("http://720yun.com/t/vz492em97y9todj9ir?pano_id=w4nYJlbwrg649RNb");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bridgeWebview.loadUrl("");
    }
}
