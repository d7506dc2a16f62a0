/*
 * Loads a page of temples filtered by location, selection, keywords and verification, and hands
 * the parsed TempleListResult to TempleListView. Unlike the other callbacks, onSuccess and onCache
 * only store the raw reply in resultTemple. Parsing and the view update happen once, in
 * onFinished, using whichever reply was stored last. A failure calls getTempleListfial with
 * isLoadMore.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TempleListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.TempleListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TempleListView;

public class TempleListPrenster {

    private TempleListView templeListView;
    private Context context;
    private TempleListModel templeListModel;

    public TempleListPrenster(TempleListView templeListView, Context context) {
        this.templeListView = templeListView;
        this.context = context;
        templeListModel = new TempleListModel();
    }

    /**
     * Parameters are final so the anonymous callback can read them after this method returns.
     */
    public void getTempleList(final boolean isSecond, final double longitude, final double latitude,
                              final int select, final String keywords, final boolean isVerify,
                              final boolean isLoadMore, final int page, final String clientToken) {
        // Cleared first so that a reply kept from an earlier call is not shown for this one; the
        // field belongs to the instance and is shared by every call made on it.
        resultTemple = null;

        // isLoadMore is not sent to the model; it is kept only to pass back to the view. page is
        // sent.
        templeListModel.getTempleList(isSecond, longitude, latitude, select, keywords, isVerify, context, page, clientToken, new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","寺庙列表2"+isSecond+"---"+result +"\n"+longitude+latitude+select+keywords+isVerify+isLoadMore+page);
                // Overwrites any cached reply, so whichever of cache and network arrives last is
                // the one onFinished parses.
                resultTemple = result;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On error onFinished still runs and parses a reply cached for this request, if any.
                templeListView.getTempleListfial(isLoadMore);
            }

            @Override
            public boolean onCache(String result) {
                // The cached reply is only stored here; with no network reply, onFinished parses
                // this one and the view gets the cached list.
                resultTemple = result;
                return false;//后续持续更新UI
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // resultTemple holds the last reply seen for this request; if neither cache nor
                // network gave one it is null and nothing is passed to the view.
                if (resultTemple == null) {
                    return;
                }
                TempleListResult homeFragmentResult = getGsonUtlis.getGson().fromJson(resultTemple, TempleListResult.class);
                // isLoadMore is passed back with the result, so the view gets the same flag that
                // was given to this call.
                templeListView.getTempleListSucess(isLoadMore, homeFragmentResult);
            }
        });


    }
    private String resultTemple;
    private String resultCalendar;
    private String resultTravel;
    private String resultWisdom;
    private String resultHotTrip;
    private String resultHeadLine;
    private String resultScenery;
    private String resultBanner;
}
