/*
 * Shows one mined company's details in two swipeable tabs: company profile and recommended
 * contacts. init reads the chosen index and the full id list from the intent and builds both
 * fragments and the pager. setEvent subscribes to the view model and then requests the detail for
 * the intent's id. Each successful load pushes the model into the profile fragment and the
 * recommended contacts into the contact fragment. selectDetailById and refeshData load another
 * record into the same two fragments, and request status changes are handed to
 * ActivityRequestStatusUtils.
 */
package com.drasavel.crm.abker.activity.nuggets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetCompanyInfoFragment;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetContact0209Fragment;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 挖到的客户详情页
 */
public class NuggetDataDetailActivity extends BaseActivity {


    private RelativeLayout common_page_back_button;
    private TextView titleView;
    private RelativeLayout nav_add_button;
    private RelativeLayout nav_search_button;

    private SmartTabLayout smartTabLayout;
    private ViewPager viewPager;
    /**
     * Tab titles in the same order as the fragments added in initNavigation: company information
     * first, recommended contacts second.
     */
    private String[] titles = {"企业资料","推荐联系人"};

    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();

    private NuggetCompanyInfoFragment companyInfoFragment;
    private NuggetContact0209Fragment contactFragment;

    NuggetOperatorViewModel mViewModel = new NuggetOperatorViewModel();
    /**
     * Ids of the list the user came from. index is the position currently shown, and both are
     * handed to the profile fragment.
     */
    private ArrayList<String> idList = new ArrayList<>();
    private int index;
    /**
     * Latest successfully loaded detail, replaced on every successful load.
     */
    private NuggetDetailModel detailModel;


    public static void startAction(Context context, String id, int index, ArrayList<String> idList) {
        Intent intent = new Intent(context, NuggetDataDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("list", idList);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        titleView = findViewById(R.id.nav_title_text_view);
        nav_search_button = findViewById(R.id.nav_search_button);
        nav_add_button = findViewById(R.id.nav_add_button);
        titleView.setText("企业详情");
        nav_search_button.setVisibility(View.GONE);
        nav_add_button.setVisibility(View.GONE);
        smartTabLayout = findViewById(R.id.smart_tab);
        viewPager = findViewById(R.id.viewpager);
        // Read before initNavigation, which passes idList and index into the profile fragment.
        idList = getIntent().getStringArrayListExtra("list");
        index = getIntent().getIntExtra("index", 0);
        initNavigation();
    }

    @Override
    protected void setEvent() {
        // Subscribing before selectNuggetDetail lets the first response reach the handlers below.
        observerViewModel();
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String id = getIntent().getStringExtra("id");
        mViewModel.selectNuggetDetail(id);
    }

    private void initNavigation() {
        // The profile fragment receives the current position and the whole id list. The contact
        // fragment starts empty and is filled after each load.
        companyInfoFragment = NuggetCompanyInfoFragment.newInstance(index, idList);
        contactFragment = NuggetContact0209Fragment.newInstance();
        fragmentPagerItems.add(companyInfoFragment);
        fragmentPagerItems.add(contactFragment);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fragmentManager, fragmentPagerItems, titles);
        viewPager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager, so the adapter is set on the pager first.
        smartTabLayout.setViewPager(viewPager);
    }

    protected void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Every status change, not just failures, is passed to the shared handler
                        // with this activity as the host.
                        ActivityRequestStatusUtils.handleRequestStatus(
                                NuggetDataDetailActivity.this, requestStatus);
                    }
                });

        mViewModel.requestNuggetDetailSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean requestSuccess) {
                        MyLog.d(requestSuccess + "<<<<<<<");
                        // A false result is ignored here and leaves both fragments showing their
                        // previous data.
                        if (requestSuccess) {
                            detailModel = mViewModel.getNuggetDetailModel();
                            companyInfoFragment.initData(detailModel);
                            // Always passes a list, empty when the model is null or has no
                            // recommended contacts, so the contact fragment never receives null.
                            List mRecommContactModels = new ArrayList<>();
                            if(detailModel != null && detailModel.getRecommendedContacts() != null && detailModel.getRecommendedContacts().size() > 0){
                                mRecommContactModels.addAll(detailModel.getRecommendedContacts());
                            }
                            contactFragment.setDataList(mRecommContactModels);
                        }
                    }
                });
    }



    /**
     * Reloads the given id. The result arrives through requestNuggetDetailSuccess just like the
     * first load.
     */
    public void refeshData(String id) {
        mViewModel.selectNuggetDetail(id);
    }

    /**
     * index is updated even when position is out of range, but only a valid position starts a
     * load. With three ids, positions 3 or -1 load nothing.
     */
    public void selectDetailById(int position) {
        index = position;
        if (!StringUtils.isEmpty(idList) && position < idList.size() && position >= 0) {
            String id = idList.get(position);
            mViewModel.selectNuggetDetail(id);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nugget_detail_layout;
    }


}
