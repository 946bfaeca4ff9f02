/*
 * Shows each email attachment as a row. A row holds the file name, a type label and icon derived
 * from the storage key, and a delete button that appears only when editing is allowed.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.List;

public class EmailAffixAdapter extends BaseQuickAdapter<EmailFileDtoModel, BaseViewHolder> {
    /**
     * Fixed when the adapter is built, and it sets the delete button's visibility for every row.
     */
    boolean isCanEdit;

    public EmailAffixAdapter(List<EmailFileDtoModel> list, boolean isCanEdit) {
        super(R.layout.item_email_affix, list);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmailFileDtoModel item) {
        String fileName = item.getFileName();
        String fileKey = item.getOssKey();

        // The type is the text after the last dot in the key. For example, "docs/report.pdf" gives
        // "pdf" and "a.tar.gz" gives "gz". A key that is empty, has no dot or ends in a dot keeps
        // "未知" (unknown).
        String type = "未知";
        if (!TextUtils.isEmpty(fileKey)) {
            if (fileKey.contains(".") && !fileKey.endsWith(".")) {
                type = fileKey.substring(fileKey.lastIndexOf(".") + 1).trim();
            }
        }

        helper.setText(R.id.itemEmailAffix_name, fileName);
        helper.setText(R.id.itemEmailAffix_typeValue, type);
        helper.setImageResource(R.id.itemEmailAffix_typeImg, FileHelper.getInstance().getImageResourceIdByFileType(fileKey));
        helper.setGone(R.id.itemEmailAffix_deleteBtn, isCanEdit);
        // The button's frame holds its picture and its word, shown or hidden together.
        ((View) helper.getView(R.id.itemEmailAffix_deleteBtn).getParent()).setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        // The listener is registered even when editing is off. The button is then gone and
        // receives no taps.
        helper.addOnClickListener(R.id.itemEmailAffix_deleteBtn);
    }
}
