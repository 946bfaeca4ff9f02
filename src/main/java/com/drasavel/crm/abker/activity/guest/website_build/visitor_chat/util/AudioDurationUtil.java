/*
 * Measures audio length with MediaMetadataRetriever and writes it into chat messages off the main
 * thread. batchSetVoiceDuration queues one task on a shared fixed pool. That task walks the list,
 * calls getAudioDuration for each unmeasured voice message and stores the seconds in the bean. It
 * then posts the callback to the main looper. release shuts the static pool down, after which
 * execute rejects every later batch call.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatMessageBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频时长工具类
 *
 */
public class AudioDurationUtil {

    // -------------------------- 核心变量: 线程池+主线程回调 --------------------------
    /** 线程池: 固定线程数=CPU核心数+1 */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors() + 1
    );
    /** 主线程Handler: 用于回调切换回主线程，避免子线程操作UI的崩溃 */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /** 回调接口: 列表设置完成后通知外部 */
    public interface OnDurationSetCallback {
        void onDurationSetComplete();
    }

    // -------------------------- 获取单个音频时长 --------------------------
    /**
     * 获取音频文件(本地路径/网络URL)的时长，单位：秒，失败返回0
     * 可在子线程调用，也可在主线程调用
     * @param filePath 音频源(网络链接/本地绝对路径)
     * @return 向下取整的秒数
     */
    public static long getAudioDuration(String filePath) {
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath);
            String durationStr = mmr.extractMetadata(9);
            // A missing or empty metadata value returns 0, the same as a failure.
            if (durationStr == null || durationStr.isEmpty()) {
                return 0;
            }
            long durationMs = Long.parseLong(durationStr);
            // Integer division truncates: 2999 ms gives 2 seconds, and 999 ms gives 0.
            return durationMs / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // Releasing in finally frees the retriever on every return path; a failing release is
            // swallowed so it cannot replace the result.
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    // -------------------------- 批量设置音频时长 --------------------------
    /**
     * 批量设置音频消息的时长，子线程处理，完成后主线程回调
     * @param list 数据源: 聊天消息列表
     * @param callback 完成回调: 主线程执行，可选，不传则无回调
     */
    public static void batchSetVoiceDuration(List<ChatMessageBean> list, OnDurationSetCallback callback) {
        // The whole list is handled serially on one pool thread, and the callback is posted only
        // after every bean has been visited.
        EXECUTOR.execute(() -> {
            // A null or empty list returns before notifyCallback, so the callback never fires in
            // that case.
            if (list == null || list.isEmpty()) return;
            for (ChatMessageBean bean : list) {
                // A clip that measured 0, whether shorter than a second or failed, still matches
                // here and is measured again on the next batch.
                if (bean.getItemType() == ChatMessageBean.ChatItemType.VOICE
                        && !StringUtils.isEmpty(bean.getVideoUrl())
                        && bean.getVoiceDuration() == 0) {
                    long duration = getAudioDuration(bean.getVideoUrl());
                    bean.setVoiceDuration(duration);
                }
            }
            notifyCallback(callback);
        });
    }

    /**
     * 切换主线程触发回调，内部方法
     */
    private static void notifyCallback(OnDurationSetCallback callback) {
        // Posted even when callback is null; the null check runs on the main thread.
        MAIN_HANDLER.post(() -> {
            if (callback != null) {
                callback.onDurationSetComplete();
            }
        });
    }

    /**
     * 释放线程池
     */
    public static void release() {
        // shutdown lets already queued tasks finish but accepts no new ones for the rest of the
        // process.
        if (!EXECUTOR.isShutdown()) {
            EXECUTOR.shutdown();
        }
    }
}
