package com.drasavel.crm.abker.im.whatsapp.utils.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * 语音消息播放：同一时间只放一条。
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;
    private static boolean started;

    private MediaManager() {
    }

    public interface MediaListener {
        void onCompletion();

        void onError();
    }

    /** 播放本地路径或网址的音频；播完回调 onCompletion，出错回调 onError。 */
    public static synchronized void playSound(Context context, String path, final MediaListener listener) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            started = false;
            if (listener != null) {
                listener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            started = false;
            if (listener != null) {
                listener.onError();
            }
            return true;
        });
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            started = true;
        } catch (Exception e) {
            started = false;
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public static synchronized boolean isStart() {
        return started && mediaPlayer != null;
    }

    /** 停止当前播放（播放器留着下次用）。 */
    public static synchronized void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        started = false;
    }

    public static synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        started = false;
    }
}
