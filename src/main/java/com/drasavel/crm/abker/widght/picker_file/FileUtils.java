package com.drasavel.crm.abker.widght.picker_file;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 文件选择用到的工具
 */
public class FileUtils {

    /**
     * 列出目录下符合过滤条件的文件：文件夹在前，再按名称排序；已在PickerManager中选择的标记为选中
     */
    public static List<FileEntity> getFileListByDirPath(String path, FileFilter filter) {
        List<FileEntity> entities = new ArrayList<>();
        File[] files = new File(path).listFiles(filter);
        if (files == null) {
            return entities;
        }
        List<File> fileList = new ArrayList<>();
        Collections.addAll(fileList, files);
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                if (f1.isDirectory() != f2.isDirectory()) {
                    return f1.isDirectory() ? -1 : 1;
                }
                return f1.getName().compareToIgnoreCase(f2.getName());
            }
        });
        List<FileEntity> selected = PickerManager.getInstance().files;
        for (File file : fileList) {
            FileEntity entity = new FileEntity(file);
            entity.setSelected(selected.contains(entity));
            entities.add(entity);
        }
        return entities;
    }

    /**
     * 可读的文件大小，如 512 B、1.5 KB、2.25 MB
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, units.length - 1);
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
