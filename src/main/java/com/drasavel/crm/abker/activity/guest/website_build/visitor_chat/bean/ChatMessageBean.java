/*
 * Models one chat message for a multi-type list adapter. The constructor used decides the item
 * type: text, voice or file. Each instance also gets its own value from UUIDUtils.createUUID32
 * when it is created, separate from the id passed in. AudioDurationUtil later fills voiceDuration
 * in place on voice items.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UUIDUtils;

public class ChatMessageBean implements MultiItemEntity {

    /** 消息发送者 */
    public enum ChatSender {
        /** AI发送 */
        AI,
        /** 用户发送 */
        USER
    }

    /**
     * These are the values getItemType can return once set; AudioDurationUtil only measures items
     * of type VOICE.
     */
    public interface ChatItemType {
        /** AI文本item type */
        int TEXT = 1;
        /** AI语音item type */
        int VOICE = 2;
        /** AI文件item type */
        int FILE = 3;
    }

    /** 消息唯一标识 */
    private String uuid = UUIDUtils.createUUID32();

    /** item type */
    private int itemType;

    /**
     * Identifier supplied by the caller through a constructor or setter; it is never generated
     * here, unlike uuid.
     */
    private String id;
    /** 文本 */
    private String text;
    /** 消息发送者 */
    private ChatSender sender;
    /** 是否展示 转译 文本 */
    private boolean isShowTranslate = false;
    /** 转译文本 */
    private String translateText;
    /** 视频地址 */
    private String videoUrl;
    /** 语音时长 */
    private long voiceDuration;
    /** 聊天时间 */
    private Long createDate;
    /** 文件信息 */
    private ChatLogBean.ChatLogFileInfoDto fileInfo;

    /**
     * Defaults the sender to AI; itemType stays 0, which matches no ChatItemType constant until
     * setItemType is called.
     */
    public ChatMessageBean() {
        this.sender = ChatSender.AI;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Picks TEXT when StringUtils.isEmpty reports videoUrl empty and VOICE otherwise. For example,
     * a message with translateText but no videoUrl becomes TEXT. voiceDuration stays 0 for
     * AudioDurationUtil to fill.
     */
    public ChatMessageBean(String id, String text, ChatSender sender, String translateText, String videoUrl, Long createDate) {
        this.id = id;
        this.text = text;
        this.sender = sender;
        this.translateText = translateText;
        this.videoUrl = videoUrl;
        this.createDate = createDate;
        if (StringUtils.isEmpty(videoUrl)) {
            this.itemType = ChatItemType.TEXT;
        } else {
            this.itemType = ChatItemType.VOICE;
        }
    }
    /**
     * Always builds a FILE item; videoUrl stays unset here, so the batch duration pass skips it.
     */
    public ChatMessageBean(String id, String text, ChatSender sender, Long createDate, ChatLogBean.ChatLogFileInfoDto fileInfo) {
        this.id = id;
        this.text = text;
        this.sender = sender;
        this.createDate = createDate;
        this.fileInfo = fileInfo;
        this.itemType = ChatItemType.FILE;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChatSender getSender() {
        return sender;
    }

    public void setSender(ChatSender sender) {
        this.sender = sender;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public ChatLogBean.ChatLogFileInfoDto getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(ChatLogBean.ChatLogFileInfoDto fileInfo) {
        this.fileInfo = fileInfo;
    }

    public boolean isShowTranslate() {
        return isShowTranslate;
    }

    public void setShowTranslate(boolean showTranslate) {
        isShowTranslate = showTranslate;
    }

    public long getVoiceDuration() {
        return voiceDuration;
    }

    /**
     * Written in whole seconds by AudioDurationUtil on a pool thread; 0 means not yet measured, so
     * every batch pass measures it again.
     */
    public void setVoiceDuration(long voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
