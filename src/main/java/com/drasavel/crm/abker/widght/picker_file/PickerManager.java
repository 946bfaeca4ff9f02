package com.drasavel.crm.abker.widght.picker_file;

import java.io.File;
import java.util.ArrayList;

/**
 * 文件选择的共享状态：已选的文件和选择的限制（数量、单个大小、总大小）
 */
public class PickerManager {
    private static final PickerManager sInstance = new PickerManager();

    //已选择的文件
    public ArrayList<FileEntity> files = new ArrayList<>();
    //最多选择的数量
    public int maxCount = 9;
    //单个文件的大小上限（字节）
    public long maxSingleSizeLimit = 20L * 1024 * 1024;
    //所有文件的大小上限（字节）
    public long maxAllSizeLimit = 50L * 1024 * 1024;

    private PickerManager() {
    }

    public static PickerManager getInstance() {
        return sInstance;
    }

    /**
     * 已选文件的总大小（字节）
     */
    public long getMaxSize() {
        long size = 0;
        for (FileEntity entity : files) {
            size += new File(entity.getPath()).length();
        }
        return size;
    }

    /**
     * 给定的大小是否在总大小上限之内
     */
    public boolean isAllowAllUpload(long size) {
        return size <= maxAllSizeLimit;
    }
}
