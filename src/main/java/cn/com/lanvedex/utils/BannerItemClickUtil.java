/*
 * Opens the screen a tapped banner entry points to. The entry's urlname picks the target activity,
 * and its url, a JSON string, supplies the id: hotel_id when the text contains "hotel", otherwise
 * id. Parsed ids go into static fields shared across calls, so a click whose parse fails or takes
 * the other branch reuses the value left by an earlier click. Entries with an empty or unlisted
 * urlname open nothing.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.views.BlessDetailActivity;
import cn.com.lanvedex.views.CouponDetailActivity;
import cn.com.lanvedex.views.DiscountCouponActivity;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转逻辑统一管理
 */
public class BannerItemClickUtil {
    private static String hoteld;
    private static String objId;

    public static void bannerClick(BannerResult.DataEntity dataEntity, Context context) {
        // The user token is requested before any navigation, and the context must be an Activity
        // for this cast.
        new TokenToBeanUtils((Activity) context).getUserToken();
        if (!TextUtils.isEmpty(dataEntity.getAdcontent().getUrlname())) {
            String jsonString = dataEntity.getAdcontent().getUrl();
            try {
                // The choice is a plain substring test on the whole JSON text, not a key lookup.
                if (jsonString.contains("hotel")) {
                    hoteld = new JSONObject(jsonString).getString("hotel_id");
                } else {
                    objId = new JSONObject(jsonString).getString("id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (dataEntity.getAdcontent().getUrlname()) {
                case "tab.hotel_detail"://酒店详情
                    Intent intent = new Intent(context, HotelDetailActivity.class);
                    intent.putExtra("hotelId", hoteld);
                    // Hotel details also receive a date extra built by DateJsonUtils from two
                    // empty strings.
                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                    context.startActivity(intent);
                    break;
                case "tab.scenic_detail"://景区详情
                    // One fixed scenic id opens ShowActivity and returns; any other id goes to
                    // JinShanActivity with the id as an extra.
                    if ("6CC027CA-771C-D81A-FAA5-4FBFCE318066".equals(objId)) {
                        context.startActivity(new Intent(context, ShowActivity.class));
                        return;
                    }
                    Intent i = new Intent(context, JinShanActivity.class);
                    i.putExtra("id",objId);
                    context.startActivity(i);
                    break;
                case "tab.bless"://祝福语详情
                    Intent intent2 = new Intent(context, BlessDetailActivity.class);
                    intent2.putExtra("id", objId);
                    // The title extra is added only when the JSON text mentions "title"; a failed
                    // read leaves it out but still opens the screen.
                    if (jsonString.contains("title")) {
                        try {
                            intent2.putExtra("title", new JSONObject(jsonString).getString("title"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    context.startActivity(intent2);
                    break;
                case "tab.activity_detail"://活动详情
                    Intent intent3 = new Intent(context, ActionDetailActivity.class);
                    intent3.putExtra("actionId", objId);
                    context.startActivity(intent3);
                    break;
                case "tab.coupon.detail"://优惠卷详情
                    Intent intent4 = new Intent(context, CouponDetailActivity.class);
                    intent4.putExtra("coupon_id", objId);
                    context.startActivity(intent4);
                    break;
                // The coupon list opens without any id.
                case "tab.Couponlist"://优惠卷列表
                    context.startActivity(new Intent(context, DiscountCouponActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
}
