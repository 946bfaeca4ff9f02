/*
 * Drives the website visitor chat screen: it loads one chat session's log from the server page by
 * page, turns each log into display messages, and then polls every five seconds for newer logs and
 * for the manual takeover state. chatLogList holds the raw logs and messageList the rows built
 * from them, and both are kept in the same oldest-to-newest order. Results reach the UI through
 * the PublishSubjects and the inherited requestStatus, requestSuccess and refreshSource streams,
 * and every network callback runs on the Android main thread. getChatLog(false) must run before
 * polling starts, and getBusinessDefaultRole must load defaultRole before takeover checks and the
 * translate toggle can do anything.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.bean.BaseSubTypeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatAiRoleBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatMessageBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.filter_tab.FilterOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class VisitorChatViewModel extends BaseViewModel {

    /**
     * Session whose log is read and written. Most requests send it, and getChatLog stops with a
     * toast when it is empty.
     */
    public String sessionId;
    /**
     * Paging cursor for getChatLog: empty for the newest page, otherwise the id of the oldest log
     * already loaded.
     */
    public String lastId;
    /**
     * Ordered oldest first, because older pages are inserted at index 0 and polled or sent logs
     * are appended at the end.
     */
    public List<ChatLogBean> chatLogList = new ArrayList<>();
    /**
     * A single log can yield up to three rows here (see convertLogModels), so its indexes do not
     * line up with chatLogList; the pos arguments below index this list.
     */
    public List<ChatMessageBean> messageList = new ArrayList<>();

    // 分页加载开关
    public PublishSubject<Boolean> requestMoreSuccess = PublishSubject.create();
    /**
     * Set from the size of the last page fetched; see getChatLog.
     */
    public boolean isHasMore = true;

    // 是否翻译
    public PublishSubject<Boolean> autoTranslateSuccess = PublishSubject.create();
    /**
     * Set by getBusinessDefaultRole and replaced by updateRoleTranslate; checkManualTakeover and
     * updateRoleTranslate do nothing while it is null.
     */
    public ChatAiRoleBean defaultRole;

    // 人工接管
    public PublishSubject<Boolean> refreshTakeover = PublishSubject.create();
    /**
     * Updated by polled takeover checks and by a successful updateTakeoverFlag, and pushed to the
     * UI through refreshTakeover.
     */
    public boolean isManualTakeover = false;
    public PublishSubject<Boolean> sendSuccess = PublishSubject.create();

    // 刷新某一条消息
    public PublishSubject<Boolean> refreshMessage = PublishSubject.create();
    // 翻译词典
    public PublishSubject<String> translateSuccess = PublishSubject.create();
    /**
     * Filled by getLanguageData; each entry pairs a server key with its value.
     */
    public List<FilterOptions> languageList = new ArrayList<>();

    // 标签
    public List<BaseSubTypeBean> allTags = new ArrayList<>();
    public PublishSubject<List<String>> answersSuccess = PublishSubject.create();
    public PublishSubject<WebsiteVisitorBean> tagUpdateSuccess = PublishSubject.create();

    /**
     * Holds the polling subscription; stopPolling disposes only that one subscription.
     */
    private final CompositeDisposable disposeBag = new CompositeDisposable();

    /**
     * Requests the language map and appends one FilterOptions per entry, using the map key and
     * value as its two arguments. No subject is emitted, so callers read languageList later.
     */
    public void getLanguageData() {
        RequestNew.assistantService
                .wordPressLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, String>> responseData) {
                        if (responseData.code == 200 && responseData.data != null) {
                            Map<String, String> data = responseData.data;
                            for (Map.Entry<String, String> entry : data.entrySet()) {
                                languageList.add(new FilterOptions(entry.getKey(), entry.getValue()));
                            }
                        }
                    }
                });

    }

    // 加载聊天记录
    // isLoadPre是否是加载更多
    public void getChatLog(boolean isLoadPre) {
        // Without a session there is nothing to query, so it shows an error toast and sends no
        // request.
        if (StringUtils.isEmpty(sessionId)) {
            ToastUtils.showShortToast("请求失败，请稍候重试！");
            return;
        }

        // A fresh load, or a load-more with nothing loaded yet, starts from the newest page;
        // otherwise the oldest loaded id (index 0) asks the server for logs before it.
        if (StringUtils.isEmpty(chatLogList) || !isLoadPre) {
            lastId = "";
        } else {
            lastId = chatLogList.get(0).getId();
        }
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("lastId", lastId);

        RequestNew.assistantService
                .visitorChatLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<ChatLogBean>>() {
                    @Override
                    public void onNext(ListModel<ChatLogBean> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData.code == 200) {
                            // A full page is taken to mean more pages exist: 10 rows returned
                            // gives isHasMore true, 7 rows gives false.
                            isHasMore = responseData.data.size() == 10;
                            if (isLoadPre) {
                                // Older logs go in front of both lists so the oldest-first order
                                // holds, and requestMoreSuccess tells the UI a prepend happened
                                // rather than a full reload.
                                chatLogList.addAll(0, responseData.data);
                                messageList.addAll(0, convertLogModels(responseData.data));
                                requestMoreSuccess.onNext(true);
                            } else {
                                // A fresh load replaces the log list with the response list and
                                // rebuilds messageList, then starts polling, so polls only run
                                // once the newest page is in place.
                                chatLogList = responseData.data;
                                messageList.clear();
                                messageList.addAll(convertLogModels(responseData.data));
                                requestSuccess.onNext(true);
                                startPolling();
                            }
                        }
                    }
                });
    }

    // 根据时间加载日志
    private void getChatLogFromLastTime() {
        Long lastTime = 0L;
        // With no logs there is no last createDate to poll from, so a tick before the first load
        // does nothing.
        if (StringUtils.isEmpty(chatLogList)) return;
        ChatLogBean lastLog = chatLogList.get(chatLogList.size() - 1);
        // The newest log's createDate is the cutoff sent as "time", asking the server for logs
        // after the last one shown.
        lastTime = lastLog.getCreateDate();

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("time", lastTime);

        RequestNew.assistantService
                .visitorChatLogFromLastTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<ChatLogBean>>() {
                    @Override
                    public void onNext(ListModel<ChatLogBean> responseData) {
                        if (responseData.code == 200 && !StringUtils.isEmpty(responseData.data)) {
                            // Logs already present, for example one just added by sendChatLog, are
                            // dropped by id so a message is not shown twice.
                            List<ChatLogBean> newLogs = filterNewLogs(responseData.data);
                            chatLogList.addAll(newLogs);
                            messageList.addAll(convertLogModels(newLogs));
                            refreshSource.onNext(true);
                        }

                    }
                });
    }

    // 参数二 translateText 翻译后的文本
    public void sendChatLog(String text, String translateText) {
        sendChatLog(text, translateText, null, null);
    }

    public void sendChatLog(String videoUrl) {
        sendChatLog(null, null, videoUrl, null);
    }

    public void sendChatLog(ChatLogBean.ChatLogFileInfoCtaDto fileInfoCtaDto) {
        sendChatLog(null, null, null, fileInfoCtaDto);
    }

    /**
     * Shared body of the three public overloads; each one fills only its own kind of content and
     * passes null for the rest.
     */
    private void sendChatLog(String text, String translateText, String videoUrl, ChatLogBean.ChatLogFileInfoCtaDto fileInfoCtaDto) {
        // Sends nothing unless there is text, a video URL or a file card; translateText alone is
        // not enough.
        if (StringUtils.isEmpty(text) && StringUtils.isEmpty(videoUrl) && fileInfoCtaDto == null)
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        if (!StringUtils.isEmpty(text)) {
            params.put("text", text);
        }
        if (!StringUtils.isEmpty(translateText)) {
            params.put("translateText", translateText);
        }
        if (!StringUtils.isEmpty(videoUrl)) {
            params.put("resultVideoUrl", videoUrl);
        }
        if (fileInfoCtaDto != null) {
            // The file card is sent as a map built by GsonUtils.beanToMap, not as the bean itself.
            params.put("fileInfoCtaDto", GsonUtils.beanToMap(fileInfoCtaDto));
        }

        // 重置轮询
        startPolling();
        // Restarting polling just above makes the next poll tick come a full five seconds after
        // this send. On success the server's log is appended through filterNewLogs, and
        // refreshSource and sendSuccess are both emitted.
        RequestNew.assistantService
                .visitorChatLogSend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ChatLogBean>>() {
                    @Override
                    public void onNext(ResponseData<ChatLogBean> responseData) {
                        if (responseData.code == 200) {
                            // The log returned by the server is appended unless a poll already
                            // added it, so the new row carries the server's id and createDate.
                            List<ChatLogBean> newLogs = filterNewLogs(Collections.singletonList(responseData.data));
                            chatLogList.addAll(newLogs);
                            messageList.addAll(convertLogModels(newLogs));
                            refreshSource.onNext(true);
                            sendSuccess.onNext(true);
                        }
                    }
                });

    }

    // 查询标签列表
    public void getAllTags() {
        // Fetches the tag options for this chat type; the company id and type sent are fixed
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", "0");
        params.put("type", "AI_CHAT_SERVICE");
        RequestNew.baseService.getByType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<BaseSubTypeBean>>() {
                    @Override
                    public void onNext(ListModel<BaseSubTypeBean> listModel) {
                        if (listModel.code == 200) {
                            // Replaces allTags only on code 200 and emits nothing, so the tag
                            // picker reads allTags later.
                            allTags = listModel.data;
                        }
                    }
                });

    }

    // 更新标签
    public void updateTags(List<String> list) {
        Map<String, Object> params = new HashMap<>();
        // The session id goes as "id", the same shape updateTakeoverFlag uses for this endpoint.
        params.put("id", sessionId);
        params.put("tags", list);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.assistantService.chatSessionUpdateJson(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<WebsiteVisitorBean>>() {
                    @Override
                    public void onNext(ResponseData<WebsiteVisitorBean> dataResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (dataResponseData.code == 200) {
                            // The updated visitor returned by the server is passed on so the UI
                            // can redraw its tags; any other code shows the server message.
                            tagUpdateSuccess.onNext(dataResponseData.data);
                        } else {
                            ToastUtils.showShortToast(dataResponseData.message);
                        }
                    }
                });

    }


    // 获取常用回复列表
    public void getQuestionsAndAnswers() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.assistantService.getTestimonialQuestionsAndAnswers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<WebsiteVisitorBean>>() {
                    @Override
                    public void onNext(ResponseData<WebsiteVisitorBean> dataResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (dataResponseData.code == 200) {
                            // Only the question suggestions of the returned visitor are passed on
                            // through answersSuccess.
                            answersSuccess.onNext(dataResponseData.data.getQuestionSuggestions());
                        }
                    }
                });
    }

    // 语音转文字
    public void voiceUrlTransText(int pos) {
        // pos indexes messageList. A message with no video URL has nothing to transcribe, so it
        // returns before showing the loading state.
        ChatMessageBean messageBean = messageList.get(pos);
        if (StringUtils.isEmpty(messageBean.getVideoUrl())) return;

        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("videoUrl", messageBean.getVideoUrl());
        RequestNew.assistantService.voiceUrlTransText(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<String>>() {
                    @Override
                    public void onNext(ResponseData<String> dataResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (dataResponseData.code == 200) {
                            // The message object captured before the request is changed in place,
                            // and refreshMessage asks the UI to redraw it.
                            messageBean.setText(dataResponseData.data);
                            refreshMessage.onNext(true);
                        } else {
                            ToastUtils.showShortToast(dataResponseData.message);
                        }
                    }
                });
    }

    // 翻译文本
    public void translateDictionary(int pos, String to) {
        ChatMessageBean messageBean = messageList.get(pos);
        // A translation already stored is not fetched again; the call just flips whether it is
        // shown, so a second tap hides it and a third shows it again.
        if (!StringUtils.isEmpty(messageBean.getTranslateText())) {
            messageBean.setShowTranslate(!messageBean.isShowTranslate());
            refreshMessage.onNext(true);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("text", messageBean.getText());
        params.put("to", to);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.assistantService.translaeDictionary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, String>> dataResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (dataResponseData.code == 200 && dataResponseData.data != null) {
                            // The translated text is read from the "translations" key of the
                            // response map, then stored on the message and shown.
                            String result = dataResponseData.data.get("translations");
                            messageBean.setTranslateText(result);
                            messageBean.setShowTranslate(true);
                            refreshMessage.onNext(true);
                        }
                    }
                });
    }

    /**
     * Translates free text, such as a draft reply, instead of a message row, and shows no loading
     * state.
     */
    public void translateDictionary(String text, String to) {
        Map<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("to", to);

        RequestNew.assistantService.translaeDictionary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, String>> dataResponseData) {
                        if (dataResponseData.code == 200 && dataResponseData.data != null) {
                            String result = dataResponseData.data.get("translations");
                            // A missing "translations" key is emitted as an empty string so
                            // subscribers get a String, never null.
                            translateSuccess.onNext(result == null ? "" : result);
                        }
                    }
                });
    }

    // 查询业务默认智能体规则
    public void getBusinessDefaultRole(String packageId, String channelId) {
        // Looks up the default role for this package and channel with fixed channel code, business
        // type and language values.
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", packageId);
        params.put("channelId", channelId);
        params.put("channelCode", "Website");
        params.put("business", "CUSTOMER_SERVICE");
        params.put("language", "zh");
        RequestNew.assistantService
                .businessDefaultRole(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ChatAiRoleBean>>() {
                    @Override
                    public void onNext(ResponseData<ChatAiRoleBean> listResponseData) {
                        if (listResponseData.code == 200) {
                            defaultRole = listResponseData.data;
                            // The takeover check needs defaultRole's channel id, so it runs only
                            // after the role has loaded.
                            checkManualTakeover();
                        }
                    }
                });
    }

    // 是否翻译
    public void updateRoleTranslate(boolean autoTranslate) {
        // Needs the role id and package id from defaultRole, so nothing is sent before
        // getBusinessDefaultRole succeeds.
        if (defaultRole == null) return;
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("id", defaultRole.getId());
        params.put("inquiryPackageId", defaultRole.getInquiryPackageId());
        params.put("autoTranslate", autoTranslate);
        RequestNew.assistantService
                .updateAiRole(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ChatAiRoleBean>>() {
                    @Override
                    public void onNext(ResponseData<ChatAiRoleBean> listResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (listResponseData.code == 200) {
                            // The role returned by the server replaces the local copy, so later
                            // reads see the saved autoTranslate value.
                            defaultRole = listResponseData.data;
                            autoTranslateSuccess.onNext(true);
                        }
                    }
                });

    }

    // 人工接管
    public void updateTakeoverFlag(boolean status) {
        // Sets the session's manual takeover flag on the server; the local flag changes only after
        // success.
        Map<String, Object> params = new HashMap<>();
        params.put("id", sessionId);
        params.put("manualTakeOverFlag", status);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.assistantService.chatSessionUpdateJson(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<WebsiteVisitorBean>>() {
                    @Override
                    public void onNext(ResponseData<WebsiteVisitorBean> dataResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (dataResponseData.code == 200) {
                            // Keeps the local flag in step with what the server accepted, then
                            // tells the UI with the same value.
                            isManualTakeover = status;
                            refreshTakeover.onNext(status);
                        }
                    }
                });
    }

    // 检查人工接管状态
    public void checkManualTakeover() {
        // Skips the check until the role and its channel are known; polling calls this every tick,
        // so early ticks return here.
        if (defaultRole == null || defaultRole.getChannel() == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        // The role's channel id is sent as dataTemplateId.
        params.put("dataTemplateId", defaultRole.getChannel().getId());
        RequestNew.assistantService
                .checkManualTakeover(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Boolean>>() {
                    @Override
                    public void onNext(ResponseData<Boolean> booleanResponseData) {
                        if (booleanResponseData.code == 200) {
                            isManualTakeover = booleanResponseData.data;
                            refreshTakeover.onNext(booleanResponseData.data);
                        }
                    }
                });
    }


    /**
     * Keeps the logs in the given list whose id is not yet in chatLogList. Adding to the same id
     * set also drops repeats within the input: ids [a, b, b] with a already loaded return just one
     * b.
     */
    private List<ChatLogBean> filterNewLogs(List<ChatLogBean> logs) {
        Set<String> ids = new HashSet<>();
        for (ChatLogBean log : chatLogList) {
            ids.add(log.getId());
        }
        List<ChatLogBean> result = new ArrayList<>();
        for (ChatLogBean log : logs) {
            // Logs with a null id are always kept, since they cannot be matched.
            if (log.getId() == null || ids.add(log.getId())) {
                result.add(log);
            }
        }
        return result;
    }

    /**
     * Expands each log into display rows: a USER row if it has text or a text video URL, an AI row
     * if it has a result or result video URL, and an AI file row if it carries a file with a
     * non-empty id. A log with text and a result therefore gives two rows sharing the log's id and
     * createDate; a log with none of these gives none.
     */
    private List<ChatMessageBean> convertLogModels(List<ChatLogBean> logs) {
        List<ChatMessageBean> messageBeans = new ArrayList<>();
        for (ChatLogBean log : logs) {
            if (!StringUtils.isEmpty(log.getText()) || !StringUtils.isEmpty(log.getTextVideoUrl())) {
                ChatMessageBean messageBean = new ChatMessageBean(log.getId(), log.getText(), ChatMessageBean.ChatSender.USER, log.getTranslateText(), log.getTextVideoUrl(), log.getCreateDate());
                messageBeans.add(messageBean);
            }

            if (!StringUtils.isEmpty(log.getResult()) || !StringUtils.isEmpty(log.getResultVideoUrl())) {
                ChatMessageBean messageBean1 = new ChatMessageBean(log.getId(), log.getResult(), ChatMessageBean.ChatSender.AI, log.getTranslateResult(), log.getResultVideoUrl(), log.getCreateDate());
                messageBeans.add(messageBean1);
            }

            if (log.getFileInfoCtaDto() != null && log.getFileInfoCtaDto().getFileInfoDto() != null && !StringUtils.isEmpty(log.getFileInfoCtaDto().getFileInfoDto().getId())) {
                ChatMessageBean messageBean2 = new ChatMessageBean(log.getId(), log.getResult(), ChatMessageBean.ChatSender.AI, log.getCreateDate(), log.getFileInfoCtaDto().getFileInfoDto());
                messageBeans.add(messageBean2);
            }
        }
        return messageBeans;
    }

    // 轮询
    private Disposable pollingDisposable;
    /**
     * Polls every five seconds for logs newer than the last one shown and for the takeover state.
     * The ticks are moved to the main thread because both calls read and change the lists that the
     * UI uses.
     */
    public void startPolling() {
        // Cancels any earlier interval first, so repeated calls from getChatLog and sendChatLog
        // keep a single poller running.
        stopPolling();
        pollingDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    getChatLogFromLastTime();
                    checkManualTakeover();
                }, error -> {
                });
        // Also held in disposeBag, so disposing the bag stops polling too.
        disposeBag.add(pollingDisposable);
    }

    /**
     * Safe to call when not polling; clearing the field lets startPolling begin again from a null
     * state.
     */
    public void stopPolling() {
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
        }
        pollingDisposable = null;
    }
}
