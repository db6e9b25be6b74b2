/*
 * Shows a visitor invitation and lets the user share it as a web link. initView fills the text
 * fields from the starting intent's string extras and the login nick, renders code_str as a QR
 * bitmap, and builds a share URL from code_str and the visitor id. The share happens only when the
 * subtitle is tapped. Glide loads the R.drawable.fk bitmap, then WxShareUtils.shareWeb sends the
 * link with fixed title and text. initFragments sets the toolbar texts and makes the fan view
 * finish the activity.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.visitor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.utils.CreateQRcodeImage;
import com.telrevik.smartcommunity.utils.WxShareUtils;

public class VisitorQr extends BaseActivity {
    /**
     * Passed both to the log line and to WxShareUtils.shareWeb as the app id.
     */
    private static final String WX_APPID = "YOUR_WX_APP_ID";

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.title)
    TextView title;
    /**
     * This TextView field hides any inherited field named context, so every use of context in this
     * class refers to this view.
     */
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.xiang)
    TextView xiang;
    @BindView(R.id.rl_xiang)
    RelativeLayout rlXiang;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.reasons)
    TextView reasons;
    @BindView(R.id.tvnumber)
    TextView tvnumber;
    @BindView(R.id.tvreasons)
    TextView tvreasons;
    @BindView(R.id.tvdata)
    TextView tvdata;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_qr;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("邀请访客 青枫苑");
        tvSubtitle.setText("分享到微信");
        // ARGB ints: opaque black for the title and opaque light grey for the subtitle.
        TvTitle.setTextColor(0xff000000);
        tvSubtitle.setTextColor(0xffc7c7c7);
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initView() {

        //昵称
        String nick = Constant.login.getNick();

        Intent intent = getIntent();
        // Every displayed value comes from string extras on the starting intent, and none of them
        // is checked here.
        String code_str = intent.getStringExtra("code_str");
        String visitor = intent.getStringExtra("visitor");
        String subject = intent.getStringExtra("visiname");
        String started = intent.getStringExtra("visibegin");
        String location = intent.getStringExtra("visihoure");
        String visifangke = intent.getStringExtra("visifangke");
        String visishiyou = intent.getStringExtra("visishiyou");
        String visifinishs = intent.getStringExtra("visifinishs");
        // With a nick A and started 18:00 the title reads A邀请我于18:00前到访; an empty or null nick
        // switches to the fixed greeting.
        if (!TextUtils.isEmpty(nick)) {
            title.setText(nick + "邀请我于" + started + "前到访");
        } else {
            title.setText("青枫苑家人邀请我于" + started + "前到访");
        }
        context.setText("青枫苑" + location);
        tvnumber.setText(visifangke + "人");
        tvreasons.setText(visishiyou);
        tvdata.setText(visifinishs);
        //二维码
        Bitmap bitmap = CreateQRcodeImage.createQRImage(code_str, 560, 560);
        Glide.with(context).load(bitmap).into(iv);

        // The share link carries code_str and the visitor id as query parameters, joined exactly
        // as received.
        String url = "https://sc.example/share/visitor?code_str=" + code_str + "&id=" + visitor;
        Log.e("url:", url + "WX_APPID:" + WX_APPID);

        Drawable drawable = getResources().getDrawable(R.drawable.fk);
        // The cast requires R.drawable.fk to be a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bitmaps = bd.getBitmap();
        // Both Glide outcomes call shareWeb with the same link, title and text. They differ only
        // in the thumbnail: bitmaps on success, null on failure.
        tvSubtitle.setOnClickListener(v -> {
            Glide.with(VisitorQr.this).asBitmap().load(bitmaps).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WxShareUtils.shareWeb(VisitorQr.this, WX_APPID, url, "欢迎您来访青枫苑社区", "您的朋友向您发送了访客邀请，邀请码有时间限制，请在规定时间内使用,青枫苑社区期待您的到来", bitmaps);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the share still goes out, with no thumbnail.
                    WxShareUtils.shareWeb(VisitorQr.this, WX_APPID, url, "欢迎您来访青枫苑社区", "您的朋友向您发送了访客邀请，邀请码有时间限制，请在规定时间内使用,青枫苑社区期待您的到来", null);
                }
            });
        });
    }
}
