/*
 * Shows one image full screen with pinch zoom, loaded by Glide from a URL passed in the launching
 * intent, with an optional title in the navigation bar. Callers go through actionStart, which puts
 * the "imgUrl" extra and, only when non-empty, the "titleStr" extra. init reads both extras, and
 * initView wires the back button and loads the image. onCreate only styles the status bar: white,
 * with dark icons, and content kept below it.
 */
package com.drasavel.crm.abker.activity.img;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

/**
 * 描述：查看大图详情页面
 * 说明：必传参数【必须】
 * String imgUrl
 */
public class ShowBigImageActivity extends BaseActivity {
    PhotoView mPv;
    ProgressBar mPb;
    private ImageView back_img;
    private TextView middleTx;
    //图片地址
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Starts the viewer with a fade transition. A null or empty title is left out of the intent,
     * so the receiving side reads null and keeps the layout's own title text.
     */
    public static void actionStart(Activity activity, String imgUrl, String titleStr) {
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        if (!TextUtils.isEmpty(titleStr)) {
            intent.putExtra("titleStr", titleStr);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Convenience overload that starts the viewer without a title.
     */
    public static void actionStart(Activity activity, String imgUrl) {
        actionStart(activity, imgUrl, null);
    }


    @Override
    public void init() {
        // The URL has to be stored before initView runs, because initView both checks it and loads
        // it.
        mUrl = this.getIntent().getStringExtra("imgUrl");
        initView();
        middleTx = findViewById(R.id.nav_title_text_view);
        String titleStr = this.getIntent().getStringExtra("titleStr");
        if (!TextUtils.isEmpty(titleStr)) {
            middleTx.setText(titleStr);
        }
    }

    public void initListener() {

    }

    public void initView() {
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPv = (PhotoView) findViewById(R.id.pv);
        mPb = (ProgressBar) findViewById(R.id.pb);
        // A null or empty URL closes the screen before zoom is enabled or Glide is called. The
        // back button listener has already been set by then.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        //使图像具有可以缩放的效果
        mPv.enable();
        //通过Glide加载图片
        Glide.with(this)
                .load(mUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mPv);


    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected int getContentViewId() {
        // Layout must contain the views looked up in init and initView: back_img, pv, pb and
        // nav_title_text_view.
        return R.layout.activity_show_big_image;
    }
}
