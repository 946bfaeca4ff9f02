/*
 * Shows one supplier's detail screen: a header with the supplier name and the value from
 * getRgstName, plus a single SupplierInfoFragment in a ViewPager. init reads the supplierId intent
 * extra, builds the fragment with that id, hands the id to a SupplierViewModel and subscribes to
 * its streams. onResume asks the view model for supplier info every time the screen comes back.
 * When requestSuccess emits true, the observer reads the view model's detail bean on the main
 * thread and fills the header through bindData, while a more button opens a popup menu that dims
 * the screen.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.supplier.SupplierInfoFragment;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.supplier.SupplierViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailActivity extends BaseActivity {

    @BindView(R.id.iv_add_supplier_detail_back)
    ImageView ivAddSupplierDetailBack;
    @BindView(R.id.tv_add_supplier_detail)
    TextView tvAddSupplierDetail;
    @BindView(R.id.iv_add_supplier_detail_more)
    ImageView ivAddSupplierDetailMore;
    @BindView(R.id.rl_add_supplier_detail_inter)
    RelativeLayout rlAddSupplierDetailInter;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_adder_name)
    TextView tvAdderName;
    @BindView(R.id.rl_supplier_contact_inner)
    RelativeLayout rlSupplierContactInner;
    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.supper_detail_base_layout)
    AppBarLayout head_layout;
    @BindView(R.id.nav_save_button)
    RelativeLayout rightBtn;
    @BindView(R.id.nav_title_text_view)
    TextView titleView;
    @BindView(R.id.common_page_back_button)
    RelativeLayout backBtn;
    /**
     * Stays -1 when the intent carries no supplierId extra, and that value is then passed
     * unchanged to both the fragment and the view model.
     */
    private int mSupplierId = -1;
    private List<Fragment> mFragments;
    private CustomPopWindow mCustomPopWindow1;
    /**
     * Created along with the activity, so each screen instance has its own view model and its own
     * streams.
     */
    private SupplierViewModel mViewModel = new SupplierViewModel();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_detail;
    }


    @Override
    protected void init() {
        hintTitleBar();
        // The tab strip is hidden; with a single page the ViewPager still shows the info fragment
        // without it.
        tab.setVisibility(View.GONE);
        ((View) ivAddSupplierDetailMore.getParent()).setVisibility(View.GONE);
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        // Must come after reading the extra, since the fragment's arguments copy mSupplierId at
        // this point; moving it earlier would hand the fragment -1.
        initFragments();
        //获取viewModel 面板数据
        mViewModel.setSupplierId(mSupplierId);
        // Subscribing here rather than in onResume means the streams are observed once per
        // activity, while requests repeat on each resume.
        observerViewModel();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, so coming back from another screen reloads the header;
        // results arrive through the requestSuccess subscription.
        mViewModel.requestSupplierInfo();
    }

    /**
     * 初始化供应商信息界面
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        SupplierInfoFragment supplierInfoFragment = new SupplierInfoFragment();
        Bundle bundle = new Bundle();
        // The bundle key is the same "supplierId" name as the intent extra read in init.
        bundle.putInt("supplierId", mSupplierId);
        supplierInfoFragment.setArguments(bundle);
        mFragments.add(supplierInfoFragment);
        setTabAdapter();
    }


    /**
     * 设置控件点击事件，重写父类的setEvent()方法
     */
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
                // Inflates the popup content with no parent and dims the activity to 0.618 alpha.
                // The dismiss listener restores full opacity, so closing the popup by an outside
                // touch also undims the screen.
                final View contentView = LayoutInflater.from(SupplierDetailActivity.this).inflate(R.layout.pop_window_prodt, null);
                UiUtils.bgAlpha(SupplierDetailActivity.this, 0.618f);
                //创建并显示popWindow
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(SupplierDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(SupplierDetailActivity.this, 1.0f);

                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(ivAddSupplierDetailMore, 0, 0);
            }
        });
    }

    /**
     * 设置界面标题并关联TabLayout
     */
    private void setTabAdapter() {
        // The title array has one entry per fragment in mFragments; adding a page needs a matching
        // title.
        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"供应商信息"});
        viewpager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewpager);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
        // Runs right after super.onCreate, so it relies on rightBtn already being bound by then;
        // INVISIBLE hides the save button but keeps its layout space.
        rightBtn.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void observerViewModel() {

        mViewModel.requestSuccess
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return aBoolean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each Disposable goes into the inherited disposablePool rather than being
                        // kept in this class.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        MyLog.d("ljk", "detail收到simple Model " + aBoolean);
                        SupplierDetailBean2 supplierDetailBean = mViewModel.getSupplierDetailBean();
                        // The bean can still be null after a true signal; the header then keeps
                        // whatever it showed before.
                        if (supplierDetailBean != null) {
                            bindData(supplierDetailBean);
                        }
                    }
                });

        // Subscribed only so that its disposable joins the pool; onNext ignores every status.
        mViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                    }
                });

    }

    /**
     * Sets the header and the nav title; both names pass through BaseUtils.dealStringEmpty2 before
     * display.
     */
    private void bindData(SupplierDetailBean2 s) {
        if (s != null) {
            String referName = BaseUtils.dealStringEmpty2(s.getName());
            tvSupplierName.setText(referName);
            titleView.setText("供应商详情");

            String adderName = BaseUtils.dealStringEmpty2(s.getRgstName());
            tvAdderName.setText(adderName);

        }
    }
}
