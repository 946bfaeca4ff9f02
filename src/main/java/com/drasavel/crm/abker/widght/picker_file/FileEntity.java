package com.drasavel.crm.abker.widght.picker_file;

import java.io.File;

/**
 * 文件选择列表中的一项（文件或文件夹）。以路径判断是否为同一项
 */
public class FileEntity {
    private final String path;
    private final File file;
    private boolean selected;

    public FileEntity(File file) {
        this.file = file;
        this.path = file.getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof FileEntity && path.equals(((FileEntity) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
