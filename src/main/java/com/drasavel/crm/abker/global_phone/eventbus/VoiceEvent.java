package com.drasavel.crm.abker.global_phone.eventbus;

/**
 * 通话录音播放进度：播放中（带总时长和当前位置，单位秒）、播放结束、播放出错。
 */
public class VoiceEvent {

    public enum EventType {
        voice_going,
        voice_end,
        voice_error
    }

    private final EventType type;
    private int duration;
    private int currentPosition;

    public VoiceEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
