package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * 图片选择（PictureSelector）：相册单选、拍照，结果在调用方的 onActivityResult(requestCode) 里用
 * PictureSelector.obtainMultipleResult 取出，再用 getFilePath 得到本地文件路径。
 */
public class PictureFileUtil {

    /**
     * 相册选一张图片，可选裁剪
     */
    public static void chooseSingleImg(Activity activity, boolean crop, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(crop)
                .forResult(requestCode);
    }

    /**
     * 拍照（或录像，按 mimeType），可选裁剪
     */
    public static void openCamera(Activity activity, int mimeType, boolean crop, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .isEnableCrop(crop)
                .forResult(requestCode);
    }

    /**
     * 聊天：相册多选图片（最多 9 张）
     */
    public static void imChoosePic(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9)
                .isCamera(true)
                .forResult(requestCode);
    }

    /**
     * 聊天：相册选一个视频
     */
    public static void imChooseVideo(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(requestCode);
    }

    /**
     * 聊天：从系统文件选择器选一个文件，结果的 "result_file_path" 为复制到本地的文件路径
     */
    public static void openFile(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileChooseActivity.class), requestCode);
    }

    /**
     * 选中文件的本地路径：裁剪后的优先，其次压缩后的，再次 Android Q 拷贝出的，最后原路径
     */
    public static String getFilePath(LocalMedia media) {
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
        return media.getPath();
    }

    /**
     * 选择器里的图片用 Glide 加载
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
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
    }
}
