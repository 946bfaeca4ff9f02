/*
 * Records microphone audio as 16 kHz mono 16-bit PCM into a .pcm file, then converts it to an .m4a
 * file that is handed to a listener. One daemon worker thread runs both the capture loop and the
 * stop job, so the stop job starts only after the loop has returned and closed its file. While
 * recording, the worker derives a smoothed loudness from 0 to 1 from each buffer it reads, and a
 * main-thread tick counts time in 100 ms steps, stopping automatically at 60 s. All listener
 * callbacks are delivered on the main looper. The single instance comes from getInstance and is
 * torn down by destroyInstance.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.UUIDUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoiceRecordManager {
    // 核心常量
    private static final String TAG = "VoiceRecordManager";
    // 音频路径：使用MainApp上下文获取外部存储音乐目录（应用私有）
    private static final String VOICE_PATH = MainApp.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    /**
     * Compared with the tick count, not a clock: 600 ticks of 100 ms reach 60000 and trigger the
     * automatic stop.
     */
    private static final long MAX_RECORD_DURATION_MS = 60 * 1000; // 最大60秒
    private static final long MIN_RECORD_DURATION_MS = 500; // 最小0.5秒
    private static final long DURATION_CALLBACK_INTERVAL = 100; // 100ms回调一次

    // 音频参数
    private static final int SAMPLE_RATE = 16000; // 采样率16k
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO; // 单声道
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT; // 16位采样格式
    /**
     * Volatile because the worker re-reads it in its loop condition to notice that a newer
     * recording has replaced its recorder.
     */
    private volatile AudioRecord audioRecord; // 音频采集核心

    // Worker线程：音频采集+文件写入
    private final ExecutorService recordExecutor;

    // 录音状态&音量优化
    private volatile boolean isRecording = false;
    private File pcmOutputFile; // PCM临时文件
    private File m4aOutputFile; // 最终AAC/M4A文件
    private OnRecordStateListener recordStateListener; // 录音状态回调
    /**
     * Advanced only by updateRecordDuration, which adds one interval per tick, and snapshotted by
     * stopRecord for the minimum-length check.
     */
    private long recordDurationMs = 0; // 实时记录时长
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler
    private final Runnable durationRunnable = this::updateRecordDuration; // 时长更新

    // 音量优化核心
    private VoiceLevelListener levelListener; // 音量回调
    /**
     * Written by the worker in notifyLevelUpdate and read later inside the runnable that method
     * posts to the main thread.
     */
    private float smoothedLevel = 0f; // 平滑后的音量（避免抖动）
    /**
     * Worked example: starting from 0 with a steady raw level of 1.0, successive values are 0.2,
     * 0.36 and 0.488.
     */
    private static final float SMOOTHING = 0.2f; // 平滑系数 0~1：越小越丝滑/延迟越高，越大越灵敏/抖动越多
    private static final float MIN_DB = -60f; // 最小分贝（静音）

    // 录音监听器
    public interface OnRecordStateListener {
        void onRecordStart(); // 录音开始
        void onRecordStop(File audioFile); // 录音停止（返回AAC文件）
        void onRecordError(String errorMsg); // 录音错误
        void onRecordDurationUpdate(long durationMs); // 录音时长更新
    }

    // 实时音量监听器
    public interface VoiceLevelListener {
        // 音量值：0.0 ~ 1.0，越大音量越高
        void onLevelUpdate(float level);
    }

    private static volatile VoiceRecordManager instance;
    /**
     * Double-checked locking; the volatile instance field lets a second thread see the fully built
     * object.
     */
    public static VoiceRecordManager getInstance() {
        if (instance == null) {
            synchronized (VoiceRecordManager.class) {
                if (instance == null) {
                    instance = new VoiceRecordManager();
                }
            }
        }
        return instance;
    }

    private VoiceRecordManager() {
        recordExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "VoiceRecord-Worker-Thread");
            // A daemon thread does not keep the process alive on its own.
            thread.setDaemon(true);
            return thread;
        });
    }

    // 设置音量监听器
    public void setLevelListener(VoiceLevelListener listener) {
        this.levelListener = listener;
    }

    // 核心API
    public void setRecordStateListener(OnRecordStateListener listener) {
        this.recordStateListener = listener;
    }

    public void startRecord() {
        String fileName = String.format("record_%s", UUIDUtils.createUUID32());
        File pcmFile = new File(VOICE_PATH, fileName + ".pcm");
        startRecord(pcmFile);
    }

    // 开始录音
    public void startRecord(File outputFile) {
        // Rejects a second start while one is running, reporting the error through the listener
        // instead.
        if (isRecording) {
            notifyError("当前正在录音，请勿重复启动");
            return;
        }
        File parentDir = outputFile.getParentFile();
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            notifyError("录音目录创建失败");
            return;
        }
        this.pcmOutputFile = outputFile;
        // Puts the M4A beside the PCM by swapping the extension text, e.g. record_ab.pcm becomes
        // record_ab.m4a.
        String aacFileName = outputFile.getName().replace(".pcm", ".m4a");
        this.m4aOutputFile = new File(parentDir, aacFileName);

        // 缓冲区取系统最小值
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            notifyError("录音缓冲区参数错误，设备不支持当前录音配置");
            return;
        }

        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
        } catch (Exception e) {
            notifyError("初始化失败");
            return;
        }
        // A recorder that was constructed but not initialized is released so the microphone is not
        // held.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            notifyError("初始化失败，麦克风可能被占用或设备无录音权限");
            releaseAudioRecord();
            return;
        }
        // Set before startRecording so that the loop queued below sees true. The duration and
        // smoothing are reset so that values from the previous session do not carry over.
        isRecording = true;
        recordDurationMs = 0;
        smoothedLevel = 0f; // 重置平滑器
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            notifyError("录音启动失败");
            releaseAudioRecord();
            isRecording = false;
            return;
        }
        notifyRecordStart();
        // 子线程采集+写入 + 实时音量计算
        final AudioRecord recorder = audioRecord;
        final File pcmFile = pcmOutputFile;
        recordExecutor.execute(() -> recordLoop(recorder, pcmFile, bufferSize));
        // Starts the self-rescheduling duration tick on the main looper.
        mainHandler.post(durationRunnable);
        MyLog.d(TAG, "录音启动，时长回调定时器已启动（100ms/次）");
    }

    // 停止录音（PCM→AAC）
    public void stopRecord() {
        if (!isRecording) return;
        // Clearing the flag ends recordLoop at its next condition check, after any read in
        // progress returns.
        isRecording = false;
        mainHandler.removeCallbacks(durationRunnable);
        MyLog.d(TAG, "录音停止，已移除时长回调定时器，实际录制时长：" + recordDurationMs + "ms");
        // Snapshot the session's objects and length, because a new startRecord may overwrite the
        // fields before the queued job runs.
        final AudioRecord recorder = audioRecord;
        final File pcmFile = pcmOutputFile;
        final File m4aFile = m4aOutputFile;
        final long durationMs = recordDurationMs;
        recordExecutor.execute(() -> {
            // The capture loop has finished on this thread, so the recorder is released here.
            try {
                if (recorder != null) {
                    if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        recorder.stop();
                    }
                    recorder.release();
                }
            } catch (Exception e) {
                MyLog.e(TAG, "AudioRecord释放失败" + e);
            }
            // 过短录音：删除PCM和AAC，提示错误
            if (durationMs < MIN_RECORD_DURATION_MS) {
                if (pcmFile != null && pcmFile.exists()) {
                    boolean deleteSuccess = pcmFile.delete();
                    MyLog.d(TAG, "录音时长过短（" + durationMs + "ms），删除PCM文件：" + (deleteSuccess ? "成功" : "失败"));
                }
                if (m4aFile != null && m4aFile.exists()) {
                    boolean deleteSuccess = m4aFile.delete();
                    MyLog.d(TAG, "录音时长过短，删除M4A文件：" + (deleteSuccess ? "成功" : "失败"));
                }
                mainHandler.post(() -> notifyError("录音时长过短"));
                return;
            }
            try {
                // The PCM is deleted only after a non-empty M4A exists. If encoding produces
                // nothing, the PCM stays on disk.
                if (pcmFile.exists() && pcmFile.length() > 0) {
                    PcmToAacEncoder.encode(pcmFile, m4aFile);
                    if (m4aFile.exists() && m4aFile.length() > 0) {
                        boolean deleteSuccess = pcmFile.delete();
                        MyLog.d(TAG, "原PCM文件删除：" + (deleteSuccess ? "成功" : "失败"));
                    }
                }
                if (m4aFile.exists() && m4aFile.length() > 0) {
                    // notifyRecordStop calls the listener directly, so it is posted here to reach
                    // the main thread.
                    mainHandler.post(() -> notifyRecordStop(m4aFile));
                } else {
                    mainHandler.post(() -> notifyError("录音文件转码失败"));
                }
            } catch (Exception e) {
                MyLog.e(TAG, "PCM转M4A失败" + e);
                mainHandler.post(() -> notifyError("录音转码失败"));
            }
        });
    }

    public boolean isRecording() {
        return isRecording;
    }

    private void recordLoop(AudioRecord recorder, File pcmFile, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        // try-with-resources closes the PCM file as the loop exits, before the stop job on the
        // same thread reads it.
        try (FileOutputStream fos = new FileOutputStream(pcmFile)) {
            // A newer recording started before this loop saw the stop owns the flag, so the loop
            // also ends once its recorder is no longer the current one.
            while (isRecording && recorder == audioRecord) {
                // Each chunk read is appended to the file and also turned into one level update.
                // Negative codes other than the one below just loop again.
                int length = recorder.read(buffer, 0, bufferSize);
                if (length > 0) {
                    fos.write(buffer, 0, length);
                    float rawLevel = calculateLevelFromPCM(buffer, length);
                    notifyLevelUpdate(rawLevel);
                } else if (length == AudioRecord.ERROR_INVALID_OPERATION) {
                    // The error is reported and the recording stopped on the main thread, where
                    // the duration tick and handler state live. The break ends the loop at once.
                    mainHandler.post(() -> {
                        notifyError("录音读取数据异常，操作无效");
                        stopRecord();
                    });
                    break;
                }
            }
        } catch (IOException e) {
            MyLog.e(TAG, "PCM文件写入失败" + e);
            mainHandler.post(() -> {
                notifyError("录音文件写入失败");
                stopRecord();
            });
        }
    }

    // PCM数据转音量：优化动态范围（提亮小音量）
    private float calculateLevelFromPCM(byte[] pcmData, int size) {
        // 计算PCM数据的线性振幅平方和（能量）
        long totalEnergy = 0;
        for (int i = 0; i < size; i += 2) {
            // 将两个字节的数据合并为一个short类型的采样值
            short sample = (short) ((pcmData[i] & 0xFF) | (pcmData[i + 1] << 8));
            // A square fits in an int (at most 2^30), and the sum accumulates in a long.
            totalEnergy += sample * sample;
        }
        int sampleCount = size / 2;
        // 空数据或无数据（静音），返回 0
        if (sampleCount == 0) {
            return 0f;
        }
        double rms = Math.sqrt((double) totalEnergy / sampleCount);
        // 处理极端情况：防止 Math.log10(0)
        if (rms <= 0) {
            return 0f;
        }
        // Level in decibels relative to full scale 32768, e.g. an RMS of 3276.8 gives -20 dB and
        // an RMS of 32.768 gives -60 dB.
        double db = 20 * Math.log10(rms / 32768.0);
        if (db < MIN_DB) return 0.0f; // 静音，返回 0
        // 动态范围拉伸 + 非线性增益（提亮小音量）
        float normalizedDb = (float) ((db - MIN_DB) / Math.abs(MIN_DB));
        normalizedDb = Math.max(0.0f, Math.min(1.0f, normalizedDb)); // 优化：增加容错
        // 幂次函数：1.0 = 线性映射，<1.0 = 提亮小音量
        double brightenPower = 0.4;
        // The power of 0.4 lifts quiet input: 0.667 becomes about 0.85 and 0.333 (-40 dB) becomes
        // about 0.64.
        float brightenedLevel = (float) Math.pow(normalizedDb, brightenPower);
        return brightenedLevel;
    }

    /**
     * Runs on the main looper and reposts itself every 100 ms until recording stops or the 60 s
     * limit is hit.
     */
    private void updateRecordDuration() {
        if (!isRecording) return;
        recordDurationMs += DURATION_CALLBACK_INTERVAL;
        notifyDurationUpdate(recordDurationMs);
        // 自动停止：达到最大时长
        if (recordDurationMs >= MAX_RECORD_DURATION_MS) {
            MyLog.d(TAG, "录制时长达到60秒，触发自动停止录音，实际累计时长：" + recordDurationMs + "ms");
            stopRecord();
            return;
        }
        // 下一次时长回调
        mainHandler.postDelayed(durationRunnable, DURATION_CALLBACK_INTERVAL);
    }

    private void notifyLevelUpdate(float rawLevel) {
        // Exponential moving average; each new buffer contributes 20 percent of the result.
        smoothedLevel = smoothedLevel * (1 - SMOOTHING) + rawLevel * SMOOTHING;
        // The listener is read when the runnable runs, so a listener swapped in meanwhile receives
        // the update.
        mainHandler.post(() -> {
            if (levelListener != null) {
                levelListener.onLevelUpdate(smoothedLevel);
            }
        });
    }

    /**
     * Used only on start failures. Nulling the field also makes any loop comparing its recorder
     * with audioRecord exit.
     */
    private void releaseAudioRecord() {
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            } catch (Exception e) {
                MyLog.e(TAG, "AudioRecord释放失败" + e);
            } finally {
                audioRecord = null;
            }
        }
    }


    /**
     * The listener is checked on the main thread at delivery time.
     */
    private void notifyRecordStart() {
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onRecordStart();
            }
        });
    }

    // 调用方已在主线程
    private void notifyRecordStop(File audioFile) {
        if (recordStateListener != null) {
            recordStateListener.onRecordStop(audioFile);
        }
    }

    private void notifyDurationUpdate(long durationMs) {
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onRecordDurationUpdate(durationMs);
            }
        });
    }

    /**
     * Logs immediately on the calling thread, while the listener hears of the error later on the
     * main thread.
     */
    private void notifyError(String errorMsg) {
        MyLog.e(TAG, "录音错误：" + errorMsg);
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onRecordError(errorMsg);
            }
        });
    }

    // 销毁单例
    public static void destroyInstance() {
        if (instance != null) {
            // stopRecord queues its final job first. After shutdown the executor still runs queued
            // tasks but accepts no new ones.
            instance.stopRecord();
            instance.recordExecutor.shutdown();
            // Drops the duration tick and any callbacks posted to this handler so far.
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }
}
