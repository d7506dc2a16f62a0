/*
 * Shows a bottom popup with a navigation option and, when that option is tapped, hands a route
 * from one MarkerBean to another to the external map app named by AMAP_PACKAGENAME, or opens a web
 * page if that app is absent. showPopuWindow builds the popup and its click listener, isInstalled
 * scans installed packages to pick between the two intents, and OpenLocalMapUtil.getGdMapUri
 * builds the route URI.
 */
package cn.com.lanvedex.module.takeout.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.List;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.bean.MarkerBean;
import cn.com.lanvedex.utils.NetUtils;

public class guideUtils {

    /**
     * Passed as the first argument when the route URI is built.
     */
    private static String APP_NAME="lanvedex";
    private static String SRC = "cn.com.lanvedex";
    public static final String AMAP_PACKAGENAME = "com.autonavi.minimap";

    /**
     * 弹出窗口封装
     */
    public static void showPopuWindow(final Activity activity, View layout1, final MarkerBean startPoint, final MarkerBean endPoint) {
        LayoutInflater layoutInflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflate.inflate(R.layout.window_popup, null);
        // Full width, with height sized to the inflated content.
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // layout1 is only the anchor that supplies the window; the popup sits at the bottom of the
        // screen.
        pop.showAtLocation(layout1, Gravity.BOTTOM, 0, 0);
        final View mapGaoDe = view.findViewById(R.id.mapGaoDe);
        mapGaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before branching, so the popup closes whichever path runs.
                pop.dismiss();
                if (NetUtils.isConnected()) {
                    // Same package string as AMAP_PACKAGENAME.
                    if (isInstalled(activity, "com.autonavi.minimap")) {
                        Log.e("TAG", startPoint.toString() + "888888888");
                        String uri = OpenLocalMapUtil.getGdMapUri(APP_NAME, String.valueOf(startPoint.latitude), String.valueOf(startPoint.longitude), startPoint.name, String.valueOf(endPoint.latitude), String.valueOf(endPoint.longitude), endPoint.name);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Binding the intent to that package makes the map app, not some other
                        // handler, open the URI.
                        i.setPackage(AMAP_PACKAGENAME);
                        i.setData(Uri.parse(uri));
                        activity.startActivity(i);
                    } else {
                        // No package is set here, so the system picks any activity that can view
                        // the web URL.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://daohang.amap.com/index.php?CustomID=YOUR_CUSTOM_ID"));
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(activity, "网络异常,请检查您的网络", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    private static boolean isInstalled(Context context,String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        boolean isInstall = false;
        for(PackageInfo packageInfo: packageInfos) {
            // A null packageName never matches, so the result is false.
            if(packageName != null && packageName.equals(packageInfo.packageName)) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }

}
