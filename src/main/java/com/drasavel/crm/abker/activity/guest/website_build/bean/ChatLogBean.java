package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;

/**
 * 描述：AI客服 一条聊天记录。访客的话在 text/textVideoUrl，回复（AI 或人工）在 result/resultVideoUrl，
 * 发送的文件在 fileInfoCtaDto。
 */
public class ChatLogBean implements Serializable {

    private String id;
    private String sessionId;
    // 访客文本
    private String text;
    private String translateText;
    // 访客语音
    private String textVideoUrl;
    // 回复文本
    private String result;
    private String translateResult;
    // 回复语音
    private String resultVideoUrl;
    // 发送的文件
    private ChatLogFileInfoCtaDto fileInfoCtaDto;
    private Long createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getTextVideoUrl() {
        return textVideoUrl;
    }

    public void setTextVideoUrl(String textVideoUrl) {
        this.textVideoUrl = textVideoUrl;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    public String getResultVideoUrl() {
        return resultVideoUrl;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        this.resultVideoUrl = resultVideoUrl;
    }

    public ChatLogFileInfoCtaDto getFileInfoCtaDto() {
        return fileInfoCtaDto;
    }

    public void setFileInfoCtaDto(ChatLogFileInfoCtaDto fileInfoCtaDto) {
        this.fileInfoCtaDto = fileInfoCtaDto;
    }

    public Long getCreateDate() {
        return createDate == null ? 0L : createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    /**
     * 产品资料（白皮书、产品手册、报价单）：文件类型 + 文件信息
     */
    public static class ChatLogFileInfoCtaDto implements Serializable {
        // CtaFileTypeEnum 的名称
        private String ctaFileTypeEnum;
        private ChatLogFileInfoDto fileInfoDto;
        // 本地勾选状态，不参与请求
        private transient boolean selected;

        public String getCtaFileTypeEnum() {
            return ctaFileTypeEnum == null ? "" : ctaFileTypeEnum;
        }

        public void setCtaFileTypeEnum(String ctaFileTypeEnum) {
            this.ctaFileTypeEnum = ctaFileTypeEnum;
        }

        public ChatLogFileInfoDto getFileInfoDto() {
            return fileInfoDto;
        }

        public void setFileInfoDto(ChatLogFileInfoDto fileInfoDto) {
            this.fileInfoDto = fileInfoDto;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 文件信息
     */
    public static class ChatLogFileInfoDto implements Serializable {
        private String id;
        private String name;
        // 后缀，如 pdf、png
        private String suffix;
        // 字节数
        private Long size;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public Long getSize() {
            return size == null ? 0L : size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
