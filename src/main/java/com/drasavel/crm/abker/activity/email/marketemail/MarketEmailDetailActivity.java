/*
 * Shows one marketing email: subject, sender, receiver count, send time, attachments and HTML
 * body. init puts the emailId extra into MarketEmailBodyViewModel and subscribes to its streams,
 * and onResume asks for the email each time the screen comes back to the front. requestStatus goes
 * to ActivityRequestStatusUtils, and requestSuccess makes bindEmailDetail read the view model's
 * model and fill the views. Tapping an image attachment opens WorkInfoActivity with every image
 * attachment as JSON plus the tapped index; other attachments are downloaded and then opened
 * in-app or by another app. The receiver row opens MarketEmailSendDetailActivity for the same id.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.email.EmailDetailAppendixAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.modelbean.email.EmailCusotmModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.down.DownLoadUtils;
import com.drasavel.crm.abker.utils.down.DownloadListener;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.email.MarketEmailBodyViewModel;
import com.drasavel.crm.abker.widght.lable.LabelListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketEmailDetailActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @BindView(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.label_list_view)
    LabelListView labelListView;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_receivers_zw)
    TextView tvReceiversZw;
    @BindView(R.id.tv_receivers)
    TextView tvReceivers;
    @BindView(R.id.tv_receiver_detail)
    TextView tvReceiverDetail;
    @BindView(R.id.rl_receiver_detail)
    RelativeLayout rlReceiverDetail;
    @BindView(R.id.rl_receiver)
    RelativeLayout rlReceiver;
    @BindView(R.id.tv_time_zw)
    TextView tvTimeZw;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    @BindView(R.id.tv_appendix_count)
    TextView tvAppendixCount;
    @BindView(R.id.ll_appendixs)
    LinearLayout llAppendixs;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.rl_appendixs)
    RelativeLayout rlAppendixs;

    @BindView(R.id.webview_body)
    WebView webviewBody;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    private MarketEmailBodyViewModel mViewModel = new MarketEmailBodyViewModel();
    /**
     * Kept so the receiver-detail click can pass the id on; it is 0 when the extra is missing.
     */
    private int mEmailId = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("邮件详情");
        // INVISIBLE rather than GONE, so the hidden write button still takes its space in the
        // title bar.
        navWriteButton.setVisibility(View.INVISIBLE);
        mEmailId = getIntent().getIntExtra("emailId", 0);
        mViewModel.setEmailId(mEmailId);
        observerViewModel();
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(MarketEmailDetailActivity.this, status);
            }
        });
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // The Boolean payload is ignored; the model is read from the view model, and
                // bindEmailDetail returns early if it is null.
                MarketEmailBodyModel emailBodyModel = mViewModel.getEmailBodyModel();
                bindEmailDetail(emailBodyModel);
            }
        });
    }

    private void bindEmailDetail(MarketEmailBodyModel emailBodyModel) {
        if (emailBodyModel == null) {
            return;
        }
        String subject = emailBodyModel.getSubject();
        tvSubject.setText(subject);
        String address = emailBodyModel.getFromAddress();
        String name = emailBodyModel.getFromDisplay();
        // With a display name the sender reads as name-<address>; a null or empty name shows only
        // the address.
        if (name != null && !name.equals("")) {
            tvSender.setText(name + "-<" + address + ">");
        } else {
            tvSender.setText(address);
        }
        int emailCount = emailBodyModel.getCountTo();
        String email = emailBodyModel.getRecvEmail();
        // Shows the receiver text, then 等, the countTo value and 人; a count of 5 ends in 等5人.
        tvReceivers.setText(email + " " + "等" + emailCount + "人");
        String time = emailBodyModel.getRgstTm();
        // A null time leaves the time view unchanged.
        if (time != null) {
            tvTime.setText(time);
        }

        //附件的展示
        List<EmailFileDtoModel> emailFileDtos = emailBodyModel.getMkEmailFileDtos();
        // The attachment list must be non-null because size() is called on it directly; an empty
        // list hides the whole attachment block.
        if (emailFileDtos.size() == 0) {
            rlAppendixs.setVisibility(View.GONE);
        } else {
            rlAppendixs.setVisibility(View.VISIBLE);
            tvAppendixCount.setText(String.valueOf(emailFileDtos.size()));
            // Each bind creates a new layout manager and adapter, so a reload after a resume
            // replaces the old attachment list instead of adding to it.
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            EmailDetailAppendixAdapter emailDetailAppendixAdapter = new EmailDetailAppendixAdapter(this, emailFileDtos);
            recycleview.setAdapter(emailDetailAppendixAdapter);

            emailDetailAppendixAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //图片的展示转跳 ，非图片下载/读取
                    EmailFileDtoModel emailFileDto = emailFileDtos.get(position);
                    String fileName = emailFileDto.getFileName();
                    //判断是否为图片文件
                    if (FileHelper.getInstance().isImage(fileName)) {
                        //筛选出所有的图片文件
                        ArrayList<EmailFileDtoModel> listEmailDto = EmailHelper.getEmailImageListEmailDtoList(emailFileDtos);
                        // Nothing opens if no image attachments can be collected.
                        if (StringUtils.isEmpty(listEmailDto)) {
                            return;
                        }
                        //转换为 ImageLocalBean，用于 JSON 序列化
                        ArrayList<ImageLocalBean> listImg = ImageHelper.getLocalImageListFromEmail(listEmailDto);
                        // Stays null when the conversion gives no images; WorkInfoActivity still
                        // gets the index.
                        String defaultImageListJson = null;
                        if (!StringUtils.isEmpty(listImg)) {
                            defaultImageListJson = GsonUtils.getGson().toJson(listImg);
                        }
                        //计算点击的图片在图片列表中的位置
                        int index = EmailHelper.getImagePositionFromImageList(listEmailDto, emailFileDto);
                        WorkInfoActivity.actionStart(MarketEmailDetailActivity.this, defaultImageListJson, index);
                    } else {
                        //下载文件&读取文件
                        downloadFile(emailFileDto);
                    }
                }
            });
        }

        //邮件内容的展示
        String content = emailBodyModel.getBody();
        if (content != null) {
            // With a null base URL the body string is rendered directly as UTF-8 HTML; a null body
            // leaves the WebView unchanged.
            webviewBody.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * One DownLoadUtils instance serves every attachment download started from this screen.
     */
    DownLoadUtils loadUtils = new DownLoadUtils();

    /**
     * 下载文件
     */
    private void downloadFile(EmailFileDtoModel emailFileDtoModel) {
        try {
            // The download URL is built from the attachment's ossKey; an exception while building
            // it or starting the download is logged and shown as a toast.
            String path = BaseUtils.getImageUrl(emailFileDtoModel.getOssKey());
            loadUtils.downloadFile(path, new DownloadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onFinish(String path) {
                    // Opens the downloaded file under the attachment's own name, which readFile
                    // uses to choose how to open it.
                    readFile(path, emailFileDtoModel.getFileName());
                }

                @Override
                public void onFailure(String url, String path) {
                    // A failed download deletes any file left at the reported path and shows no
                    // message.
                    if (!StringUtils.isEmpty(path)) {
                        File f = new File(path);
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                }
            });
        } catch (Exception e) {
            MyLog.d("e:>>>" + e.getMessage());
            ToastUtils.showGlobalMessage("打开路径不存在");
        }
    }

    /**
     * 读取文件
     *
     * @param fileName
     */
    private void readFile(String path, String fileName) {
        // An empty path stops here with a toast, before any viewer is started.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showGlobalMessage("文件不存在");
            return;
        }
        FileHelper.getInstance();
        // Files that isX5Open accepts open inside ShowFileDetailActivity; other files go to an
        // outside app through the intent FileHelper builds from the file name.
        if (FileHelper.getInstance().isX5Open(path)) {
            ShowFileDetailActivity.startAction(ctx, path, fileName);
        } else {
            File file = new File(path);
            Intent intent = FileHelper.getInstance().getIntentByFileType(fileName, file);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
            }
        }
    }

    @Override
    public void onResume() {
        // Asking on every resume reloads the email after returning from the send-detail screen or
        // an opened attachment; requestSuccess then binds the views again.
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
        //查看营销邮件发送的详情
        rlReceiverDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarketEmailDetailActivity.this, MarketEmailSendDetailActivity.class);
                // Sent under the key mkEmailId, not emailId, so the receiving screen must read
                // that key.
                intent.putExtra("mkEmailId", mEmailId);
                startActivity(intent);
            }
        });
    }

    /**
     * Removes each element that equals an earlier one and keeps first occurrences in order. j runs
     * from the end so a removal never shifts an index that is still to be checked. For example
     * [a,b,a,c,b] becomes [a,b,c]. It changes the list it is given, returns that same list, and
     * uses EmailCusotmModel.equals.
     */
    public List<EmailCusotmModel> removeDuplicate(List<EmailCusotmModel> list) {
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
        EventBus.getDefault().unregister(this);
    }
}
