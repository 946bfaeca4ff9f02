/*
 * Gathers what a file message needs: local path and name, byte size, remote name and URL, and
 * media width, height and duration. Each of the three constructors fills a different subset, so
 * fields a constructor doesn't set stay null or 0. The path constructor probes images, audio and
 * video through BitmapUtil and takes the remote name and URL from OSSUtils.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.BitmapUtil;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;

import java.io.File;
import java.util.Random;

public class SendFileData {
    private String localPath;
    private String localName;
    private long size;
    private String urlName;
    private String urlPath;
    private String timestamp;
    private int fileWidth;
    private int fileHeight;
    private int fileDuration;


    public SendFileData(int fileType, String localPath) {
        File file = new File(localPath);
        // When the path names no existing file, the constructor returns at once and every field
        // stays null or 0.
        if (!file.exists()){
            return;
        }
        // Adds a random value from 0 to 999999 to the current millisecond clock, so a clock of
        // 1000 and a draw of 250 give the string "1250".
        timestamp = (System.currentTimeMillis() + new Random().nextInt(1000000)) + "";
        this.localPath = localPath;
        this.localName = file.getName();
        this.size = file.length();
        this.urlName = OSSUtils.getInstance().getFileUploadName(localPath);
        // The URL joins the OSS_CHAT_FILE_PATH prefix with the upload name just computed, so
        // urlName must be set first.
        this.urlPath = OSSUtils.getRealUrl( OSSUtils.OSS_CHAT_FILE_PATH  + urlName);
        // Only image, audio and video files are probed: images fill only width and height, audio
        // only the duration, and any other type leaves all three at 0.
        switch (fileType) {
            case MsgType.IMAGE:
                BitmapUtil.ImageSize originSize = BitmapUtil.getImageOriginSize(localPath);
                fileWidth = originSize.getWidth();
                fileHeight = originSize.getHeight();
                MyLog.e("文件信息 图片原始尺寸：宽 = " + originSize.getWidth() + "  高 = " + originSize.getHeight());
                break;
            case MsgType.AUDIO:
                fileDuration = BitmapUtil.getMediaDuration(localPath);
                MyLog.e("文件信息 语音时长： 时长 = " + fileDuration);
                break;
            case MsgType.VIDEO:
                BitmapUtil.ImageSize videoSize = BitmapUtil.getVideoOriginSize(localPath);
                fileWidth = videoSize.getWidth();
                fileHeight = videoSize.getHeight();
                fileDuration = videoSize.getDuration();
                MyLog.e("文件信息 视频原始尺寸：宽 = " + videoSize.getWidth() + "  高 = " + videoSize.getHeight() + "  时长 = " + videoSize.getDuration());
                break;
        }
    }

    /**
     * Sets only localPath, urlName and size; localName, urlPath, timestamp and the media fields
     * stay unset.
     */
    public SendFileData(File file) {
        if (!file.exists()){
            return;
        }
        localPath = file.getAbsolutePath();
        // For backup media, the remote name is the full path with the backup media prefix swapped
        // for the backup replace path; any other file uses just its name.
        if (localPath.contains(Constant.IM_BACKUP_MEDIA_PATH)){   //当前文件是备份媒体文件, 当前文件名字是全路径名称，需要将其转换成文件名称
            urlName = localPath.replace(Constant.IM_BACKUP_MEDIA_PATH,Constant.IM_BACKUP_REPLACE_PATH);
        }else {
            urlName = file.getName();
        }
        this.size = file.length();
    }

    /**
     * Copies the name, size, remote path and media dimensions from an existing chat message;
     * localPath, urlName and timestamp stay null.
     */
    public SendFileData(ChatMessageModel chatMessageModel) {
        this.localName = chatMessageModel.getFileName();
        this.size = chatMessageModel.getFileSize();
        this.urlPath = chatMessageModel.getFilePath();
        this.fileWidth = chatMessageModel.getFileWidth();
        this.fileHeight = chatMessageModel.getFileHeight();
        this.fileDuration = chatMessageModel.getFileDuration();
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public int getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(int fileDuration) {
        this.fileDuration = fileDuration;
    }
}
