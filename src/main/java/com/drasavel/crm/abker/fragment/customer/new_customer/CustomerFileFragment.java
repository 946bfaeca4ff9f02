/*
 * Lists the files attached to one customer and opens them. Images go to an in-app gallery; other
 * files are downloaded and then shown either in an in-app viewer or in another app. The list comes
 * from one fileList request made when the list is built, repeated by pull-to-refresh and retry,
 * and load-more stays off. The adapter reports taps through the FollowItemOnclick callbacks
 * implemented here. The view model answers through the status layout stream and a data-changed
 * signal that also ends the refresh animation.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.adapter.customer.new_cutomer.CustomerDetailFileAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.down.DownLoadUtils;
import com.drasavel.crm.abker.utils.down.DownloadListener;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.helper.customer.CustomerDetailHelper;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.custom.new_detail.CustomerFileVieModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class CustomerFileFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick,CustomerDetailFileAdapter.FollowItemOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;

    private CustomerFileVieModel viewModel = new CustomerFileVieModel();
    /**
     * Turns the file list into the image list and the start position that the gallery needs.
     */
    private CustomerDetailHelper detailHelper = new CustomerDetailHelper();
    private CustomerDetailFileAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * One downloader shared by every file tap.
     */
    private DownLoadUtils loadUtils = new DownLoadUtils();

    public static CustomerFileFragment newInstance(int customerId) {
        CustomerFileFragment fragment = new CustomerFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        // Same layout as the follow-up list fragment, which provides the recycle_view and
        // smart_refresh ids read below.
        return R.layout.fragment_customer_connect_object_layout;
    }

    @Override
    protected void init(View view) {
        initView(view);
    }

    private void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        setRefreshAndLoadMore();
        setRetryOnclick(this);
        initList();
    }

    private void initList() {
        // The id reaches the view model before fileList, which needs it.
        int customerId = getArguments().getInt("customerId");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CustomerDetailFileAdapter(getActivity(), viewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        // Makes this fragment the receiver of image and file taps from the adapter.
        mAdapter.setAdapterItemOnclick(this);
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.setCustomId(customerId);
        viewModel.fileList();
    }

    /**
     * Item taps arrive through the adapter callbacks set in initList, so nothing is wired here.
     */
    @Override
    protected void setEvent() {

    }


    @Override
    protected void observerViewModel() {
        viewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // mRefreshLayout stays null until the first pull, so the initial load skips these
                // finish calls.
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void retryOnclick() {
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        viewModel.fileList();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        // The view model is only ever asked for fileList, with no next-page request, so load-more
        // is kept off, also after each refresh.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                viewModel.fileList();
                smartRefresh.setEnableLoadmore(false);
            }
        });
    }

    @Override
    public void openImageOnClick(FollowImageListItem bean, int item) {
        // The gallery is built from the images across the whole file list, not just the tapped
        // item; if there are none, nothing opens.
        ArrayList<FollowImageListItem> followImageListItems = detailHelper.getFollowImageListFromFileList(viewModel.getDataList());
        if (StringUtils.isEmpty(followImageListItems)) return;
        ArrayList<ImageLocalBean> localImageBeans = ImageHelper.getLocalImageListFromFollow(followImageListItems);
        // An empty converted list is passed on as null rather than as JSON for an empty array.
        String toJson = StringUtils.isEmpty(localImageBeans) ? null : GsonUtils.getGson().toJson(localImageBeans);
        // The start position is looked up by the helper from the tapped bean within the extracted
        // image list, not taken from the adapter position.
        WorkInfoActivity.actionStart(getActivity(),toJson, detailHelper.getImagePositionFromImageList(followImageListItems,bean));
    }

    @Override
    public void openFileOnClick(FollowImageListItem bean, int item) {
        try {
            // The stored url is turned into a full address by BaseUtils.getImageUrl before
            // downloading; the outcome comes back through the listener.
            loadUtils.downloadFile(BaseUtils.getImageUrl(bean.getUrl()), new DownloadListener() {
                @Override
                public void onStart() {}

                @Override
                public void onProgress(int curPos) {

                }

                @Override
                public void onFinish(String path) {
                    // Opens the downloaded file under the name from the list item, which readFile
                    // uses to choose the viewer intent.
                    readFile(path, bean.getFileName());
                }

                @Override
                public void onFailure(String url, String errMessage) {
                    // remove the partially downloaded file, if any
                    if (!StringUtils.isEmpty(errMessage)){
                        // The second argument of onFailure is treated as a local file path here,
                        // and a file that exists at that path is deleted.
                        File file = new File(errMessage);
                        if (file.exists()) file.delete();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown while starting the download only produces a toast.
            ToastUtils.showGlobalMessage("打开路径不存在");
        }
    }

    private void readFile(String localPath, String fileName) {
        // An empty path from the downloader means there is nothing to open.
        if (StringUtils.isEmpty(localPath)) {
            ToastUtils.showGlobalMessage("文件不存在");
            return;
        }
        // FileHelper decides from the local path whether the in-app viewer can show the file;
        // otherwise an intent is built from the file name and the file.
        if (FileHelper.getInstance().isX5Open(localPath)){
            ShowFileDetailActivity.startAction(getActivity(),localPath,fileName);
        }else {
            File file = new File(localPath);
            Intent intent = FileHelper.getInstance().getIntentByFileType(fileName, file);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
            }
        }
    }
}
