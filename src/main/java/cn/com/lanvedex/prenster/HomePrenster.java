/*
 * Loads each section of a home screen through HomeModel and reports parsed results to HomeView.
 * Most loaders follow one pattern: onCache and onSuccess both store the raw JSON string in a
 * per-section field, and onFinished parses whatever that field holds with the shared Gson instance
 * and calls the view. getWisdomSelect and getMenu instead act directly in onSuccess and have no
 * onFinished step. Error handling differs by section, from toasts to silence. The fields are never
 * cleared, so a presenter reused across calls keeps earlier bodies.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.CalendarResult;
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.bean.HotTripResult;
import cn.com.lanvedex.bean.HotelWisdomResult;
import cn.com.lanvedex.bean.MenuResult;
import cn.com.lanvedex.bean.RecommandTravelResult;
import cn.com.lanvedex.bean.SceneryResult;
import cn.com.lanvedex.bean.TempleResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.HomeModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HomeView;

public class HomePrenster {

    private HomeView homeView;
    private HomeModel homeModel;
    /**
     * Kept for the model calls, the callback adapters and the toasts shown from onError.
     */
    private Context context;
    /**
     * Raw JSON bodies, one per section, are written by onCache or onSuccess and read in
     * onFinished; null means nothing has been delivered yet for that section on this presenter.
     */
    private String resultBanner;
    private String resultHotTrip;
    private String resultTemple;
    private String resultCalendar;
    /**
     * Written by both getWisdomSelect and getMenu; neither reads it back.
     */
    private String resultWisdom;
    private String resultScenery;
    private String resultTravel;
    private String resultHeadLine;
    private String resulthotel;

    public HomePrenster(HomeView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModel();
    }

    /**
     * Shows a toast in onError and still parses in onFinished, so a banner stored from the cache
     * can reach the view even after a failed request.
     */
    public void getBanner(String userId) {
        homeModel.getBanners(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "轮播图"+result);
                Log.v("banner", "banner第一次请求成功的方法P层");
                Log.e("TAG", "onSuccess");
                resultBanner = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("TAG", "onError");
                Log.v("banner", "banner第一次请求失败的方法");
                // NetUtils.isConnected separates a device without connectivity, which gets a
                // network-error toast, from a request that failed while connected, which gets a
                // server-error toast.
                if (!NetUtils.isConnected()) {
                    ToastUtils.showToast(context, "网络异常");
                }else {
                    Toast.makeText(context, "服务器错误", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public boolean onCache(String result) {
                Log.e("TAG", "onCache"+result);
                Log.v("banner", "banner 的onCache方法");
                // The cached body goes into the same field as a network body, so whichever of the
                // two arrives later is what onFinished parses.
                resultBanner = result;
                return false;
            }

            /**
             * 最终执行的方法
             */
            @Override
            public void onFinished() {
                super.onFinished();
                Log.v("dddddd", "轮播图   4"+resultBanner);
                Log.v("banner", "banner 的onFinished方法"+resultBanner);

                // With neither cache nor network data the view gets bannerfial instead.
                if (resultBanner!=null){
                    homeView.bannerSucess(getGsonUtlis.getGson().fromJson(resultBanner, BannerResult.class));
                    Log.v("banner", "banner不等于null走的方法");
                }else {
                    homeView.bannerfial();
                }

            }
        });
    }

    /**
     * Follows the getBanner flow, but a missing body is skipped without telling the view, and a
     * failure while connected is toasted as a timeout rather than a server error.
     */
    public void getHotTrip(String userId) {
        homeModel.getHotTrip(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "热门行程"+result);
                resultHotTrip = result;
            }

            @Override
            public boolean onCache(String result) {
                resultHotTrip = result;
                return false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!NetUtils.isConnected()) {
                    ToastUtils.showToast(context, "网络异常");
                } else {
                    ToastUtils.showToast(context, "网络请求超时");
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                Log.e("TAG", "onFinished热门行程"+resultHotTrip);
                // If both cache and network failed there is nothing to pass to the view.
                if (resultHotTrip != null) {
                    homeView.getTripSucess(getGsonUtlis.getGson().fromJson(resultHotTrip, HotTripResult.class));
                }

            }
        });
    }

    /**
     * Follows the getHotTrip pattern for the temple section, with the null check in onFinished as
     * its only guard.
     */
    public void getTemple(String userId) {
        homeModel.getTemple(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.e("TAG", "智慧寺庙"+result);
                resultTemple = result;
            }

            // Errors are ignored; onFinished still runs and passes whatever was cached, if
            // anything, to the view.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public boolean onCache(String result) {
                resultTemple = result;
                return false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished智慧寺庙" + resultTemple);
                if (resultTemple != null) {
                    homeView.getTempleSucess(getGsonUtlis.getGson().fromJson(resultTemple, TempleResult.class));
                }

            }
        });
    }


    /**
     * Same cache-then-parse pattern, with an empty error handler.
     */
    public void getCalendar(String userId) {
        homeModel.getCalendar(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.e("TAG", "今日佛历" + result);
                resultCalendar = result;
            }

            @Override
            public boolean onCache(String result) {
                resultCalendar = result;
                return false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished今日佛历" + resultCalendar);

                // There is no null check here: if resultCalendar is still null, Gson's fromJson
                // returns null for a null string, so getCalendarSucess must accept null.
                homeView.getCalendarSucess(getGsonUtlis.getGson().fromJson(resultCalendar, CalendarResult.class));


            }
        });
    }


    /**
     * The caller's longitude and latitude are logged, then passed to the model with the user id in
     * the same order, lon before lat.
     */
    public void getScenery(double lon, double lat, String userId) {
        Log.e("TAG", lon + " --- 周边美景---" + lat);
        homeModel.getScenery(context, lon, lat, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.e("TAG", "周边美景" + result);
                resultScenery = result;
            }

            @Override
            public boolean onCache(String result) {
                resultScenery = result;
                return false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished周边美景" + resultScenery);
                if (resultScenery != null) {
                    homeView.getScenerySucess(getGsonUtlis.getGson().fromJson(resultScenery, SceneryResult.class));
                }


            }
        });
    }

    /**
     * Takes a token rather than a user id and passes it to the model; otherwise it matches
     * getScenery's flow.
     */
    public void getTravels(String token) {
        homeModel.getTravels(context, token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "推荐游记" + result);
                resultTravel = result;
            }

            @Override
            public boolean onCache(String result) {
                resultTravel = result;
                return false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished推荐游记" + resultTravel);
                // Nothing is passed to the view when neither cache nor network produced a body.
                if (resultTravel != null) {
                    homeView.getTravelSucess(getGsonUtlis.getGson().fromJson(resultTravel, RecommandTravelResult.class));
                }

            }
        });
    }

    /**
     * Errors are only logged with the exception message. HomepagePrenster makes the same model
     * request with identical handling.
     */
    public void getHeadlines(String userId) {
        homeModel.getHeadlines(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "智慧头条" + result);
                resultHeadLine = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("TAG", "智慧头条" + ex.getMessage());
            }

            @Override
            public boolean onCache(String result) {
                resultHeadLine = result;
                return false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished推智慧头条" + resultHeadLine);
                // Nothing is passed to the view when neither cache nor network produced a body.
                if (resultHeadLine != null) {
                    homeView.getHeadlineSucess(getGsonUtlis.getGson().fromJson(resultHeadLine, HeadLineResult.class));
                }


            }
        });
    }

    /**
     * A paged request with no cache step: each response is parsed and delivered at once in
     * onSuccess, and isLoadMore reaches the view unchanged on both success and failure.
     */
    public void getWisdomSelect(final boolean isLoadMore, int page, String token) {
        Log.e("TAG", isLoadMore + "isLoadMore  prenster");
        homeModel.getWisdomSelect(context, page, token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "智慧优选" + result);
                resultWisdom = result;
                homeView.getWisdomSucess(isLoadMore, getGsonUtlis.getGson().fromJson(result, WisdomResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                homeView.getWisdomfial(isLoadMore);

            }


        });
    }

    /**
     * A body equal to a success envelope with null data triggers noMenu; any other body is parsed
     * as MenuResult and passed to getMenue.
     */
    public void getMenu(String userId) {
        homeModel.getMenu(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "Menu" + result);
                resultWisdom = result;

                // This is an exact string comparison, so the same envelope with different spacing
                // or key order falls through to the MenuResult parse.
                if ("{\"code\":1,\"message\":\"success\",\"data\":null}".equals(result)){
                    homeView.noMenu();
                }else {
                    homeView.getMenue(getGsonUtlis.getGson().fromJson(result, MenuResult.class));
                }

            }

            // Failures reach the view in no form; neither noMenu nor getMenue is called.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    /**
     * Same pattern as getHotTrip for hotel data, including the connectivity-based toasts, but
     * onFinished calls the view without a null guard.
     */
    public void getHotel(String userId) {
        homeModel.getHotel(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "Menu" + result);
                // Kept in its own field, apart from the wisdom and menu requests.
                resulthotel = result;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!NetUtils.isConnected()) {
                    ToastUtils.showToast(context, "网络异常");
                } else {
                    ToastUtils.showToast(context, "网络请求超时");
                }
            }

            @Override
            public boolean onCache(String result) {
                resulthotel = result;

                return false;
            }

            // If no body was stored, fromJson receives null and returns null, which is then passed
            // to getHotelSucess.
            @Override
            public void onFinished() {
                super.onFinished();
                Log.v("onFinished", "onFinished酒店" + resulthotel);
                // Parses whatever was stored last in resulthotel, from the cache or the network.
                homeView.getHotelSucess(getGsonUtlis.getGson().fromJson(resulthotel, HotelWisdomResult.class));
            }
        });
    }

}
