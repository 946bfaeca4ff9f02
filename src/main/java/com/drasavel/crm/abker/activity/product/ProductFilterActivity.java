/*
 * Lets the user edit a product filter that holds a product kind id and name, then returns it to
 * the caller. The filter arrives as JSON in the "filterInfo" extra, and its kind name is shown in
 * the classification row. Tapping that row opens ProductClassifyActivity with the current
 * selection as JSON. The pick comes back as a PRODUCT_FILTER ProductClassifyEvent on EventBus, and
 * its first item is copied into the filter. Reset swaps in an empty model. Confirm returns the
 * filter as JSON under "filter" with result code 1003. setEvent uses the views that initView looks
 * up in init, so it can only run after init.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.product.classify.ProductClassifyActivity;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.ProductClassifyEvent;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.prodt.ProdtFilterModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFilterActivity extends BaseActivity {

    RelativeLayout commonPageBackButton;
    TextView navTitleTextview;
    /**
     * 分类
     */
    TextView tvFilterProductClassify;
    TextView tvFilterProductClassifyName;
    RelativeLayout rlFilterProductClassifyInner;
    RelativeLayout rlFilterProductClassify;
    View vFilterProductClassifyBellow;

    RelativeLayout rlFilterInner;
    ScrollView scrollViewFilter;
    RelativeLayout siftResetButton;
    RelativeLayout siftSureButton;

    /**
     * Latest selection from the classification picker. It is replaced on each PRODUCT_FILTER event
     * and sent to the picker as JSON each time the row is tapped.
     */
    private List<ProductClassifyBean> mListProductClassify;

    /**
     * Filter being edited. It may be null when the "filterInfo" extra is missing, until a reset or
     * a pick creates a model.
     */
    private ProdtFilterModel filterInfo;

    private void initView() {
        commonPageBackButton = findViewById(R.id.common_page_back_button);
        navTitleTextview = findViewById(R.id.nav_title_text_view);

        tvFilterProductClassify = findViewById(R.id.tv_filter_product_classify);
        tvFilterProductClassifyName = findViewById(R.id.tv_filter_product_classify_name);
        rlFilterProductClassifyInner = findViewById(R.id.rl_filter_product_classify_inner);
        rlFilterProductClassify = findViewById(R.id.rl_filter_product_classify);
        vFilterProductClassifyBellow = findViewById(R.id.v_filter_product_classify_bellow);


        rlFilterInner = findViewById(R.id.rl_filter_inner);
        scrollViewFilter = findViewById(R.id.scroll_view_filter);
        siftResetButton = findViewById(R.id.sift_reset_button);
        siftSureButton = findViewById(R.id.sift_sure_button);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        // Paired with the unregister in onDestroy; receiveClassifyEvent gets no events without it.
        EventBus.getDefault().register(this);
        initView();
        navTitleTextview.setText("筛选");
        mListProductClassify = new ArrayList<>();
        String temp = getIntent().getStringExtra("filterInfo");
        // Gson returns null for a null string, so a missing extra leaves filterInfo null here.
        filterInfo = new Gson().fromJson(temp, ProdtFilterModel.class);
        refreshViewWith(filterInfo);
    }

    private void refreshViewWith(ProdtFilterModel filterInfo) {
        // A null filter leaves the label as it is, so an activity started without a filter keeps
        // the layout's default text.
        if (filterInfo!=null){
         tvFilterProductClassifyName.setText(filterInfo.getProdtKindName());
        }
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the whole model rather than clearing its fields. mListProductClassify
                // is untouched, so the picker still receives the previous selection next time it
                // opens.
                filterInfo = new ProdtFilterModel();
                refreshViewWith(filterInfo);
            }
        });
        rlFilterProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductClassifyActivity.startAction(ProductFilterActivity.this, GsonUtils.getGson().toJson(mListProductClassify),
                        ProductClassifyEvent.EventType.PRODUCT_FILTER, true);
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If filterInfo is still null, Gson writes the string "null". The caller must
                // check for result code 1003 to read the "filter" extra.
                String str = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", str);
                setResult(1003, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
    }

    /**
     * Receives every BaseMessageEvent on the main thread, so the type and event-type checks below
     * drop events meant for other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent event) {
        if (event instanceof ProductClassifyEvent) {
            ProductClassifyEvent productClassifyEvent = (ProductClassifyEvent) event;
            if (productClassifyEvent.getEventType() == ProductClassifyEvent.EventType.PRODUCT_FILTER) {
                // Clear then addAll replaces the list. An empty pick empties the list but leaves
                // filterInfo unchanged, because of the emptiness check below.
                mListProductClassify.clear();
                mListProductClassify.addAll(productClassifyEvent.getCollections());
                if (!StringUtils.isEmpty(mListProductClassify)) {
                    MyLog.d(mListProductClassify.get(0).getProdtKindId() + "<gao ok >" + mListProductClassify.get(0).getName());
                    if (filterInfo == null) {
                        filterInfo = new ProdtFilterModel();
                    }
                    // Only the first picked item is used; picking kinds A and B sets the filter to
                    // kind A.
                    filterInfo.setProdtKindId(mListProductClassify.get(0).getProdtKindId());
                    filterInfo.setProdtKindName(mListProductClassify.get(0).getName());
                    refreshViewWith(filterInfo);
                }

            }
        }
    }
}
