/*
 * Shows an image attachment in a zoomable PhotoView. init reads the attachment ID from the intent,
 * turns on zooming, subscribes to the PreviewFileModel streams, and only then starts
 * previewFile(). Request state goes to the shared request-status handler. When downFileSuccess
 * emits, Glide loads previewFileModel.url into the view. Every subscription is added to
 * disposablePool.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.email.PreviewFileModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommonImgEmailDetailActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;

    @Bind(R.id.iv_appendix_detail)
    PhotoView ivAppendixDetail;
    /**
     * Holds the attachment ID before the request and the preview URL after it. Results come back
     * through the requestStatus and downFileSuccess streams.
     */
    private PreviewFileModel previewFileModel =new PreviewFileModel() ;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_email_img;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("附件详情");

        // If the intent has no "memUploadId" extra, the default of 0 is sent as the attachment ID.
        int memUploadId=getIntent().getIntExtra("memUploadId",0);
        initImageView();
        // The observers are subscribed before previewFile() sends the request, so they are ready
        // for its emissions.
        observerViewModel();
        previewFileModel.memUploadId=memUploadId;
        previewFileModel.previewFile();
    }
    private void initImageView() {

        // Turns on PhotoView's gesture zooming, which it leaves off until enable() is called.
        ivAppendixDetail.enable();

    }
    private void observerViewModel() {

        previewFileModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CommonImgEmailDetailActivity.this,requestStatus);
            }
        });

        previewFileModel.downFileSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The emitted Boolean is not read. The URL comes from the model, which must have
                // set it before emitting success.
                MyLog.d("ljk","图片预览地址"+previewFileModel.url);
                // If the image fails to load, Glide shows the default product picture, so the view
                // never stays blank after an error.
                Glide.with(CommonImgEmailDetailActivity.this)
                        .load(previewFileModel.url)
                        .error(R.mipmap.adhibition_product_defult)
                        .into(ivAppendixDetail);
            }
        });


    }
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
