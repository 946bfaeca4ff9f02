package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择（PictureSelector）：拍照、从相册单选，结果在 onActivityResult 里用
 * PictureSelector.obtainMultipleResult 取出，getFilePath 给出可读的本地文件路径。
 */
public class PictureFileUtil {

    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    /**
     * 拍照，crop 为 true 时按 1:1 裁剪
     */
    public static void openCamera(Activity activity, int mimeType, boolean crop, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .imageEngine(GLIDE_ENGINE)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .forResult(requestCode);
    }

    /**
     * 从相册选一张图片（可拍照），crop 为 true 时按 1:1 裁剪
     */
    public static void chooseSingleImg(Activity activity, boolean crop, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .forResult(requestCode);
    }

    /**
     * 依次取裁剪后、压缩后、Android Q 沙盒副本、真实路径，最后是原始路径
     */
    public static String getFilePath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath() == null ? "" : media.getPath();
    }
}
