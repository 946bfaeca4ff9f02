/*
 * Inflates item_file_layout for each FileEntity through CommonRecyclerAdapter. Neither convert
 * override writes anything, so each row shows only what the layout itself contains.
 */
package com.drasavel.crm.abker.adapter.file;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.widght.picker_file.FileEntity;

import java.util.List;

public class FileShowAdapter extends CommonRecyclerAdapter<FileEntity> {

    public FileShowAdapter(Context context, List<FileEntity> datas) {
        super(context, datas, R.layout.item_file_layout);
    }

    @Override
    public void convert(ViewHolder holder, FileEntity item) {
    }

    @Override
    public void convert(ViewHolder holder, FileEntity item, int position) {

    }
}
