/*
 * Shows an email attachment inside a WebView. init reads the attachment ID from the launching
 * intent, subscribes to the PreviewFileModel streams, and only then calls previewFile().
 * requestStatus updates go to the shared request-status handler. When downFileSuccess emits, the
 * WebView loads the URL that the model has stored in previewFileModel.url. Every subscription is
 * added to disposablePool, which the activity owns.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.email.PreviewFileModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommonEmailAppendixDetailActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.webview_body)
    WebView webviewBody;
    /**
     * One preview model per screen. The ID is written into it before each request, and it reports
     * results through the requestStatus and downFileSuccess streams.
     */
    private PreviewFileModel previewFileModel=new PreviewFileModel() ;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_email_appendix;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("附件详情");
        // If the intent has no "memUploadId" extra, the default of 0 is sent as the attachment ID.
        int memUploadId=getIntent().getIntExtra("memUploadId",0);
        // Subscribing before previewFile() starts the request means the observers are in place for
        // whatever that request emits.
        observerViewModel();
        previewFileModel.memUploadId=memUploadId;
        previewFileModel.previewFile();
    }
    private void observerViewModel() {

        previewFileModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription goes into disposablePool, so the activity's pool holds every
                // stream subscription.
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CommonEmailAppendixDetailActivity.this,requestStatus);
            }
        });

        previewFileModel.downFileSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The success value itself is ignored. The URL is read from the model, so the
                // model must set url before it emits on downFileSuccess.
                MyLog.d("ljk","图片预览地址"+previewFileModel.url);
                // Without a WebViewClient, Android passes page navigations to an outside app. With
                // one, redirects and links load inside this WebView.
                webviewBody.setWebViewClient(new WebViewClient());
                webviewBody.loadUrl(previewFileModel.url);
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
