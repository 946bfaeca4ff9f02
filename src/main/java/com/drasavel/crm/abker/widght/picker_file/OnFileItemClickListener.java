package com.drasavel.crm.abker.widght.picker_file;

/**
 * 文件列表条目的点击回调
 */
public interface OnFileItemClickListener {
    void click(int position);
}
