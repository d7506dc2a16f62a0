/*
 * Loads a web page in the inherited bridge web view. The JSON "data" extra supplies a "url". The
 * title bar is shown, with its right-hand item and back control hidden. On resume, a blank title
 * is filled from the inherited titleStr.
 */
package cn.com.lanvedex.views.addweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.views.base.BaseH5Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class BusActivity extends BaseH5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String dateStr = getIntent().getStringExtra("data");
        Log.e("TAG","ThebusActivity接收的数据是" + dateStr);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        // If the extra is not valid JSON or has no "url" field, the exception is only printed and
        // no page loads.
        try {
            JSONObject object = new JSONObject(dateStr);
            bridgeWebview.loadUrl(object.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty title is replaced, so a title the page has already set survives returning
        // to this screen.
        if (TextUtils.isEmpty(titleText.getText().toString())){
            Log.e("TAG",titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }
}
