/*
 * Shows one supplier's details in a collapsing header above two tabs, information and related. The
 * supplier id is read from the launching intent and passed both to each tab fragment and to a
 * SupplierViewModel. The view model is asked for supplier info each time the screen resumes. When
 * its requestSuccess stream emits true, the detail bean it holds is read on the main thread and
 * its name and registrant fields are written into the header.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.fragment.supplier.SupplierInfoFragment;
import com.drasavel.crm.ABKE.fragment.supplier.SupplierRelateFragment;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.UiUtils;
import com.drasavel.crm.ABKE.viewModel.supplier.SupplierViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商管理 详情页
 */

public class SupplierDetailActivity extends BaseActivity {

    @Bind(R.id.iv_add_supplier_detail_back)
    ImageView ivAddSupplierDetailBack;  //返回图片
    @Bind(R.id.iv_add_supplier_detail_more)
    ImageView ivAddSupplierDetailMore;  //更多的那个圈圈
    @Bind(R.id.tv_supplier_name)
    TextView tvSupplierName;            //供应商名字
    @Bind(R.id.tv_adder_name)
    TextView tvAdderName;               //添加人姓名
    @Bind(R.id.tv_add_supplier_detail)
    TextView tvAddSupplierDetail;//添加
    @Bind(R.id.rl_add_supplier_detail_inter)
    RelativeLayout rlAddSupplierDetailInter;
    @Bind(R.id.rl_supplier_contact_inner)
    RelativeLayout rlSupplierContactInner;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.supper_detail_base_layout)
    AppBarLayout head_layout;
    @Bind(R.id.nav_save_button)
    RelativeLayout rightBtn;
    @Bind(R.id.nav_title_textview)
    TextView titleView;
    @Bind(R.id.common_page_back_button)
    RelativeLayout backBtn;
    @Bind(R.id.main_collapsing)
    CollapsingToolbarLayout collapsing;

    /**
     * Index 0 is the info tab and index 1 the related tab; this order must match the title array
     * in setTabAdapter.
     */
    private List<Fragment> mFragments;
    /**
     * -1 is the value used when the intent carries no "supplierId" extra, and it is passed on
     * unchanged to the fragments and view model.
     */
    private int mSupplierId = -1;

    /**
     * Holds the supplier id and the latest detail bean, which onNext reads after a success signal.
     */
    private SupplierViewModel mViewModel = new SupplierViewModel();
    /**
     * Replaced by a new popup on every click of the more button.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_detail;
    }

    @Override
    protected void init() {
        hintTitileBar();            //不显示标题栏
        ButterKnife.bind(this);
        // Hidden at start, so the popup wired in setEvent can only open if this button is made
        // visible again.
        ivAddSupplierDetailMore.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The extra key must match the key the caller used; a missing extra gives -1.
        mSupplierId = intent.getIntExtra("supplierId", -1);
        // Must follow the id read above, because the fragments copy mSupplierId into their
        // arguments at creation. It also needs tab and viewpager already bound.
        initFragments();

        // The id is set before the subscriptions and before the request in onResume, so every
        // request uses it.
        mViewModel.setSupplierId(mSupplierId);

        observerViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the header; the result arrives
        // through requestSuccess rather than a return value.
        mViewModel.requestSupplierInfo();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();

        SupplierInfoFragment infoFragment = new SupplierInfoFragment();
        SupplierRelateFragment relateFragment = new SupplierRelateFragment();
        // One Bundle instance is given to both fragments, so both receive the same supplierId.
        Bundle bundle = new Bundle();
        bundle.putInt("supplierId", mSupplierId);
        infoFragment.setArguments(bundle);
        relateFragment.setArguments(bundle);
        mFragments.add(infoFragment);
        mFragments.add(relateFragment);

        setTabAdapter();

    }

    @Override
    protected void setEvent() {
        ivAddSupplierDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivAddSupplierDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contentView = LayoutInflater.from(SupplierDetailActivity.this).inflate(R.layout.pop_window_prodt, null);
                // Dims the window to alpha 0.618 while the popup is open; the dismiss listener
                // below sets it back to 1.
                UiUtils.bgAlpha(SupplierDetailActivity.this, 0.618f);
                // Focusable and outside-touchable lets a touch outside close the popup, which
                // fires the dismiss listener and restores the alpha.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(SupplierDetailActivity.this).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UiUtils.bgAlpha(SupplierDetailActivity.this, 1f);
                    }
                }).setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(ivAddSupplierDetailMore, 0, 0);
            }
        });

    }


    private void setTabAdapter() {
        // The adapter pairs titles with fragments by position, so "供应商信息" labels the info fragment
        // and "相关" labels the related one.
        TitleFragmentPagerAdapter mAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"供应商信息", "相关"});
        viewpager.setAdapter(mAdapter);
        // Creates one tab per adapter page, using the adapter's titles, and keeps tab selection
        // and paging in step.
        tab.setupWithViewPager(viewpager);
    }


    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the base class runs its own teardown.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void observerViewModel() {

        // Only true values pass, so a false success signal does not rebind the header.
        mViewModel.requestSuccess.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the base class's disposablePool instead of
                        // being kept by this activity.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        MyLog.d("ljk", "detail收到simple Model " + value);
                        // The emitted value only signals success; the data itself is read from the
                        // view model, and a null bean skips binding.
                        SupplierDetailBean2 customerDetailBean = mViewModel.getSupplierDetailBean();
                        if (customerDetailBean != null) {
                            bindData(customerDetailBean);
                        }
                    }
                });

        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        if (value == RequestStatus.start) {

                        } else if (value == RequestStatus.finish) {

                        }
                    }
                });

    }

    private void bindData(SupplierDetailBean2 customerDetailBean) {
        if (customerDetailBean != null) {
            String name = BaseUtils.dealStringEmpty2(customerDetailBean.getName());
            tvSupplierName.setText(name);
            // The title is written each time data arrives, not once at start.
            titleView.setText("供应商详情");
            String rgstName = BaseUtils.dealStringEmpty2(customerDetailBean.getRgstName());
            tvAdderName.setText(rgstName);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views here as well, so rightBtn is non-null at the line below.
        ButterKnife.bind(this);
        whiteFontBar();
        // INVISIBLE rather than GONE keeps the button's space in the navigation bar layout.
        rightBtn.setVisibility(View.INVISIBLE);
    }

}
