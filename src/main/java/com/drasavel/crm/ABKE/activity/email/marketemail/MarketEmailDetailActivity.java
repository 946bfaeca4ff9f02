/*
 * Shows one marketing email, whose numeric id arrives in the launching Intent under "emailId".
 * init stores that id in the view model and subscribes to two of its streams. The request-status
 * stream drives the shared loading and error handling. The success stream reads the loaded model
 * and fills the subject, sender, receivers, time, attachment list and HTML body. onResume asks the
 * view model to fetch again, so the screen is refreshed every time it returns to the foreground.
 * Tapping an attachment or the receiver row opens a follow-up screen keyed by an id.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailAppendixDetailActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.EmailDetailAppendixAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.email.EmailCusotmModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.ABKE.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.viewModel.email.MarketEmailBodyViewModel;
import com.drasavel.crm.ABKE.widght.lable.LabelListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketEmailDetailActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.label_list_view)
    LabelListView labelListView;
    @Bind(R.id.tv_sender)
    TextView tvSender;
    @Bind(R.id.tv_receivers_zw)
    TextView tvReceiversZw;
    @Bind(R.id.tv_receivers)
    TextView tvReceivers;
    @Bind(R.id.tv_receiver_detail)
    TextView tvReceiverDetail;
    @Bind(R.id.rl_receiver_detail)
    RelativeLayout rlReceiverDetail;
    @Bind(R.id.rl_receiver)
    RelativeLayout rlReceiver;
    @Bind(R.id.tv_time_zw)
    TextView tvTimeZw;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.tv_appendix_count)
    TextView tvAppendixCount;
    @Bind(R.id.ll_appendixs)
    LinearLayout llAppendixs;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.rl_appendixs)
    RelativeLayout rlAppendixs;
    @Bind(R.id.webview_body)
    WebView webviewBody;
    @Bind(R.id.tv_sign)
    TextView tvSign;

    /**
     * Holds the request state and the last loaded body; bindEmailDetail reads it only after
     * requestSuccess fires.
     */
    private MarketEmailBodyViewModel mViewModel = new MarketEmailBodyViewModel();
    /**
     * Stays 0 when the Intent carries no "emailId" extra, and that 0 is then passed on to the view
     * model.
     */
    private int mEmailId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_detail;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();

        navTitleTextview.setText("邮件详情");
        navWriteButton.setVisibility(View.INVISIBLE);
        // The id must be set on the view model before onResume calls getMkEmail, or the fetch runs
        // with the default.
        mEmailId = getIntent().getIntExtra("emailId",0);
        mViewModel.setEmailId(mEmailId);
        observerViewModel();

    }

    /**
     * Both streams are switched to the main thread before their handlers touch views. Each
     * Disposable goes into the inherited disposablePool.
     */
    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(MarketEmailDetailActivity.this,status);
            }
        });

        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            // The success value itself is ignored; the data comes from the view model's stored
            // model, so the model must be set before this stream emits.
            @Override
            public void onNext(Boolean aBoolean) {
                MarketEmailBodyModel emailBodyModel = mViewModel.getEmailBodyModel();
                bindEmailDetail(emailBodyModel);
            }
        });
    }

    private void bindEmailDetail(MarketEmailBodyModel emailBodyModel) {
        //主题
        String emailSubject = emailBodyModel.getSubject();
        tvSubject.setText(emailSubject);

        //发件人
        String fromAddress = emailBodyModel.getFromAddress();
        String fromDisplay = emailBodyModel.getFromDisplay();
        if(fromDisplay != null && !fromDisplay.equalsIgnoreCase("")){
            tvSender.setText(fromDisplay+"-<"+fromAddress+">");
        }else{
            tvSender.setText(fromAddress);
        }

        //收件人
        int countTo = emailBodyModel.getCountTo();
        String recvEmail = emailBodyModel.getRecvEmail();
        tvReceivers.setText(recvEmail+" 等"+countTo+"人");

        //时间
        String rgstTm = emailBodyModel.getRgstTm();
        // A null time leaves whatever text the layout already holds.
        if(rgstTm != null){
            tvTime.setText(rgstTm);
        }

        //附件
        final List<EmailFileDtoModel> emailFileDtos = emailBodyModel.getMkEmailFileDtos();
        // The list is dereferenced directly, so the model must supply a non-null list, possibly
        // empty. An empty list hides the whole attachment block.
        if (emailFileDtos.size() == 0) {
            rlAppendixs.setVisibility(View.GONE);
        } else {
            rlAppendixs.setVisibility(View.VISIBLE);
            tvAppendixCount.setText(String.valueOf(emailFileDtos.size()));

            //附件列表
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            EmailDetailAppendixAdapter emailDetailAppendixAdapter = new EmailDetailAppendixAdapter(this, emailFileDtos);
            recycleview.setAdapter(emailDetailAppendixAdapter);


            //添加附件点击事件
            emailDetailAppendixAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the same list handed to the adapter, so the two stay in
                    // step as long as the list is not changed afterwards.
                    int memUploadId = emailFileDtos.get(position).getMemUploadId();
                    Intent intent = new Intent(MarketEmailDetailActivity.this, CommonEmailAppendixDetailActivity.class);
                    intent.putExtra("memUploadId",memUploadId);
                    startActivity(intent);
                }
            });
        }

        //邮件正文信息
        String body = emailBodyModel.getBody();
        if(body != null){
            // A null base URL and an explicit UTF-8 encoding render the stored HTML as-is. A null
            // body leaves the WebView unchanged.
            webviewBody.loadDataWithBaseURL(null,body,"text/html","UTF-8",null);
        }

    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, so returning from the attachment or receiver
        // screens reloads the email.
        mViewModel.getMkEmail();
        super.onResume();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        rlReceiverDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketEmailDetailActivity.this, MarketEmailSendDetailActivity.class);
                // The next screen reads the id under "mkEmailId", not the "emailId" key this
                // screen receives.
                intent.putExtra("mkEmailId",mEmailId);
                startActivity(intent);
            }
        });

    }
    //删除list重复的值
    public  List<EmailCusotmModel> removeDuplicate(List<EmailCusotmModel> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated unbind after the base class has
        // finished its own teardown.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
