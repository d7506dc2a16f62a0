package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;

/**
 *Describe:酒店评价
 **/

public interface HotelEvaluteView {

    /**
     * Delivers the result of an image upload; position is the number passed along with that
     * upload, as in uploadFial.
     */
    void uploadSucess(CodeResult result, int position);
    /**
     * i is the number passed along with the failed upload.
     */
    void uploadFial(String msg,int i);

    /**
     * Shows the upload progress; total is the amount to upload.
     */
    void showProgress(int total);
    void showProgress();
    void hideProgress();


    /**
     * The publish step has its own progress, kept apart from the upload progress.
     */
    void showPublishProgress();
    void hidePublishProgress();

    /**
     * Called once the hotel evaluation has been published.
     */
    void evaluteSucess(Result result);
    void evalutefial();

}
