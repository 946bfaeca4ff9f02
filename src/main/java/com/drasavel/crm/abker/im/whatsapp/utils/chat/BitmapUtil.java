package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * 聊天图片、语音、视频的尺寸和时长。
 */
public class BitmapUtil {

    /** 缩略图的最长边（像素）。 */
    private static final int THUMB_MAX = 400;
    /** 缩略图的最短边（像素），细长图不至于太窄。 */
    private static final int THUMB_MIN = 150;

    private BitmapUtil() {
    }

    /** 宽、高（像素）和时长（秒）。 */
    public static class ImageSize {
        private int width;
        private int height;
        private int duration;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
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

    /**
     * 聊天气泡里缩略图的尺寸：按原图比例缩放，最长边为 400，最短边不小于 150。
     * 注意参数顺序是先高后宽。
     */
    public static ImageSize getThumbnailsSize(int height, int width) {
        if (width <= 0 || height <= 0) {
            return new ImageSize(THUMB_MAX, THUMB_MAX);
        }
        int w;
        int h;
        if (width >= height) {
            w = THUMB_MAX;
            h = Math.max(THUMB_MIN, Math.round(THUMB_MAX * (float) height / width));
        } else {
            h = THUMB_MAX;
            w = Math.max(THUMB_MIN, Math.round(THUMB_MAX * (float) width / height));
        }
        return new ImageSize(w, h);
    }

    /** 图片文件的原始宽高（只读文件头）；读不出时为 0。 */
    public static ImageSize getImageOriginSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.decodeFile(path, options);
        }
        return new ImageSize(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** 语音或视频的时长（秒）；读不出时为 0。 */
    public static int getMediaDuration(String path) {
        String ms = readMeta(path, MediaMetadataRetriever.METADATA_KEY_DURATION)[0];
        return parse(ms) / 1000;
    }

    /** 视频的宽高（按旋转角度换过）和时长（秒）；读不出时为 0。 */
    public static ImageSize getVideoOriginSize(String path) {
        String[] meta = readMeta(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                MediaMetadataRetriever.METADATA_KEY_DURATION);
        int width = parse(meta[0]);
        int height = parse(meta[1]);
        int rotation = parse(meta[2]);
        ImageSize size = rotation == 90 || rotation == 270 ? new ImageSize(height, width) : new ImageSize(width, height);
        size.duration = parse(meta[3]) / 1000;
        return size;
    }

    private static String[] readMeta(String path, int... keys) {
        String[] values = new String[keys.length];
        if (TextUtils.isEmpty(path)) {
            return values;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int i = 0; i < keys.length; i++) {
                values[i] = retriever.extractMetadata(keys[i]);
            }
        } catch (RuntimeException e) {
            // 不是可读的媒体文件
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // 已释放
            }
        }
        return values;
    }

    private static int parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
