/*
 * Requests a page of hotels filtered by name, rating, sort order, price range and position, and
 * shows it in HotelListView. The callbacks do not pass data to the view as it arrives. Instead,
 * onSuccess and onCache store the body in hotelThecache, and onFinished parses whatever was stored
 * last. Errors go to the view at once, and isLoadMore travels along so the view can tell a refresh
 * from an appended page.
 */
package cn.com.lanvedex.prenster.hotel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.HotelListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.hotel.HotelListModel;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelListView;

/**
 * 酒店列表
 */
public class HotelListPrenster {

    private Context context;
    private HotelListView hotelListView;
    private HotelListModel hotelListModel;
    /**
     * Last body seen from either network or cache for the current request; it is cleared when a
     * new request starts.
     */
    private String hotelThecache;

    public HotelListPrenster(HotelListView hotelListView, Context context) {

        this.hotelListView=hotelListView;
        this.context=context;
       hotelListModel=new HotelListModel();
    }

    public void getHotelList(final boolean isLoadMore,final String clientToken,final String hotelname
                ,final String rating,final String sord,final int minprice,final int maxprice
                ,final Double longitude,final Double latitude,int page){
        // Clearing first stops a body from an earlier call being shown again when this one yields
        // neither data nor cache.
        hotelThecache=null;
        hotelListModel.getHotelList(context,clientToken,hotelname,rating,sord, minprice, maxprice, longitude, latitude, page,new CommonCallbackAdapter(context){
             @Override
             public void onSuccess(String s) {
                 super.onSuccess(s);
                 Log.e("TAG","酒店列表"+hotelname+"\n"+rating+"\n"+
                         sord+"\n"+minprice+"\n"+maxprice+"\n"+latitude+longitude);
                 hotelThecache=s;
                 Log.v("酒店列表","1");
             }
             @Override
             public boolean onCache(String result) {
                Log.v("酒店列表","2");
                // The cached body only reaches the view in onFinished, and a later write in
                // onSuccess replaces it.
                hotelThecache=result;
                return false;
             }

             @Override
             public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                Log.v("酒店列表","3");
                hotelListView.getHotelListfial(isLoadMore);
             }

             @Override
             public void onFinished() {
                super.onFinished();
                 Log.v("酒店列表","4");
                 // 请求结束后用最新数据或缓存刷新列表
                 if(hotelThecache!=null){
                     hotelListView.getHotelListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(hotelThecache, HotelListResult.class));
                 }else{
                     ToastUtils.showToast(context,"缓存失败");
                 }
             }
         });
    }

}
