/*
 * Shows one follow-up record identified by the fuId intent extra: init passes the id to
 * FollowRecordViewModel and starts selectFuInfo, and two Rx streams from the view model bring the
 * result back on the main thread. On a success signal the activity copies the loaded FuDetailBean
 * into the text views and rebuilds the attachment list from the view model's imageList. Taps on
 * list items arrive through the FollowItemOnclick callbacks: images open in WorkInfoActivity as a
 * JSON list, and other files are downloaded first, then opened in the app or with an external app.
 * An EventBus string "editFuOk" re-runs the query, so the registration made in onCreate is undone
 * in onDestroy.
 */
package com.drasavel.crm.abker.activity.followrecord;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.adapter.followrecord.FollowDetailFileAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.down.DownLoadUtils;
import com.drasavel.crm.abker.utils.down.DownloadListener;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.helper.follow.FollowHelper;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowRecordDetailActivity extends BaseActivity implements FollowDetailFileAdapter.FollowItemOnclick {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_edit_button)
    RelativeLayout navEditButton;
    @BindView(R.id.tv_follow_obj_detail)
    TextView tvFollowObjDetail;
    @BindView(R.id.tv_follow_way_detail)
    TextView tvFollowWayDetail;
    @BindView(R.id.tv_active_contact_detail)
    TextView tvActiveContactDetail;
    @BindView(R.id.tv_follow_time_detail)
    TextView tvFollowTimeDetail;
    @BindView(R.id.tv_follow_person_detail)
    TextView tvFollowPersonDetail;
    @BindView(R.id.tv_follow_content_detail)
    TextView tvFollowContentDetail;
    @BindView(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_follow_content_next_detail)
    TextView tvFollowContentNextDetail;

    /**
     * Holds the record id, the loaded detail bean and imageList; all screen data is read from it
     * after its success signal fires.
     */
    private FollowRecordViewModel mViewModel = new FollowRecordViewModel();
    /**
     * Stays -1 when the intent carries no fuId extra, and that value is still passed on to the
     * view model.
     */
    private int mFuId = -1;
    private FollowDetailFileAdapter adapter;
    public static final int REQUEST_CODE_PREVIEW = 101;
    FollowHelper followHelper = new FollowHelper();
    DownLoadUtils loadUtils = new DownLoadUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follow_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it relies on the bound view fields being set by the time
        // that call returns.
        navTitleTextview.setText("联络记录详情");
        // While the button is invisible it gets no taps, so the edit handler registered in
        // setEvent cannot be triggered from the screen.
        navEditButton.setVisibility(View.INVISIBLE);
        setEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        mFuId = intent.getIntExtra("fuId", -1);
        // Subscribes before the request starts, so the success signal already has a listener when
        // it arrives.
        observerViewModel();

        mViewModel.setFuId(mFuId);
        mViewModel.selectFuInfo();
    }

    /**
     * 加载附件
     */
    private void initWidget() {
        // Runs after every successful load, including reloads after editFuOk, so each time a new
        // adapter over the current imageList replaces the previous one.
        adapter = new FollowDetailFileAdapter(this,
                mViewModel.imageList);
        adapter.setAdapterItemOnclick(this);
        recyclerViewPic.setAdapter(adapter);
        recyclerViewPic.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPic.addItemDecoration(new DividerItemDecoration(this,
                0));
        adapter.notifyDataSetChanged();
    }

    private void observerViewModel() {
        // Status updates go to a shared handler; observing on the main thread matters because the
        // success branch below writes to views.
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
        mViewModel.requestFuDetailSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        FuDetailBean fuDetailBean = mViewModel.getFuDetailBean();
                        setFuDetail(fuDetailBean);
                        initWidget();
                    }
                });

    }

    private void setFuDetail(FuDetailBean fuDetailBean) {
        // A null bean returns early, and every view keeps whatever it showed before.
        if (fuDetailBean == null) {
            return;
        }
        tvFollowObjDetail.setText(StringUtils.formatNull2Empty(fuDetailBean
                .getContactName()));
        tvFollowWayDetail.setText(StringUtils.formatNull2Empty(fuDetailBean
                .getFuKindDescp()));

        // Only 1 counts as the user's own side; any other value, for example 0 or 2, shows the
        // customer label.
        int fuType = fuDetailBean.getActiveSide();
        tvActiveContactDetail.setText(fuType == 1 ? "自己" : "客户");
        tvFollowPersonDetail.setText(StringUtils.formatNull2Empty(fuDetailBean
                .getFuRgstName()));
        // The content is parsed as HTML into styled text; when it is empty the view is not cleared
        // and keeps its previous text, which also applies on a reload.
        if (!StringUtils.isEmpty(fuDetailBean.getContent())) {
            tvFollowContentDetail
                    .setText(Html.fromHtml(fuDetailBean.getContent()));
        }
        tvFollowTimeDetail.setText(StringUtils.formatNull2Empty(fuDetailBean
                .getFuTime()));
        if (!StringUtils.isEmpty(fuDetailBean.getContentNext())) {
            tvFollowContentNextDetail.setText(Html.fromHtml(fuDetailBean
                    .getContentNext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowRecordDetailActivity.this,
                        AddFollowRecord2Activity.class);
                // Reads the custom id from the loaded bean, so this handler assumes the detail has
                // already arrived.
                int fuCustomId = mViewModel.getFuDetailBean().getCustomId();
                intent.putExtra("fuId", mFuId);
                intent.putExtra("customId", fuCustomId);
                intent.putExtra("isFromEdit", true);
                startActivity(intent);
            }
        });
    }

    @Subscribe
    public void getEventBus(String message) {
        // Other strings posted on the bus are ignored; the reload result comes back through
        // requestFuDetailSuccess and refreshes both the text and the list.
        if (message.equals("editFuOk")) {
            mViewModel.selectFuInfo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void openImageOnClick(FollowImageListItem entity, int postion) {
        // Keeps only the image entries of imageList; an empty result means there is nothing to
        // preview, so the tap does nothing.
        ArrayList<FollowImageListItem> followImageListFromFileList = followHelper.getFollowImageListFromFileList(mViewModel.imageList);
        if (StringUtils.isEmpty(followImageListFromFileList)) {
            return;
        }
        ArrayList<ImageLocalBean> localImageList = ImageHelper.getLocalImageListFromFollow(followImageListFromFileList);
        // The viewer gets the images as a JSON string, or null when the converted list is empty.
        // It also gets a start index looked up by entity in the filtered list rather than the
        // adapter's postion, so the index matches the list it receives.
        WorkInfoActivity.actionStart(
                this,
                StringUtils.isEmpty(localImageList) ? null : GsonUtils
                        .getGson().toJson(localImageList),
                followHelper.getImagePositionFromImageList(followImageListFromFileList,entity));
    }

    @Override
    public void openFileOnClick(FollowImageListItem entity, int postion) {
        try {
            // The download URL is built from the entry's stored url. On success the local copy is
            // opened under the entry's own file name.
            loadUtils.downloadFile(BaseUtils.getImageUrl(entity.getUrl()), new DownloadListener() {
                @Override
                public void onFinish(String path) {
                    readFile(path, entity.getFileName());
                }

                @Override
                public void onFailure(String p1, String path) {
                    // A failed download deletes any file left at the reported path, so no partial
                    // file stays on disk.
                    if (!StringUtils.isEmpty(path)) {
                        File delFile = new File(path);
                        if (delFile.exists()) {
                            delFile.delete();
                        }
                    }

                }

                @Override
                public void onProgress(int p1) {
                }

                @Override
                public void onStart() {

                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while starting the download land here; failures reported
            // later go through onFailure instead.
            MyLog.d("e>>>" + e.getMessage());
            ToastUtils.showGlobalMessage("打开路径不存在");
        }
    }

    @Override
    public void deleteOnclick(FollowImageListItem entity, int postion) {

    }

    private void readFile(String filePath, String fileName) {
        // An empty path means there is nothing to open, so only a toast is shown.
        if (StringUtils.isEmpty(filePath)) {
            ToastUtils.showGlobalMessage("文件不存在");
            return;
        }
        // Files the helper accepts are shown inside the app; all others go to whichever app
        // handles the intent built from the file name and file.
        if (FileHelper.getInstance().isX5Open(filePath)) {
            ShowFileDetailActivity.startAction(ctx, filePath, fileName);
        } else {
            File file = new File(filePath);
            Intent intents = FileHelper.getInstance().getIntentByFileType(fileName, file);
            try {
                // With no app able to handle the intent, startActivity throws and a toast is shown
                // instead.
                startActivity(intents);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
            }
        }
    }
}
