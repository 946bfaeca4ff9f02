/*
 * Shows one follow-up record, chosen by the fuId extra. onCreate sets the layout through data
 * binding, binds the views, sets the title, hides the edit button and registers with EventBus.
 * init passes fuId to FollowRecordViewModel and subscribes to its streams. Each onResume calls
 * selectFuInfo, and each requestFuDetailSuccess event binds the loaded FuDetailBean into the
 * layout and refreshes the picture grid from it. An "editFuOk" string posted on EventBus triggers
 * the same reload, and onDestroy undoes the registration. The edit button's listener opens
 * AddFollowRecordActivity in edit mode for this record.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.databinding.ActivityFollowRecordDetailBinding;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowRecordViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowRecordDetailActivity extends BaseActivity
        implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_edit_button)
    RelativeLayout navEditButton;
    @Bind(R.id.tv_follow_obj_detail)
    TextView tvFollowObjDetail;
    @Bind(R.id.tv_follow_way_detail)
    TextView tvFollowWayDetail;
    @Bind(R.id.tv_active_contact_detail)
    TextView tvActiveContactDetail;
    @Bind(R.id.tv_follow_time_detail)
    TextView tvFollowTimeDetail;
    @Bind(R.id.tv_follow_person_detail)
    TextView tvFollowPersonDetail;
    @Bind(R.id.tv_follow_content_detail)
    TextView tvFollowContentDetail;
    @Bind(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_follow_content_next_detail)
    TextView tvFollowContentNextDetail;

    /**
     * Stays -1 when the "fuId" extra is missing, because getIntExtra uses the same default, and
     * that value is what the view model receives.
     */
    private int mFuId = -1;
    private FollowRecordViewModel mViewModel = new FollowRecordViewModel();

    private ActivityFollowRecordDetailBinding mBinding;
    /**
     * A single adapter instance is created in initWidget and reused by every detail result, which
     * only swaps its images.
     */
    private ImagePickerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is kept so the detail observer can push each FuDetailBean into the
        // layout.
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_follow_record_detail);
        // Binding comes after setContentView so the annotated fields resolve against the
        // data-bound layout.
        ButterKnife.bind(this);

        navTitleTextview.setText("跟进记录详情");
        navEditButton.setVisibility(View.INVISIBLE);
        // setEvent uses the bound buttons, so it must come after ButterKnife.bind.
        setEvent();

        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        //隐藏系统的titlebar
        hintTitileBar();

        //获取跟进id
        Intent intent = getIntent();
        mFuId = intent.getIntExtra("fuId", -1);

        initWidget();

        //将fuId赋给ViewModel
        mViewModel.setFuId(mFuId);
        //观察模型
        observerViewModel();
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        //初始化九宫格
        adapter = new ImagePickerAdapter(this, mViewModel.imageList, mViewModel.imageList.size());
        adapter.setOnItemClickListener(this);
        // The grid shows four pictures per row. The adapter starts from the view model's imageList
        // and its size at that moment.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(
                                FollowRecordDetailActivity.this, requestStatus);
                    }
                });

        mViewModel.requestFuDetailSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                        //关联数据
                        FuDetailBean fuDetailBean = mViewModel.getFuDetailBean();
                        // Layout expressions read the bean through setFuDetail, so the text fields
                        // update without any setText calls here.
                        mBinding.setFuDetail(fuDetailBean);

                        //设置图片
                        mViewModel.refreshImageListInfoFrom(mViewModel.getFuDetailBean());
                        // imageList is rebuilt from the same detail bean before the adapter
                        // receives it. Setting the adapter again makes the grid redraw with the
                        // new images.
                        adapter.setImages(mViewModel.imageList);
                        recyclerViewPic.setAdapter(adapter);

                    }
                });
    }

    /**
     * The detail is requested on every resume, before super.onResume. This includes coming back
     * from the edit screen.
     */
    @Override
    protected void onResume() {

        //请求跟进详情
        mViewModel.selectFuInfo();
        super.onResume();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowRecordDetailActivity.this.finish();
            }
        });

        navEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk","点击编辑跟进记录");

                Intent intent = new Intent(FollowRecordDetailActivity.this,
                        AddFollowRecordActivity.class);
                // customId is read from the last loaded detail bean. Together with fuId and
                // isFromEdit=true, it tells AddFollowRecordActivity which record to edit.
                int customId = mViewModel.getFuDetailBean().getCustomId();
                intent.putExtra("fuId",mFuId);
                intent.putExtra("customId",customId);
                //传值
                intent.putExtra("isFromEdit",true);
                startActivity(intent);
            }
        });
    }

//    *******************
//    接收编辑保存跟进成功的通知
//    *********************
    @Subscribe
    public void getEventBus(String eventStr){
        // Only the exact string "editFuOk" reloads the detail. Any other string posted on the bus
        // is ignored.
        if (eventStr.equals("editFuOk")){
            //重新请求跟进详情
            mViewModel.selectFuInfo();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follow_record_detail;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //取消订阅，清除监听
        EventBus.getDefault().unregister(this);
    }
}
