package com.drasavel.crm.abker.widght.picker_file;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * 文件过滤：显示非隐藏的文件夹，以及扩展名在给定类型中的文件（不区分大小写）
 */
public class FileSelectFilter implements FileFilter {
    private final String[] mTypes;

    public FileSelectFilter(String[] types) {
        this.mTypes = types;
    }

    @Override
    public boolean accept(File file) {
        if (file.isHidden()) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        if (mTypes == null || mTypes.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String type : mTypes) {
            if (name.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
