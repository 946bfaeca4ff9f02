/*
 * Shows one product in two tabs, an info fragment and a related fragment, and lets a permitted
 * user edit or delete it from a popup. The product id arrives as the "prodtId" extra and is passed
 * to both fragments as an argument. The user's AuthInfo edit and delete flags decide whether the
 * top-right button shows and which popup rows appear. Edit opens ModifyProductActivity. Delete
 * asks for confirmation, sends the id to the server, and on success broadcasts the DELETEPRODUCT
 * action that the product list listens for, then closes.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.fragment.product.ProductInfoFragment;
import com.drasavel.crm.abker.fragment.product.ProductRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_add_business_chance_detail_bellow)
    View vAddBusinessChanceDetailBellow;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> mFragments;
    /**
     * Stays -1 until init reads the extra, and stays -1 if the extra is absent; that value is what
     * the fragments and the delete request then get.
     */
    private int mProdtId = -1;
    /**
     * Built anew on each press of navSaveButton. The row handlers dismiss it through this field,
     * which is assigned before the popup is shown and so before any row can be tapped.
     */
    private CustomPopWindow mCustomPopWindow1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("产品详情");
        // This call runs before mProdtId is read, so its fragments get -1; the call at the end of
        // init rebuilds the fragments and the adapter with the real id.
        initFragments();
        mProdtId = getIntent().getIntExtra("prodtId", -1);
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);

        // The button hides only when both flags are 0; otherwise it shows, and handleLogic shows
        // only the rows whose flag is exactly 1. For example, edit 1 and delete 0 show the button
        // with just the edit row.
        int editProdt = authInfo.getEditProdt();
        int deleteProdt = authInfo.getDeleteProdt();

        if (editProdt == 0 && deleteProdt == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        initFragments();

    }

    private void initFragments() {
        // Both fragments share one Bundle carrying prodtId; setTabAdapter then installs a fresh
        // adapter that replaces any earlier one.
        mFragments = new ArrayList<>();
        ProductInfoFragment productInfoFragment = new ProductInfoFragment();
        ProductRelateFragment productRelateFragment = new ProductRelateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("prodtId", mProdtId);
        productInfoFragment.setArguments(bundle);
        productRelateFragment.setArguments(bundle);
        mFragments.add(productInfoFragment);
        mFragments.add(productRelateFragment);
        setTabAdapter();
    }

    private void setTabAdapter() {
        // Titles pair with mFragments by position, so this array must follow the add order in
        // initFragments: info first, related second.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager()
                , mFragments, new String[]{"产品信息", "相关"});
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void setEvent() {

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.this.finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理popWindow 显示内容
                View contentView = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.pop_window_prodt, null);
                // Row visibility and click handling are set on the inflated view before the popup
                // is created around it.
                handleLogic(contentView);

                // 创建并显示popWindow
                UiUtils.bgAlpha(ProductDetailActivity.this, 0.618f);
                // The dismiss listener restores the bgAlpha value of 1 set before showing.
                // Focusable and outside-touchable let a tap outside close the popup, which drops
                // down from navSaveButton.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(ProductDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(ProductDetailActivity.this, 1f);
                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);

            }
        });
    }

    private void handleLogic(View contentView) {
        // The flags are read again each time the popup opens, so the rows follow the AuthInfo
        // current at that moment.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);

        int editProdt = authInfo.getEditProdt();
        int deleteProdt = authInfo.getDeleteProdt();
        LinearLayout llEdit = contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);

        if (editProdt == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }

        if (deleteProdt == 1) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows close the popup before acting, so it is gone when the edit screen or
                // the delete dialog appears.
                switch (view.getId()) {
                    case R.id.ll_edit:
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(ProductDetailActivity.this, ModifyProductActivity.class);
                        intent.putExtra("prodtId", mProdtId);
                        startActivityForResult(intent, 120);
                        break;

                    case R.id.ll_delete:
                        mCustomPopWindow1.dissmiss();
                        // 删除产品
                        showProductDailog();
                        break;

                }
            }
        };

        // One listener serves both rows and dispatches by view id; a row set to GONE above cannot
        // be tapped.
        contentView.findViewById(R.id.ll_edit).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(onClickListener);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing is deleted until the sure button is tapped; cancel only closes the dialog.
     */
    private void showProductDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view1 = View.inflate(this, R.layout.dailog_delete_product, null);
        dialog.setView(view1, 0, 0, 0, 0);
        TextView cancle = view1.findViewById(R.id.tv_chose_delete_product_cancle);
        TextView sure = view1.findViewById(R.id.tv_chose_delete_product_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除产品
                httDeleteProduct(mProdtId);
                // The dialog closes as soon as the request starts, without waiting for the
                // server's answer.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void httDeleteProduct(int id) {
        // The ids go to the server as a bracketed list, so id 42 is sent as "[42]" and a missing
        // extra sends "[-1]".
        String ids = "[" + id + "]";
        IProductService productService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        // An empty string is used when no token is saved; it goes in the map with the device id
        // and a keep-alive entry.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the handlers below can toast and finish.
        productService.deleteProdt2(map, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean responeBean) {

                        // Only a code equal to "001" counts as success. Any other code leaves the
                        // screen open with no message.
                        if (responeBean.getCode().equals("001")) {
                            ToastUtils.showShortToast("删除产品成功");

                            // This action string is one that ProductActivity registers for, so a
                            // living list reloads page one and its count.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEPRODUCT");
                            sendBroadcast(intent);

                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees no message and the screen stays
                        // open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
    }

}
