/*
 * Shows one customer's screen with three tabs: task list, customer info and follow-up records.
 * Each tab swaps a fragment into a single container, and every fragment receives the customer id
 * from the launching intent. A header button opens a dimmed popup that starts detail, follow-up,
 * business-chance, offer, sample and order screens for that customer. The customer's
 * business-chance list is fetched on start and fetched again whenever an "addBusinessOk" string
 * arrives on EventBus. The offer, sample and order entries stay blocked until that list is
 * non-empty.
 */
package com.drasavel.crm.ABKE.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddBusinessChanceActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddOfferActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddOrderActivity;
import com.drasavel.crm.ABKE.activity.customer.customadd.CustomAddSampleActivity;
import com.drasavel.crm.ABKE.activity.followrecord.AddFollowRecordActivity;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomBusinessChance;
import com.drasavel.crm.ABKE.fragment.task.CustomInfoFragment;
import com.drasavel.crm.ABKE.fragment.task.FuListFragment;
import com.drasavel.crm.ABKE.fragment.task.TaskListFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomTaskActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.common_tab_first_title)
    TextView commonTabFirstTitle;
    @Bind(R.id.common_tab_first_line)
    View commonTabFirstLine;
    @Bind(R.id.common_tab_first_section)
    RelativeLayout commonTabFirstSection;
    @Bind(R.id.common_tab_second_title)
    TextView commonTabSecondTitle;
    @Bind(R.id.common_tab_second_line)
    View commonTabSecondLine;
    @Bind(R.id.common_tab_second_section)
    RelativeLayout commonTabSecondSection;
    @Bind(R.id.common_tab_third_title)
    TextView commonTabThirdTitle;
    @Bind(R.id.common_tab_third_line)
    View commonTabThirdLine;
    @Bind(R.id.common_tab_third_section)
    RelativeLayout commonTabThirdSection;
    @Bind(R.id.fl_main_container)
    FrameLayout flMainContainer;

    /**
     * Assigned anew on each header-button click. The popup item listener reads this field when an
     * item is clicked, by which point the popup has been created.
     */
    private CustomPopWindow mCustomPopWindow1;

    private CustomInfoFragment mCustomInfoFragment;
    private TaskListFragment mTaskListFragment;
    private FuListFragment mFuListFragment;
    /**
     * Stays -1 when the intent carries no "customId" extra. That -1 is then passed on unchanged to
     * the fragments, the request and every started screen.
     */
    private int mCustomId = -1;

    /**
     * Holds the latest successful business-chance reply. Only its size is read here, to gate the
     * offer, sample and order popup items.
     */
    private List<CustomBusinessChance.DataEntity> mCustomBusinessList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_task;
    }

    @Override
    protected void init() {
        // The views must be bound here because navTitleTextview and the tab views are used later
        // in this method.
        ButterKnife.bind(this);
        hintTitileBar();

        // Starts out empty so the size checks in the popup work before the network reply arrives,
        // treating that state as "no business chances yet".
        mCustomBusinessList = new ArrayList<>();

        mCustomId = getIntent().getIntExtra("customId", -1);
        String name = getIntent().getStringExtra("name");
        MyLog.d("ljk", "客户任务：：：" + mCustomId);

        //查询商机
        httpFindCustomInquiryList();

        // Registration allows updateBuinessNum to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        if (name != null) {
            navTitleTextview.setText(name);
        }

        // One Bundle instance is handed to all three fragments. Each fragment only needs the same
        // customer id.
        Bundle bundle = new Bundle();
        bundle.putInt("customId", mCustomId);

        mTaskListFragment = new TaskListFragment();
        mTaskListFragment.setArguments(bundle);
        mCustomInfoFragment = new CustomInfoFragment();
        mCustomInfoFragment.setArguments(bundle);
        mFuListFragment = new FuListFragment();
        mFuListFragment.setArguments(bundle);

        //默认选择任务列表
        switchFragment(mTaskListFragment);
        // Colours and underline put the first tab in the selected state, matching the task-list
        // fragment shown just above. The tab titles are also set here.
        setFirstSelect();
    }

    /**
     * 获取商机列表
     */
    private void httpFindCustomInquiryList() {
        // The request carries the stored login token, with "" used when none is saved, plus the
        // device id. It asks for the current customer's business chances.
        ICustomerService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<String, String>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        // The request runs on the io scheduler and delivers its result on the main thread, so
        // onNext can update the list that click handlers read.
        apiService.findCustomInquiryList(headers, mCustomId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance value) {
                        // Only a reply code of "001" replaces the list. Any other code leaves the
                        // previous list, empty or earlier, in place.
                        if (value.getCode().equals("001")) {
                            mCustomBusinessList = value.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, so the offer, sample and order gating
                        // keeps whatever list was last stored.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void switchFragment(Fragment fragment) {
        // replace removes the fragment currently in the container before adding this one, so only
        // one tab's fragment is attached at a time. The instances kept in fields are reused on
        // later switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, fragment).commit();
    }

    /**
     * Sets the three tab titles and the first-tab-selected styling. Compared with initUI1, only
     * the title text is extra.
     */
    private void setFirstSelect() {
        commonTabFirstTitle.setText("任务列表");
        commonTabSecondTitle.setText("客户资料");
        commonTabThirdTitle.setText("跟进记录");
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));

        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setEvent() {
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup layout is inflated on every click, and the click listeners are
                // attached to that new copy.
                View contentView = LayoutInflater.from(CustomTaskActivity.this).inflate(R.layout.pop_window_custom_task, null);
                handleLogic(contentView);
                // Dims the activity to 0.618 alpha while the popup is shown; the dismiss listener
                // restores full alpha.
                UiUtils.bgAlpha(CustomTaskActivity.this, 0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomTaskActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(CustomTaskActivity.this, 1f);
                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });

        //返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //任务列表
        commonTabFirstSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI1();

                // init already creates all three fragments, so this branch only builds one if the
                // field is null. The rebuilt fragment gets the same customId argument.
                if (mTaskListFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("customId", mCustomId);

                    mTaskListFragment = new TaskListFragment();
                    mTaskListFragment.setArguments(bundle);
                }
                switchFragment(mTaskListFragment);
            }
        });

        //客户资料
        commonTabSecondSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI2();

                if (mCustomInfoFragment == null) {
                    mCustomInfoFragment = new CustomInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("customId", mCustomId);
                    mCustomInfoFragment.setArguments(bundle);
                }
                switchFragment(mCustomInfoFragment);
            }
        });

        //跟进记录
        commonTabThirdSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI3();

                if (mFuListFragment == null) {
                    mFuListFragment = new FuListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("customId", mCustomId);
                    mFuListFragment.setArguments(bundle);
                }
                switchFragment(mFuListFragment);
            }
        });
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popup item starts its screen with the customer id. The business, offer,
                // sample and order screens use request codes 120 to 123 so their results can be
                // told apart.
                switch (v.getId()) {
                    case R.id.ll_custom_detail:
                        Intent intent = new Intent(CustomTaskActivity.this, CustomerDetailActivity.class);
                        intent.putExtra("customId", mCustomId);
                        startActivity(intent);
                        break;
                    case R.id.ll_add_fu:
                        Intent intent1 = new Intent(CustomTaskActivity.this, AddFollowRecordActivity.class);
                        intent1.putExtra("customId", mCustomId);
                        startActivity(intent1);
                        break;
                    case R.id.ll_add_business:
                        Intent intent2 = new Intent(CustomTaskActivity.this, CustomAddBusinessChanceActivity.class);
                        intent2.putExtra("customId", mCustomId);
                        startActivityForResult(intent2,120);
                        break;
                    case R.id.ll_add_offer:
                        // With no business chances loaded, a toast asks the user to add a purchase
                        // intention first. The return skips the dismiss below, so the popup stays
                        // open.
                        if(mCustomBusinessList.size()==0){
                            Toast.makeText(CustomTaskActivity.this, "请先添加购买意向!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent3 = new Intent(CustomTaskActivity.this, CustomAddOfferActivity.class);
                        intent3.putExtra("customId", mCustomId);
                        startActivityForResult(intent3, 121);
                        break;
                    case R.id.ll_add_sample:
                        if(mCustomBusinessList.size()==0){
                            Toast.makeText(CustomTaskActivity.this, "请先添加购买意向!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent4 = new Intent(CustomTaskActivity.this, CustomAddSampleActivity.class);
                        intent4.putExtra("customId", mCustomId);
                        startActivityForResult(intent4, 122);
                        break;
                    case R.id.ll_add_order:
                        if(mCustomBusinessList.size()==0){
                            Toast.makeText(CustomTaskActivity.this, "请先添加购买意向!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent5 = new Intent(CustomTaskActivity.this, CustomAddOrderActivity.class);
                        intent5.putExtra("customId", mCustomId);
                        startActivityForResult(intent5, 123);
                        break;
                }

                // Reached after every item that started a screen, closing the popup. Its dismiss
                // listener then restores the background alpha.
                mCustomPopWindow1.dissmiss();
            }
        };

        contentView.findViewById(R.id.ll_custom_detail).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_add_fu).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_add_business).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_add_offer).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_add_sample).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_add_order).setOnClickListener(listener);
    }

    /**
     * initUI1, initUI2 and initUI3 each mark one tab as selected: blue title and visible blue
     * underline. The other two tabs get dark titles and hidden underlines, so exactly one tab
     * looks selected after any of them runs.
     */
    private void initUI1() {
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));

        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.INVISIBLE);
    }

    private void initUI2() {
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_dark));

        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.VISIBLE);
        commonTabSecondLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabThirdLine.setVisibility(View.INVISIBLE);
    }

    private void initUI3() {
        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabThirdTitle.setTextColor(getResources().getColor(R.color.main_blue));

        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.INVISIBLE);
        commonTabThirdLine.setVisibility(View.VISIBLE);
        commonTabThirdLine.setBackground(getResources().getDrawable(R.color.main_blue));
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
        // The isRegistered check lets the unregister call run only when this activity is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every String posted on the default EventBus, delivered on the main thread. Only
     * "addBusinessOk" matters here: it refetches the business list, so a chance added on another
     * screen unblocks the offer, sample and order items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuinessNum(String tag) {
        if (tag.equals("addBusinessOk")) {
            httpFindCustomInquiryList();
        }
    }
}
