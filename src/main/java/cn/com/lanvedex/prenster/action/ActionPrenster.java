/*
 * Loads activity banners and several paged activity lists through ActionModel, and routes the
 * parsed results to one of two views. The constructor chosen decides which view field is set; the
 * other stays null. Most callbacks check both fields and notify whichever is set, so one fetch
 * serves either screen. getBanner calls only actionView, and getAllAction's success path and
 * getSignAction's failure path call only actionListView, all without a null check. Every view call
 * is posted to the UI thread through an Activity cast of context.
 */
package cn.com.lanvedex.prenster.action;

import android.app.Activity;
import android.content.Context;

import cn.com.lanvedex.bean.ActionBannerResult;
import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.bean.SignActionResult;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.action.ActionModel;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.ActionListView;
import cn.com.lanvedex.views.view.ActionView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ActionPrenster extends BasePresenter<ActionModel> {
    /**
     * Set only by the ActionView constructor, and null when the presenter is built for a list.
     */
    private ActionView actionView;
    /**
     * Set only by the ActionListView constructor, and null when the presenter is built for an
     * ActionView.
     */
    private ActionListView actionListView;

    /**
     * Builds the presenter for an ActionView. List callbacks then skip the list branch because
     * actionListView is null.
     */
    public ActionPrenster(ActionView actionView, Context context) {
        super(context);
        this.actionView = actionView;
    }

    /**
     * Builds the presenter for an ActionListView. Callbacks then use getActionSucess and
     * getActionfial, which carry the isLoadMore flag.
     */
    public ActionPrenster(ActionListView actionListView, Context context) {
        super(context);
        this.actionListView = actionListView;
    }

    /**
     * Needs the ActionView constructor, because both outcomes call actionView directly. A failure
     * calls bannerfial, and a success parses the body as ActionBannerResult.
     */
    public void getBanner(String clientToken) {
        getModel().getBanner(clientToken, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionView.bannerfial();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionView.bannerSucess(getGsonUtlis.getGson().fromJson(result, ActionBannerResult.class));

                    }
                });

            }
        });
    }


    /**
     * isLoadMore is final so the anonymous callbacks can hand it back, which lets the list view
     * tell a next-page load from a refresh. Success goes only to actionListView. Failure notifies
     * whichever view is set, and actionView gets getNewsActionfial.
     */
    public void getAllAction(final boolean isLoadMore,String clientToken,int page){
        getModel().getAllAction(clientToken, page, new OkhttpCallBack(getContext()) {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionListView.getActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getNewsActionfial();
                        }
                        if (actionListView != null){
                            actionListView.getActionfial(isLoadMore);
                        }

                    }
                });

            }
        });

    }

    /**
     * On success each set view gets its own parse of the same body as NewActionResult. When both
     * fields were set, the body would be parsed twice. On failure actionView gets
     * getNewsActionfial and the list view gets getActionfial with the flag.
     */
    public void getNewAction(final boolean isLoadMore,String clientToken, int page) {
        getModel().getNewAction(clientToken, page, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getNewsActionfial();
                        }
                        if (actionListView != null){
                            actionListView.getActionfial(isLoadMore);
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getNewsActionSucess(getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }
                        if (actionListView != null){
                            actionListView.getActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }

                    }
                });

            }
        });
    }

    /**
     * Success on actionView goes to getGoodActionSucess. Failure on actionView calls
     * getNewsActionfial, the same method getNewAction and getAllAction use, so actionView receives
     * the same failure call from any of the three.
     */
    public void getGoodAction(final boolean isLoadMore,String clientToken, int page) {
        getModel().getGoodAction(clientToken, page, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getNewsActionfial();
                        }
                        if (actionListView != null){
                            actionListView.getActionfial(isLoadMore);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getGoodActionSucess(getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }
                        if (actionListView != null){
                            actionListView.getActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }

                    }
                });


            }
        });

    }

    /**
     * Uses its own getHotActionSucess and getHotActionfial pair on actionView. The list view gets
     * the same calls as for every other list.
     */
    public void getHotAction(final boolean isLoadMore,String clientToken, int page) {
        getModel().getHotAction(clientToken, page, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getHotActionfial();
                        }
                        if (actionListView != null){
                            actionListView.getActionfial(isLoadMore);
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getHotActionSucess(getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }
                        if (actionListView != null){
                            actionListView.getActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }

                    }
                });

            }
        });
    }

    /**
     * Same two-view routing, with getOverAcionSucess and getOverAcionfial on actionView. The
     * callback is built with the context field rather than getContext().
     */
    public void getOverAction(final boolean isLoadMore,String clientToken, int page) {
        getModel().getOverAction(clientToken, page, new OkhttpCallBack(context) {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getOverAcionfial();
                        }
                        if (actionListView != null){
                            actionListView.getActionfial(isLoadMore);
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionView != null){
                            actionView.getOverAcionSucess(getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }
                        if (actionListView != null){
                            actionListView.getActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NewActionResult.class));
                        }

                    }
                });
            }
        });
    }
    /**
     * Takes no page number, so isLoadMore is only passed back to the view. The failure path calls
     * actionListView without a null check, so this method needs the list constructor. On success
     * nothing happens when actionListView is null.
     */
    public void getSignAction(final boolean isLoadMore,String clientToken){
        getModel().getSignAction(clientToken,  new OkhttpCallBack(context) {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionListView.getActionfial(isLoadMore);

                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionListView != null){
                            // Only a body equal to this exact literal, a success message with an
                            // empty data array, is read as no entries and calls getActionNone. Any
                            // other body is parsed as SignActionResult, including an empty array
                            // formatted differently.
                            if (result.equals("{\"code\":1,\"message\":\"success\",\"data\":[]}")){
                                actionListView.getActionNone(isLoadMore);
                            }else {
                                actionListView.getSignActionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, SignActionResult.class));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Supplies the ActionModel for this presenter, built on the same context.
     */
    @Override
    protected ActionModel bindModel() {
        return new ActionModel(getContext());
    }
}
