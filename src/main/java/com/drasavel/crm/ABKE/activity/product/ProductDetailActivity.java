/*
 * Shows one product in two tabs, info and related, and gives each fragment the product id from the
 * launching intent under "prodtId". The top-right button opens a dropdown popup whose edit and
 * delete rows follow the user's AuthInfo rights. Edit starts ModifyProductActivity; delete asks
 * for confirmation in a dialog and then sends the delete request. mProdtId is shared by the
 * fragment arguments, the edit intent and the delete call. A reply with code "001" sends the
 * DELETEPRODUCT broadcast and closes the activity.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.AuthInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.fragment.product.ProductInfoFragment;
import com.drasavel.crm.ABKE.fragment.product.ProductRelateFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品详情
 */
public class ProductDetailActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_business_chance_detail_bellow)
    View vAddBusinessChanceDetailBellow;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The info and related fragments, in the same order as the tab titles in setTabAdapter.
     */
    private List<Fragment> mFragments;
    /**
     * -1 means no product id was given; it is also the default read from the intent.
     */
    private int mProdtId=-1;

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //右上角菜单按钮（编辑，删除产品页面）
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh popup view is inflated on each click, so handleLogic sets its row
                // visibility and listeners every time.
                final View contentViewPop = LayoutInflater.from(ProductDetailActivity.this)
                        .inflate(R.layout.pop_window_prodt, null);
                handleLogic(contentViewPop);
                // Dims the activity to 0.618 alpha while the popup is up; the dismiss listener
                // sets it back to 1.
                UiUtils.bgAlpha(ProductDetailActivity.this,0.618f);
                // Kept in a field because the row listener from handleLogic has to dismiss it;
                // that listener fires only on a click, after this assignment has run and the popup
                // is shown.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(ProductDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(ProductDetailActivity.this,1f);
                            }
                        }).setView(contentViewPop)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton,0,0);

            }
        });
    }

    /**
     * 处理弹窗显示内容
     *
     * @param contentViewPop 弹窗内容视图
     */
    private void handleLogic(View contentViewPop) {
        // A right counts as granted only when its value is 1; any other value removes that row
        // with GONE, so it takes no space in the popup.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(ProductDetailActivity.this);
        int rightEditProduct = authInfo.getEditProdt();
        int rightDeleteProduct = authInfo.getDeleteProdt();

        LinearLayout llEdit = contentViewPop.findViewById(R.id.ll_edit);
        LinearLayout llDelete = contentViewPop.findViewById(R.id.ll_delete);
        if (rightEditProduct == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }
        if (rightDeleteProduct == 1) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows share this listener, and each branch dismisses the popup before
                // acting.
                switch (v.getId()) {
                    case R.id.ll_edit:
                        //编辑产品
                        mCustomPopWindow1.dissmiss();

                        Intent intent=new Intent(ProductDetailActivity.this,ModifyProductActivity.class);
                        intent.putExtra("prodtId",mProdtId);
                        // Request code 120 marks this edit launch; the product id goes along as
                        // "prodtId".
                        startActivityForResult(intent,120);
                        break;
                    case R.id.ll_delete:
                        //删除产品
                        mCustomPopWindow1.dissmiss();
                        showProductDailog();
                        break;
                }
            }
        };
        contentViewPop.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentViewPop.findViewById(R.id.ll_delete).setOnClickListener(listener);

    }

    /**
     * Set by the nav button's click handler each time the popup opens; null until the first click.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("产品详情");
        //初始化Fragment
        initFragments();

        // A missing extra leaves -1.
        mProdtId = getIntent().getIntExtra("prodtId", -1);

        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(ProductDetailActivity.this);
        int rightEditProduct = authInfo.getEditProdt();
        int rightDeleteProduct = authInfo.getDeleteProdt();

        // The menu button is hidden only when both rights are 0; INVISIBLE keeps its space in the
        // title bar.
        if (rightEditProduct == 0 && rightDeleteProduct == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }

        // Rebuilds the fragments and adapter now that mProdtId holds the intent value, replacing
        // the list made by the first call.
        initFragments();

    }

    /**
     * Creates a new list, new fragments and a new adapter on every call, so calling it again
     * replaces what the pager showed.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();

        ProductInfoFragment infoFragment = new ProductInfoFragment();
        ProductRelateFragment relateFragment = new ProductRelateFragment();

        // Both fragments share one Bundle as their arguments, and it holds mProdtId as it is at
        // the time of this call.
        Bundle prodtBundle = new Bundle();
        prodtBundle.putInt("prodtId", mProdtId);

        infoFragment.setArguments(prodtBundle);
        relateFragment.setArguments(prodtBundle);

        mFragments.add(infoFragment);
        mFragments.add(relateFragment);

        setTabAdapter();
    }


    /**
     * 设置TabLayout的显示内容
     */
    private void setTabAdapter() {
        // Titles are matched to fragments by index: "产品信息" goes to the info fragment and "相关" to
        // the related one.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments,
                new String[]{"产品信息", "相关"});
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's titles and keeps the selected tab
        // and the pager page in step.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        whiteFontBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, which nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    /**
     * 确认删除产品
     */
    private void showProductDailog() {
        // A bare AlertDialog whose whole content is the inflated dailog_delete_product layout, set
        // with zero spacing on all four sides.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        View inflate = View.inflate(this, R.layout.dailog_delete_product, null);

        dialog.setView(inflate, 0, 0, 0, 0);

        TextView tv_chose_delete_link_cancle = inflate.findViewById(R.id.tv_chose_delete_product_cancle);
        TextView tv_chose_delete_link_sure = inflate.findViewById(R.id.tv_chose_delete_product_sure);
        tv_chose_delete_link_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The dialog closes right after the request is started; the answer arrives later in the
        // observer in httDeleteProduct.
        tv_chose_delete_link_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用接口删除产品
                httDeleteProduct(mProdtId);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void httDeleteProduct(int prodtId) {
        // The id is wrapped as a one-element list text; for example, 42 becomes "[42]".
        String target = "[" + prodtId + "]";

        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);

        // Values passed to deleteProdt2 along with the request: the stored login token, the device
        // id and a keep-alive connection entry.
        Map<String, String> tokenMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(ProductDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        tokenMap.put("token", token);
        tokenMap.put("deviceId", GlobalVariable.DEVICEID);
        tokenMap.put("Connection", "keep-alive");

        // The call runs on the IO scheduler and the observer runs on the Android main thread,
        // which the Toast and finish in onNext need.
        apiService.deleteProdt2(tokenMap, target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    // Only code "001" counts as success; any other code leaves the activity open
                    // and shows nothing.
                    @Override
                    public void onNext(BaseResponeBean value) {
                        //判断删除是否成功
                        if (value.getCode().equals("001")) {
                            Toast.makeText(ProductDetailActivity.this, "删除产品成功！", Toast.LENGTH_SHORT).show();

                            // Broadcasts the DELETEPRODUCT action with no extras before closing.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEPRODUCT");
                            sendBroadcast(intent);

                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user gets no message and the screen stays
                        // open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

}
