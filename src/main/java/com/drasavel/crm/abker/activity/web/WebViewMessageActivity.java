/*
 * Shows one message as HTML. initData asks MessageNewListViewModel for the details of the
 * "messageId" extra, and initListener subscribes to its messageDetailState stream. When the
 * request finishes, the message fields are assembled into an HTML body, stored in the inherited
 * url field, and shown through loadData. isManualTrigger and loadLocalHtml both return true. Error
 * states show the view model's error message.
 */
package com.drasavel.crm.abker.activity.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.request.MessageNewListViewModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 消息详情 web
 */
public class WebViewMessageActivity extends BaseWebViewActivity {
    /**
     * Created in the constructor, before any lifecycle callback, so it already exists when
     * initData and initListener use it.
     */
    private MessageNewListViewModel messageNewListViewModel;

    public WebViewMessageActivity() {
        messageNewListViewModel = new MessageNewListViewModel();
    }

    /**
     * Passes a message id rather than a URL; the page content is built from the request result.
     */
    public static void startAction(Context context, String messageId, String title) {
        Intent intent = new Intent(context, WebViewMessageActivity.class);
        intent.putExtra("messageId", messageId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        String messageId = getIntent().getStringExtra("messageId");
        messageNewListViewModel.getMessageDetailInfo(messageId);
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    protected void observerViewModel() {
        // Subscribes on the io scheduler but observes on the main thread, so the view updates in
        // onNext run on the UI thread.
        messageNewListViewModel.messageDetailState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        switch (requestStatus) {
                            case start:
                                // The stream maps to load states: start gives 0, finish gives 3,
                                // and errorCode or errorRepeat gives 2 with the error text. Other
                                // values are ignored.
                                updateLoadState(errorLayout, 0);
                                break;
                            case finish:
                                updateLoadState(errorLayout, 3);
                                MessageInfo messageInfo = messageNewListViewModel.messageDetailInfo;
                                // The plain text is used unless the html field is non-empty. For
                                // example, text "Hi" with html "<p>Hi</p>" shows the html.
                                String msgText = messageInfo.getText();
                                if (!TextUtils.isEmpty(messageInfo.getHtml())) {
                                    msgText = messageInfo.getHtml();
                                }
                                // Only bare "<p>" tags get the 22px line height; a tag with
                                // attributes, such as "<p class=x>", does not match.
                                msgText = msgText.replace("<p>", "<p style=\"line-height:22px\">");
                                String msgTitle = "<p><big>" + messageInfo.getTitle() + "</big></p>";
                                // The send time is formatted with the YYYY_MM_DD_HH_MM_SS date
                                // style and shown left-aligned at 14px under the title.
                                String msgSendTime = "<p style=\"text-align: left;font-size: 14px; color:cccccc;\">发布时间：" +
                                        DateUtil.longToTime(messageInfo.getSendTime(), DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()) + "</p>";
                                // Here url holds a whole HTML document rather than an address, and
                                // loadData is called with it right away.
                                url = "<body style=\"padding:10px\">" + msgTitle + msgSendTime + msgText + "</body>";
                                loadData();
                                break;
                            case errorCode:
                            case errorRepeat:
                                updateLoadState(errorLayout, 2, messageNewListViewModel.getErrorMsg());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Left empty because url is filled from the request result, not from the intent.
     */
    @Override
    public void initWebUrl() {

    }

    @Override
    public HashMap<String, Object> addParams() {
        return null;
    }

    @Override
    public boolean isManualTrigger() {
        return true;
    }

    @Override
    public boolean loadLocalHtml() {
        return true;
    }


}
