/*
 * Posts a comment on a temple news item, or collects an object, and forwards each parsed Result to
 * CommentView. Both methods share one NewsCommentModel and build a new CommonCallbackAdapter from
 * the stored context. A comment success goes to commentSucess and a collect success to
 * collectSucess, while a failure of either goes to commentfial.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.NewsCommentModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CommentView;

public class NewsCommentPrenster {

    private CommentView commentView;
    private Context context;
    private NewsCommentModel newsCommentModel;

    public NewsCommentPrenster(CommentView commentView, Context context) {
        this.commentView = commentView;
        this.context = context;
        newsCommentModel = new NewsCommentModel();
    }

    /**
     * The item id, comment text and token go to the model unchanged; no check for empty text
     * happens here.
     */
    public void comment(String templenew_id, String comment, String token) {

        newsCommentModel.comment(templenew_id,comment,token,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","评论" +result);

                Result result1 = getGsonUtlis.getGson().fromJson(result, Result.class);
                commentView.commentSucess(result1);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                commentView.commentfial();
            }
        });
    }
    /**
     * The type is passed through untouched, so its accepted values are set by the model and not
     * here.
     */
    public void collect(String obj_id, String token, int type) {
        newsCommentModel.collect(obj_id,token,type,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","评论" +result);

                // The reply is parsed only after super.onSuccess has run, and any exception from
                // the parse skips collectSucess.
                Result result1 = getGsonUtlis.getGson().fromJson(result, Result.class);
                commentView.collectSucess(result1);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A failed collect is reported through commentfial, the same view method that
                // comment's error path uses.
                commentView.commentfial();
            }
        });
    }
}
