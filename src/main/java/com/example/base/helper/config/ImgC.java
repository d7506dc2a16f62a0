/*
 * Fluent builder for one image request, read later by an ImageBase implementation: it holds the
 * Context, a URL, Drawable or resource-id source, the target ImageView and Glide RequestOptions.
 * error and placeholder write into the current options, so a later options(...) call replaces
 * them; getOptions applies fitCenter or centerCrop when it is read.
 */
package com.example.base.helper.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class ImgC<T extends Context> {

    private RequestOptions options = null;
    private T t;
    private String Url = null;
    private Drawable Res;
    /**
     * -1 means no local resource was set.
     */
    private int id = -1;
    private ImageView imageView = null;
    private boolean fitCenter;

    public ImgC(T t) {
        this.t = t;
        options = new RequestOptions();
        fitCenter = true;
    }

    public static <T extends Context> ImgC<T> New(T t) {
        return new ImgC<>(t);
    }


    /**
     * 这是URL
     */
    public ImgC<T> url(String url) {
        Url = url;
        return this;
    }

    public ImgC<T> url(Drawable drawable) {
        Res = drawable;
        return this;
    }

    /**
     * 这里是本地添加的图片
     */
    public ImgC<T> local(int id) {
        this.id = id;
        return this;
    }

    public int getLocal() {
        return id;
    }

    public ImgC<T> view(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * 可以直接在外部传入options，为null时保留原有的options
     */
    public ImgC<T> options(RequestOptions options) {
        if (options != null) this.options = options;
        return this;
    }

    /**
     * 加载失败时显示的图片
     */
    public ImgC<T> error(int res) {
        options.error(res);
        return this;
    }

    /**
     * 还没有加载出来时的图片
     */
    public ImgC<T> placeholder(int res) {
        options.placeholder(res);
        return this;
    }

    public ImgC<T> fit() {

        // Toggles rather than sets: fitCenter starts true, so one call switches to centerCrop and
        // a second call switches back.
        fitCenter = !fitCenter;

        return this;

    }

    public Drawable getRes() {
        return Res;
    }

    public String getUrl() {
        // An unset URL reads as "", indistinguishable here from an empty URL.
        return Url == null ? "" : Url;
    }

    public T getT() {
        return t;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public RequestOptions getOptions() {
        if (fitCenter) return options.fitCenter();

        return options.centerCrop();

    }

}
