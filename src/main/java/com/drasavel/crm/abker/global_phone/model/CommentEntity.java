/*
 * Holds one comment on a call record: who made it, its state and when it was last updated. A List
 * of these sits in CallDetailRecordingInfo.comment. It implements Serializable so the list can be
 * serialized with that record.
 */
package com.drasavel.crm.abker.global_phone.model;

import java.io.Serializable;

public class CommentEntity implements Serializable{

    public int commentId;
    public int memId;
    public String nickName;
    /**
     * An int, matching the type of CallDetailRecordingInfo.recordId. Nothing here checks that the
     * two agree.
     */
    public int recordId;
    public int state;
    /**
     * Stored as raw text, so nothing here parses it as a date.
     */
    public String updateTime;

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getMemId() {
        return memId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
