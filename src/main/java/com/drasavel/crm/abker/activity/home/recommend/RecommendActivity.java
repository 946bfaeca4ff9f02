/*
 * Hosts a one-page ViewPager that holds a RecommendCustomerFragment, under a title bar whose
 * keyword button opens RecommendKeywordsActivity. init finds the views, builds the pager,
 * subscribes to RecommendViewModel's permission result and then requests that permission. When a
 * successful result arrives, setKeywordBtnEnable shows or hides the keyword button and the
 * right-hand text. It also tells the fragment whether its empty-state button is enabled.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.BaseFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.main.home.recommend.RecommendCustomerFragment;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RecommendActivity extends BaseActivity {
	private TextView right_tv;
	private RelativeLayout common_page_back_button;
	private TextView nav_title_text_view;
	private RelativeLayout nav_save_button;
	private ViewPager viewPager;
	/**
	 * Backing list for the pager adapter; initList adds exactly one fragment, so the pager has a
	 * single page.
	 */
	private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
	/**
	 * Kept as a field so setKeywordBtnEnable can reach the same fragment instance that the pager
	 * shows.
	 */
	RecommendCustomerFragment mRecommendCustomerFragment;

	RecommendViewModel mRecommendViewModel = new RecommendViewModel();

	private void initView() {
		common_page_back_button = findViewById(R.id.common_page_back_button);
		nav_title_text_view = findViewById(R.id.nav_title_text_view);
		nav_title_text_view.setText("智能推荐");
		nav_save_button = findViewById(R.id.nav_save_button);
		// Visible until the permission result arrives, when setKeywordBtnEnable may hide it again.
		nav_save_button.setVisibility(View.VISIBLE);
		right_tv = findViewById(R.id.right_tv);
		right_tv.setVisibility(View.GONE);
		right_tv.setText("设置");
		viewPager = findViewById(R.id.fragment_son_viewpager);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void init() {
		initView();
		initList();
		// The subscription is made before selectKeywordPermission is called, so the subscriber is
		// in place before the request is sent.
		observerViewModel();
		mRecommendViewModel.selectKeywordPermission();
	}

	@Override
	protected void setEvent() {
		common_page_back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RecommendActivity.this.finish();
			}
		});
		nav_save_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RecommendActivity.this, RecommendKeywordsActivity.class);
				RecommendActivity.this.startActivity(intent);
			}
		});
	}

	private void observerViewModel(){
		mRecommendViewModel.requestKeywordPermissionSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
			@Override
			public void onSubscribe(Disposable d) {
				RecommendActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean requestSuccess) {
				// A failed request changes nothing, so the button keeps the visibility that
				// initView gave it.
				if (requestSuccess) {
					int isNeedKeywordPermission = mRecommendViewModel.getIsNeedKeywordPermission();
					setKeywordBtnEnable(isNeedKeywordPermission);
				}
			}
		});
	}
	/**
	 * Any positive value counts as permitted: 1 shows both views and enables the fragment's
	 * button, while 0 or a negative value hides both and disables it.
	 */
	private void setKeywordBtnEnable(int isNeedKeywordPermission){
		nav_save_button.setVisibility(isNeedKeywordPermission > 0 ? View.VISIBLE : View.GONE);
		right_tv.setVisibility(isNeedKeywordPermission > 0 ? View.VISIBLE : View.GONE);
		// The result can arrive before the pager has attached the fragment, so the call is skipped
		// until isAdded is true.
		if (mRecommendCustomerFragment != null && mRecommendCustomerFragment.isAdded()) {
			mRecommendCustomerFragment.setEmptyBtnEnable(isNeedKeywordPermission > 0);
		}
	}

	private void initList() {
		mRecommendCustomerFragment = new RecommendCustomerFragment();
		fragmentPagerItems.add(mRecommendCustomerFragment);
		FragmentManager fragmentManager = RecommendActivity.this.getSupportFragmentManager();
		BaseFragmentPagerAdapter fragmentAdapter = new BaseFragmentPagerAdapter(fragmentManager, fragmentPagerItems);
		viewPager.setAdapter(fragmentAdapter);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_recommend_layout;
	}
}
