/*
 * Sorts files by name suffix to pick a list icon and to build an ACTION_VIEW Intent that lets
 * another app open the file. One lazily created instance is shared, and it holds no state, so
 * results depend only on the arguments. getIntentByFileType chooses a MIME type through its suffix
 * checks and isImage/isVideo, then calls a private builder. That builder wraps the file in a
 * content URI from FileProviderUtil, using the MainApp context.
 */
package com.drasavel.crm.abker.utils.helper;

import android.content.Intent;
import android.net.Uri;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.FileProviderUtil;
import com.drasavel.crm.abker.utils.StringUtils;

import java.io.File;

public class FileHelper {

    //单例，volatile保证多线程下的双重检查加锁
    private volatile static FileHelper mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private FileHelper() {
    }

    /**
     * 静态工厂方法
     */
    public static FileHelper getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists, and the
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (FileHelper.class) {
                if (mInstance == null) {
                    mInstance = new FileHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 根据名称，获取文件的类型图片
     */
    public int getImageResourceIdByFileType(String fileName) {
        // The name is lowercased and compared against suffixes that include the dot, so
        // "Report.DOCX" gets the Word icon but "notetxt" gets the default icon. Checks run in
        // order and the first match wins. Null or empty names also get the default icon.
        if (StringUtils.isEmpty(fileName)) {
            return R.drawable.vw_ic_file_default;
        }

        if (fileName.toLowerCase().endsWith(".txt")) {
            return R.drawable.vw_ic_txt;
        }
        if (fileName.toLowerCase().endsWith(".doc") || fileName.toLowerCase().endsWith(".docx")) {
            return R.drawable.vw_ic_word;
        }
        if (fileName.toLowerCase().endsWith(".ppt") || fileName.toLowerCase().endsWith(".pptx")) {
            return R.drawable.vw_ic_ppt;
        }
        if (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx")) {
            return R.drawable.vw_ic_excel;
        }
        if (fileName.toLowerCase().endsWith(".pdf")) {
            return R.drawable.vw_ic_pdf;
        }
        if (fileName.toLowerCase().endsWith(".jpeg") || fileName.toLowerCase().endsWith(".jpg")) {
            return R.drawable.file_jpeg;
        }
        if (fileName.toLowerCase().endsWith(".png")) {
            return R.drawable.file_png;
        }
        if (fileName.toLowerCase().endsWith(".wav")) {
            return R.drawable.vw_wav;
        }
        if (fileName.toLowerCase().endsWith(".apk")) {
            return R.drawable.ic_apk_box;
        }
        //*.MP4 *.avi *.mov *.rmvb

        if (isVideo(fileName)) {
            // Reached through isVideo, so .mp4, .avi, .mov and .rmvb in any case share this icon,
            // while .wav keeps its own earlier check.
            return R.drawable.vw_ic_video;
        }
        if (fileName.toLowerCase().endsWith(".zip")) {
            return R.drawable.vw_ic_zip;
        }
        if (fileName.toLowerCase().endsWith(".rar")) {
            return R.drawable.vw_ic_rar;
        }
        return R.drawable.vw_ic_file_default;
    }


    /**
     * 判读文件是否为视频格式
     */
    public boolean isVideo(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        // Lowercased once so ".MP4" and ".mp4" both match; the reassignment changes only the local
        // parameter.
        fileName = fileName.toLowerCase();

        //*.MP4 *.avi *.mov *.rmvb
        if (fileName.endsWith(".mp4")
                || fileName.endsWith(".avi")
                || fileName.endsWith(".mov")
                || fileName.endsWith(".rmvb")
        ) {
            return true;
        }

        return false;
    }


    /**
     * 通过文件名获取跳转的intent
     */
    public Intent getIntentByFileType(String fileName, File file) {
        // An empty name returns null before file is touched. Otherwise file must be non-null, and
        // a file that does not exist on disk also yields null.
        if (StringUtils.isEmpty(fileName) || !file.exists()) {
            return null;
        }
        // Every branch below assigns it, so past the early return the method always returns a
        // non-null Intent.
        Intent intent = null;
        // Unlike the icon lookup, suffixes here have no dot, so "notetxt" also matches. .docx,
        // .pptx and .xlsx get the older Office MIME types, images and videos get their own types,
        // and every other unmatched name is opened as text/plain.
        if (fileName.toLowerCase().endsWith("txt")) {
            intent = getTextFileIntent(file);
        } else if (fileName.toLowerCase().endsWith("doc")
                ||
                fileName.toLowerCase().endsWith("docx")
        ) {
            intent = getWordFileIntent(file);
        } else if (fileName.toLowerCase().endsWith("ppt")
                ||
                fileName.toLowerCase().endsWith("pptx")
        ) {
            intent = getPPTFileIntent(file);
        } else if (
                fileName.toLowerCase().endsWith("xls") ||
                        fileName.toLowerCase().endsWith("xlsx")
        ) {
            intent = getExcelFileIntent(file);
        } else if (fileName.toLowerCase().endsWith("pdf")) {
            intent = getPdfFileIntent(file);
        } else if (fileName.toLowerCase().endsWith("zip")) {
            intent = getZipFileIntent(file);
        } else if (fileName.toLowerCase().endsWith("rar")) {
            intent = getRarFileIntent(file);
        } else if (isImage(fileName)) {
            intent = getImageFileIntent(file);
        } else if (isVideo(fileName)) {
            intent = getVideoFileIntent(file);
        } else {
            intent = getTextFileIntent(file);
        }
        return intent;
    }


    /**
     * 判断是否是zip 、rar
     */
    public boolean isZipOrRar(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        // lastIndexOf only tests whether "zip" or "rar" occurs anywhere in the lowercased name,
        // not at its end, so "zipper.png" and "library.doc" both return true.
        if (fileName.toLowerCase().lastIndexOf("zip") >= 0
                || fileName.toLowerCase().lastIndexOf("rar") >= 0
        ) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是图片
     */
    public boolean isImage(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        // The suffixes here have no dot and case is ignored, so "IMG.JPG" matches and so does
        // "xpng".
        if (fileName.toLowerCase().endsWith("png")
                ||
                fileName.toLowerCase().endsWith("jpeg")
                ||
                fileName.toLowerCase().endsWith("jpg")
        ) {
            return true;
        }

        return false;
    }

    /**
     * Android获取一个用于打开Html文件的intent
     */
    private Intent getHtmlFileIntent(File param) {

        // Sets only the action, the data URI and the MIME type, with no flags or category.
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "text/html");
        return intent;
    }

    /**
     * Android获取一个用于打开图片文件的intent
     */
    private Intent getImageFileIntent(File param) {

        // This builder and the others with the same setup differ only in MIME type. They add the
        // DEFAULT category, FLAG_ACTIVITY_NEW_TASK so the activity can be started from a
        // non-Activity context such as the application, and FLAG_GRANT_READ_URI_PERMISSION so the
        // receiving app may read the content URI.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "image/*");
        return intent;
    }

    /**
     * Android获取一个用于打开PDF文件的intent
     */
    private Intent getPdfFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    /**
     * Android获取一个用于打开文本文件的intent
     */
    private Intent getTextFileIntent(File param) {
        // Also serves as the fallback in getIntentByFileType for names that match no other check.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }


    /**
     * Android获取一个用于打开音频文件的intent
     */
    private Intent getAudioFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        // The audio and video builders use FLAG_ACTIVITY_CLEAR_TOP instead of
        // FLAG_ACTIVITY_NEW_TASK, add no DEFAULT category, and carry two integer extras set to 0.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "audio/*");
        return intent;
    }


    /**
     * Android获取一个用于打开视频文件的intent
     */
    private Intent getVideoFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "video/*");
        return intent;
    }


    /**
     * Android获取一个用于打开CHM文件的intent
     */
    private Intent getChmFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/x-chm");
        return intent;
    }


    /**
     * Android获取一个用于打开Word文件的intent
     */
    private Intent getWordFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    /**
     * Android获取一个用于打开Excel文件的intent
     */
    private Intent getExcelFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        return intent;
    }

    /**
     * Android获取一个用于打开PPT文件的intent
     */
    private Intent getPPTFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        return intent;
    }


    /**
     * Android获取一个用于打开apkFile文件的intent
     */
    private Intent getApkFileIntent(File param) {

        // The intent is built with the no-argument constructor and its action is set afterwards.
        // Apart from that, it differs from the document builders in its package-archive MIME type
        // and in having no DEFAULT category.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        // The package-archive MIME type routes the file to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Android获取一个用于打开压缩包文件的intent
     */
    private Intent getZipFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/zip");
        return intent;
    }

    /**
     * Android获取一个用于打开rar文件的intent
     */
    private Intent getRarFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(MainApp.getContext(), param);
        intent.setDataAndType(uri, "application/x-rar-compressed");
        return intent;
    }


    /**
     * Returns false for every file name.
     */
    public boolean isX5Open(String fileName) {
        return false;
    }
}
