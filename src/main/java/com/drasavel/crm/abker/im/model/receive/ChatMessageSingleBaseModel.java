package com.drasavel.crm.abker.im.model.receive;

/**
 * receiveMsg 回包：对方发来（或状态变化）的一条 WhatsApp 消息，data 为网络原样的消息。
 */
public class ChatMessageSingleBaseModel {
    private String requestType;
    private MsgBean data;

    public String getRequestType() {
        return requestType;
    }

    public MsgBean getData() {
        return data;
    }

    /** WhatsApp 网络上的一条消息：id 为记录 id，msgType 同 MsgType，ack 为发送状态，fromMe 为自己发出。 */
    public static class MsgBean {
        private String id;
        private String fileId;
        private int msgType;
        private String body;
        private boolean fromMe;
        private int ack;
        private String time;
        private PeerBean peer;
        private MediaBean media;

        public String getId() {
            return id;
        }

        public String getFileId() {
            return fileId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getBody() {
            return body;
        }

        public boolean isFromMe() {
            return fromMe;
        }

        public int getAck() {
            return ack;
        }

        public String getTime() {
            return time;
        }

        public PeerBean getPeer() {
            return peer;
        }

        public MediaBean getMedia() {
            return media;
        }
    }

    /** 会话的对方。 */
    public static class PeerBean {
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /** 消息里的文件。 */
    public static class MediaBean {
        private String url;
        private String name;
        private long size;
        private int width;
        private int height;
        private int duration;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDuration() {
            return duration;
        }
    }
}
