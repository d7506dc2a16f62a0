/*
 * Runs two independent searches for SearchView with the same client token: search delivers a
 * SearchResult and mostsearch delivers a MostSearchResult. Each is parsed from the raw body with
 * the Gson from getGsonUtlis. Neither shows progress, and both share the one failure callback,
 * searchFial.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.MostSearchResult;
import cn.com.lanvedex.bean.SearchResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.SearchModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.SearchView;

public class SearchPrenster {
    private Context context;
    private SearchView searchView;
    private SearchModel searchModel;

    public SearchPrenster(SearchView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
        searchModel=new SearchModel();
    }


    public void search(String clientToken){
        // Each call gets its own callback and the presenter keeps no request state, so replies
        // from search and mostsearch are routed independently.
        searchModel.search(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","搜索"+result);
                // A null or empty body parses to a null SearchResult.
                SearchResult searchResult=getGsonUtlis.getGson().fromJson(result,SearchResult.class);
                searchView.searchSucess(searchResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                searchView.searchFial();
            }
        });
    }

    public void mostsearch(String clientToken){
        searchModel.mostSearch(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","大家都在搜"+result);
                MostSearchResult mostSearchResult=getGsonUtlis.getGson().fromJson(result,MostSearchResult.class);
                searchView.searchMostSucess(mostSearchResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Errors from both requests end in searchFial, so the view cannot tell which of
                // the two searches failed.
                searchView.searchFial();
            }
        });
    }
}
