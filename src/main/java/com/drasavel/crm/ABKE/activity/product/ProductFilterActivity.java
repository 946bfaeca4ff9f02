/*
 * Lets the user choose a product kind to filter by and returns the choice to the caller. init
 * parses the current filter from the "filterInfo" JSON extra into filterInfo and shows its kind
 * name. The kind row opens ProdtFilterFocusProductKindActivity, and the chosen kinds come back
 * through the CHOSEPRODTKIND broadcast to getMsg3, which copies the first kind into filterInfo.
 * Reset replaces filterInfo with an empty model, and confirm sends it back as JSON with result
 * code 1003.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.iservice.MessageReceiver3;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.prodt.ProdtFilterModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductFilterActivity extends BaseActivity implements MessageReceiver3.Message {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_filter_product_classify)
    TextView tvFilterProductClassify;
    @Bind(R.id.tv_filter_product_classify_name)
    TextView tvFilterProductClassifyName;
    @Bind(R.id.rl_filter_product_classify_inner)
    RelativeLayout rlFilterProductClassifyInner;
    @Bind(R.id.rl_filter_product_classify)
    RelativeLayout rlFilterProductClassify;
    @Bind(R.id.v_filter_product_classify_bellow)
    View vFilterProductClassifyBellow;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;

    /**
     * The filter being edited; it is built from the caller's JSON and returned in the same form.
     */
    private ProdtFilterModel filterInfo;
    /**
     * The last kind list received by broadcast, sent back to the picker as its current selection.
     */
    private List<FocusProductBean2> mListProductClassify;

    private MessageReceiver3 mReceiver3;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("筛选");
        mListProductClassify = new ArrayList<>();
        Intent intent = getIntent();
        // The caller must supply this extra as JSON for a ProdtFilterModel, since refreshViewWith
        // reads from the parsed object.
        String filterInfoJson = intent.getStringExtra("filterInfo");
        Gson gson = new Gson();
         filterInfo = gson.fromJson(filterInfoJson, ProdtFilterModel.class);

        refreshViewWith(filterInfo);

        //注册接受关注的产品分类信息广播
        mReceiver3 = new MessageReceiver3();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps do not reach it; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver3, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver3, filter);
        }
        // Hands this activity to the receiver as its Message callback, the interface that declares
        // getMsg3.
        mReceiver3.setMessage(this);
    }


    private void refreshViewWith(ProdtFilterModel filterInfo) {
        tvFilterProductClassifyName.setText(filterInfo.getProdtKindName());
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
                // Only filterInfo is replaced; mListProductClassify keeps the last list, so the
                // picker still opens with it.
                filterInfo = new ProdtFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        //产品种类
        rlFilterProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductFilterActivity.this, ProdtFilterFocusProductKindActivity.class);
                intent.putExtra("selectProductKind", (Serializable) mListProductClassify);
                // The chosen kinds are handled in getMsg3, which receives them from the broadcast.
                startActivityForResult(intent, 120);
            }
        });

        //确定
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回传数据
                Gson gson = new Gson();
                String filter = gson.toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", filter);
                // 1003 is the result code sent back, and the JSON travels under "filter", not
                // "filterInfo".
                setResult(1003, intent);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Nulling the field after unregistering keeps a second pass from unregistering twice.
        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
            mReceiver3 = null;
        }
    }

    @Override
    public void getMsg3(Intent intent) {
        MyLog.d("product filter  gao !!! ");
        // Any exception, such as a missing extra that leaves the list null, is swallowed, and
        // filterInfo is then left as it was.
        try {
            MyLog.d("ljk", "接收到了客户关注的产品分类广播");
            // Replaces the stored list outright, even when it is empty.
            mListProductClassify =  (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");
            MyLog.d("ljk", "添加客户页面，接收到了产品分类个数" + mListProductClassify.size());
            // Only the first kind is used: with [A, B] the filter gets A's id and name. An empty
            // list leaves the filter unchanged.
            if(mListProductClassify.size()>0){
                filterInfo.setProdtKindId(mListProductClassify.get(0).getProdtId());
                filterInfo.setProdtKindName(mListProductClassify.get(0).getProdtName());
                refreshViewWith(filterInfo);
            }



        } catch (Exception e) {

        }

    }
}
