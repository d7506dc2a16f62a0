/*
 * Makes two agreement titles in a text clickable. Each opens its own web page through an
 * ACTION_VIEW intent, and both are drawn in red.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.com.lanvedex.R;

public class My_ClickableSpan extends ClickableSpan {
    private Context context;
    private String content;
    private View imageView;

    public My_ClickableSpan(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    public My_ClickableSpan(Context context,String content,View imageView){
        this.context = context;
        this.content = content;
        this.imageView = imageView;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Does not call super, so neither an underline nor the link color is applied. Any other
        // content keeps the paint as it is.
        if(content.equals("《用户注册协议》")){
            ds.setColor(context.getResources().getColor(R.color.red));
        }else if (content.equals("《隐私政策》")){
            ds.setColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onClick(View widget) {
        // Matches the exact text, including the 《》 brackets. For any other content, a click does
        // nothing.
        if (content.equals("《用户注册协议》")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://h5.example/fenxiao/xieyi_two.html");
            intent.setData(content_url);
            context.startActivity(intent);

        }else if (content.equals("《隐私政策》")){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://h5.example/fenxiao/yinsi.html");
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }
}
