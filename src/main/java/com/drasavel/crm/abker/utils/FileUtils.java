/*
 * Static helpers for file-system work: existence checks that return false for null or empty input,
 * directory creation, running chmod as a shell command, reading a file extension, summing a
 * folder's size and formatting a byte count. The String overload of isFileExists delegates to the
 * File overload; no method keeps state between calls.
 */
package com.drasavel.crm.abker.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * <p>File operator utils.
 * <p>文件操作工具类</p>
 */
public class FileUtils {
    /**
     * Whether the file exists.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    /**
     * Whether the file exists.
     *
     * @param filePath The path of file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final String filePath) {
        // A null or empty path gives false before any File is built.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return isFileExists(new File(filePath));
    }

    /**
     * 新建目录，成功返回true，如果目录已经存在，也返回true，失败返回false
     */
    public static boolean createDirs(String dirPath) {
        // Paths that are empty or contain a space are rejected with false even when the file
        // system would accept them.
        if (TextUtils.isEmpty(dirPath) || dirPath.contains(" ")) {
            return false;
        }

        File file = new File(dirPath);
        // An existing directory counts as success; an existing regular file falls through to
        // mkdirs, which returns false for it.
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        // 创建目录
        return file.mkdirs();
    }

    /**
     * 修改文件权限 chmod [777]
     *
     * @param path       地址
     * @param permission 权限
     */
    public static void chmod(String path, String permission) {
        try {
            // The process is started but not waited on, so only a failure to launch it reaches the
            // catch; the chmod exit status is never read.
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (Exception e) {
            MyLog.e("修改文件权限失败", e);
        }
    }

    public static String getExtensionName(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.contains(".")) {
                // lastIndexOf picks the final dot and the dot is kept, so "a.tar.gz" gives ".gz";
                // no dot or empty input gives "".
                int pos = data.lastIndexOf(".");
                return data.substring(pos);
            }
        }
        return "";/*no exten*/
    }

    /**
     * Recurses into subdirectories and adds file lengths; if listFiles returns null the exception
     * is caught and the size summed so far is returned.
     */
    private long getFolderSize(java.io.File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(float size) {
        // Thresholds are powers of 1024: 500 gives "500B" (truncated to int), 1536 gives "1.50KB",
        // 3145728 gives "3.00MB".
        if (size < 1024) {
            return String.format("%dB", (int) size);
        } else if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format("%.2fMB", size / (1024 * 1024));
        } else {
            return String.format("%.2fGB", size / (1024 * 1024 * 1024));
        }
    }
}
