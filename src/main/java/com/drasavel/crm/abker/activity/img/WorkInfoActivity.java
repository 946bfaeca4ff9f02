/*
 * Pages through a list of images in a ViewPager, opening at a chosen index and showing a
 * "current/total" counter. Callers pass the list as a JSON string of ImageLocalBean plus a
 * zero-based start index through actionStart. onCreate runs initView, initEvent and initData in
 * that order. initView finds the views, parses the JSON and marks the start page in map. initEvent
 * sets the click handlers and a page listener that keeps the position field and the counter in
 * step. initData sets the counter, the adapter and the starting page. The position field is shared
 * state: the page listener writes it and the save click reads it.
 */
package com.drasavel.crm.abker.activity.img;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.img.WorkPageAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：作品内容页面
 */
public class WorkInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as an empty list, so size() still works when no JSON extra is given; it is replaced
     * by the parsed list otherwise.
     */
    private ArrayList<ImageLocalBean> listImgs = new ArrayList<>();
    private ViewPager vp_work;
    private TextView page_num;
    private ImageView backImg, save_img;
    private WorkPageAdapter adapter;
    /**
     * Page index to whether that page was the starting one, filled once in initView.
     */
    public HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Zero-based index of the page shown; it starts from the intent and is updated by
     * onPageSelected.
     */
    private int position;

    @Override
    protected void init() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_info;
    }

    /**
     * imgs must be a JSON array of ImageLocalBean, because initView parses it with that element
     * type; position is zero-based.
     */
    public static void actionStart(Activity activity, String imgs, int position) {
        Intent intent = new Intent(activity, WorkInfoActivity.class);
        intent.putExtra("listImgs", imgs);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initEvent and initData use the views and the parsed list that initView
        // sets up.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        // String concatenation runs after the addition, so position 2 with 5 images shows "3/5".
        page_num.setText(position + 1 + "/" + listImgs.size());
        adapter = new WorkPageAdapter(this, listImgs);
        vp_work.setAdapter(adapter);
        // The adapter must be set before the current item, or the pager has no pages to jump to.
        vp_work.setCurrentItem(position);
    }

    private void initEvent() {
        save_img.setOnClickListener(this);
        backImg.setOnClickListener(this);
        vp_work.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener parameter shadows the field, so the outer instance is named
                // explicitly to store the new page.
                WorkInfoActivity.this.position = position;
                page_num.setText(WorkInfoActivity.this.position + 1 + "/" + listImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        backImg = findViewById(R.id.imgList_back);
        vp_work = findViewById(R.id.vp_work);
        page_num = findViewById(R.id.page_num);
        save_img = findViewById(R.id.save_img);
        Intent intent = getIntent();
        String listImg = intent.getStringExtra("listImgs");
        if (!StringUtils.isEmpty(listImg)) {
            // The TypeToken keeps the generic element type, so Gson builds ImageLocalBean objects
            // rather than untyped maps.
            listImgs = GsonUtils.getGson().fromJson(listImg, new TypeToken<ArrayList<ImageLocalBean>>() {
            }.getType());
        }
        // Defaults to the first page when no index was passed.
        position = intent.getIntExtra("position", 0);
        // Example: with 3 images and position 1, map becomes {0:false, 1:true, 2:false}.
        if (this.listImgs != null && this.listImgs.size() > 0) {
            for (int i = 0; i < this.listImgs.size(); i++) {
                if (i == this.position) {
                    this.map.put(i, true);
                } else {
                    this.map.put(i, false);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgList_back:
                //返回图片列表
                finish();
                // Applies the same fade used on entry when leaving.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.save_img:
                // Uses the position kept by onPageSelected to pick the image on the page now
                // shown.
                String url = listImgs.get(position).getUrl();

                break;
        }
    }

    /**
     * 功能    得到SD卡根目录（仅在SD卡已挂载时可用）
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        // 判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Asks for the external storage directory only when the storage state reports it as
        // mounted.
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.getPath();
    }
}
