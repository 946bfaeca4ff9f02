/*
 * Plays one audio URL at a time through a process-wide singleton, holding transient audio focus
 * while playback lasts. play() tears down any earlier session, requests focus and prepares the
 * player asynchronously. Once the player is prepared, it starts playback, attaches a Visualizer to
 * the player's audio session and starts a 50 ms progress poll on the main looper. stop() undoes
 * all of that and also serves completion, errors and focus loss. Waveform captures become a
 * smoothed level between 0 and 1, and every listener callback is posted to the main thread.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.StringUtils;

import java.io.IOException;

public class VoicePlayManager {
    private static final String TAG = "VoicePlayManager";
    private static final long PROGRESS_INTERVAL_MS = 50;
    /**
     * Levels below -60 dB map to 0; the span from -60 to 0 dB maps to 0..1 before shaping.
     */
    private static final float MIN_DB = -60f;
    /**
     * Weight of each new reading in the running level: new = 0.2 * raw + 0.8 * previous.
     */
    private static final float SMOOTHING = 0.2f;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile VoicePlayManager instance;
    private MediaPlayer mediaPlayer;
    private Visualizer visualizer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressRunnable = this::notifyPlayProgress;

    private float smoothedLevel = 0f;
    private String playUrl = "";

    /**
     * Field initializers run before the constructor body, so this listener exists when the focus
     * request is built there.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = this::onAudioFocusChanged;
    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;

    public interface OnPlayStateListener {
        void onPlayStart(String audioUrl);
        void onPlayStop();
        void onPlayError(String errorMsg);
        void onPlayProgress(long currentMs, long totalMs);
    }

    public interface VoiceLevelListener {
        void onLevelUpdate(float level);
    }

    private VoiceLevelListener levelListener;
    private OnPlayStateListener playStateListener;

    private VoicePlayManager() {
        audioManager = (AudioManager) MainApp.getContext().getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(getAudioAttributes())
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build();
        }
    }

    public static VoicePlayManager getInstance() {
        if (instance == null) {
            synchronized (VoicePlayManager.class) {
                if (instance == null) {
                    instance = new VoicePlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Pending main-thread posts are cleared after stop(), so the onPlayStop it just queued is
     * dropped too; the next getInstance() builds a fresh manager.
     */
    public static void destroyInstance() {
        if (instance != null) {
            instance.stop();
            instance.levelListener = null;
            instance.playStateListener = null;
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void setLevelListener(VoiceLevelListener listener) {
        this.levelListener = listener;
    }

    public void setPlayStateListener(OnPlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void play(String audioUrl) {
        if (StringUtils.isEmpty(audioUrl)) {
            notifyPlayError("播放地址为空");
            return;
        }
        // Playing the URL that is already playing does nothing; any other URL, or the same one
        // when not playing, goes through a full restart.
        if (audioUrl.equals(playUrl) && isPlaying()) {
            return;
        }
        // 先停止旧的播放（会释放音频焦点），再申请焦点
        stop();
        if (!requestAudioFocus()) {
            notifyPlayError("获取音频焦点失败，无法播放");
            return;
        }

        try {
            mediaPlayer = new MediaPlayer();
            playUrl = audioUrl;
            mediaPlayer.setAudioAttributes(getAudioAttributes());
            mediaPlayer.setDataSource(playUrl);

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                notifyPlayError("播放失败：错误码-" + what + "-" + extra);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                stop();
                return true;
            });

            mediaPlayer.setOnPreparedListener(mp -> {
                try {
                    mp.start();
                    notifyPlayStart(playUrl);
                    setupVisualizer(mp.getAudioSessionId());
                    mainHandler.post(progressRunnable);
                } catch (Exception e) {
                    notifyPlayError("播放启动失败");
                    stop();
                }
            });

            mediaPlayer.setOnCompletionListener(mp -> stop());
            // Returns at once; everything after this happens in the prepared, error and completion
            // callbacks.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
            notifyPlayError("播放失败：文件不存在/URL无效/网络异常");
            stop();
        }
    }

    public void stop() {
        // The poll is removed and the Visualizer released before the player, and focus is
        // abandoned even when no player exists.
        mainHandler.removeCallbacks(progressRunnable);
        releaseVisualizer();
        abandonAudioFocus();

        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so that a failed stop or release still leaves the manager ready
                // for the next play().
                mediaPlayer = null;
                playUrl = "";
                smoothedLevel = 0f;
            }
        }
        notifyPlayStop();

    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying() && !StringUtils.isEmpty(playUrl);
    }

    private boolean requestAudioFocus() {
        if (audioManager == null) return false;
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // Any result other than GRANTED counts as failure, and play() then gives up with an error.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void abandonAudioFocus() {
        if (audioManager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    /**
     * Every loss, including a duckable one, stops playback outright; gains have no case, so
     * playback never resumes on its own.
     */
    private void onAudioFocusChanged(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (isPlaying()) {
                    stop();
                }
                break;
        }
    }

    private void setupVisualizer(int audioSessionId) {
        try {
            visualizer = new Visualizer(audioSessionId);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            // Captures waveform only (the true/false pair) at half the maximum rate, using the
            // largest allowed capture size; the FFT callback is empty.
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                    float level = calculateLevelFromWaveform(waveform);
                    notifyLevelUpdate(level);
                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {}
            }, Visualizer.getMaxCaptureRate() / 2, true, false);

            // A failed enable posts an error and frees the Visualizer, but playback goes on
            // without levels.
            boolean success = visualizer.setEnabled(true) == Visualizer.SUCCESS;
            if (!success) {
                notifyPlayError("设备不支持音量可视化，无法显示波形");
                releaseVisualizer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyPlayError("音量可视化初始化失败");
            releaseVisualizer();
        }
    }

    private void releaseVisualizer() {
        if (visualizer != null) {
            try {
                visualizer.setEnabled(false);
                visualizer.release();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                visualizer = null;
            }
        }
    }

    /**
     * Returns 0 for empty input or for RMS below about 32.8 (under -60 dB against 32768);
     * otherwise it returns a value no greater than 1.
     */
    private float calculateLevelFromWaveform(byte[] waveform) {
        if (waveform == null || waveform.length == 0) {
            return 0f;
        }

        double rms = 0.0;
        for (byte sample : waveform) {
            // Visualizer waveform bytes are unsigned 8-bit with silence at 128, so this shifts
            // each one to -128..127.
            int centered = (sample & 0xFF) - 128;
            rms += centered * centered;
        }
        rms = Math.sqrt(rms / waveform.length);

        if (rms <= 0 || Double.isNaN(rms)) {
            return 0f;
        }

        // Example: RMS 64 gives 20*log10(64/32768) ≈ -54.2 dB, which normalizes to (-54.2+60)/60 ≈
        // 0.097, and 0.097^0.4 ≈ 0.39.
        double db = 20 * Math.log10(rms / 32768.0);

        if (db < MIN_DB) {
            return 0f;
        }

        float normalized = (float) ((db - MIN_DB) / Math.abs(MIN_DB));
        normalized = Math.max(0f, Math.min(1f, normalized));
        // The 0.4 exponent raises low values more than high ones; 0.1 becomes about 0.40.
        return (float) Math.pow(normalized, 0.4);
    }

    private void notifyPlayProgress() {
        // Returning without rescheduling ends the poll once playback stops.
        if (!isPlaying() || mediaPlayer == null) return;
        try {
            long currentMs = mediaPlayer.getCurrentPosition();
            long totalMs = mediaPlayer.getDuration();
            // Position is read now but delivered in a separate post; the poll then re-posts itself
            // 50 ms later.
            mainHandler.post(() -> {
                if (playStateListener != null) {
                    playStateListener.onPlayProgress(currentMs, totalMs);
                }
            });
            mainHandler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyLevelUpdate(float rawLevel) {
        // Example: starting from 0, two readings of 0.5 give 0.1 and then 0.18.
        smoothedLevel = rawLevel * SMOOTHING + smoothedLevel * (1 - SMOOTHING);
        // The posted task reads smoothedLevel when it runs, so it delivers the latest value rather
        // than this call's.
        mainHandler.post(() -> {
            if (levelListener != null) {
                levelListener.onLevelUpdate(smoothedLevel);
            }
        });
    }

    private void notifyPlayStart(String audioUrl) {
        mainHandler.post(() -> {
            if (playStateListener != null) {
                playStateListener.onPlayStart(audioUrl);
            }
        });
    }

    private void notifyPlayStop() {
        mainHandler.post(() -> {
            if (playStateListener != null) {
                playStateListener.onPlayStop();
            }
        });
    }

    private void notifyPlayError(String errorMsg) {
        mainHandler.post(() -> {
            if (playStateListener != null) {
                playStateListener.onPlayError(errorMsg);
            }
        });
    }

    /**
     * Shared by the focus request and the player, so both describe the same media/speech stream.
     */
    private AudioAttributes getAudioAttributes() {
        return new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
    }

}
