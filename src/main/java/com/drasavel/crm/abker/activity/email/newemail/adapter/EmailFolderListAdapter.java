/*
 * Renders folder rows with a name, a count badge and an icon chosen by name, and highlights the
 * row of the folder held in nowSelectEmailFolderListModel. The caller sets that field through the
 * setter. The setter does not refresh any rows, so the highlight moves only when rows are bound
 * again. While no folder is set, the row at position 0 is drawn as selected.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;

import java.util.List;
import java.util.Objects;

public class EmailFolderListAdapter extends BaseQuickAdapter<EmailFolderListModel, BaseViewHolder> {

    public EmailFolderListModel nowSelectEmailFolderListModel;

    public void setNowSelectEmailFolderListModel(EmailFolderListModel nowSelectEmailFolderListModel) {
        this.nowSelectEmailFolderListModel = nowSelectEmailFolderListModel;
    }

    public EmailFolderListAdapter(List<EmailFolderListModel> data) {
        super(R.layout.item_email_folder, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EmailFolderListModel item) {
        ImageView itemEmailFolderImg= helper.getView(R.id.itemEmailFolder_img);
        boolean isSelect=nowSelectEmailFolderListModel==null&&helper.getLayoutPosition()==0;//第一个且没有选中的一项默认选择
        // Once a folder is set, a row is selected only when its folder id equals the set one.
        // Objects.equals is used, so two null ids also match. For example, with id 7 set, row 0
        // with id 3 is no longer highlighted.
        isSelect=(nowSelectEmailFolderListModel!=null&&Objects.equals(nowSelectEmailFolderListModel.getEmailFolderId(), item.getEmailFolderId()))?true:isSelect;
        // The badge is visible only for a count above zero; its text is still written while it is
        // hidden.
        helper.setGone(R.id.itemEmailFolder_num,item.getCount()>0);
        helper.setText(R.id.itemEmailFolder_num, String.valueOf(item.getCount()));
        helper.setText(R.id.itemEmailFolder_name, item.getDisplayName());
        helper.getView(R.id.itemEmailFolder_name).setSelected(isSelect);
        helper.getView(R.id.itemEmailFolder_layout).setSelected(isSelect);
        // Six fixed display names each map to their own plain and selected icon pair; any other
        // name gets the generic pair.
        switch (item.getDisplayName()) {
            case "收件箱":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_inbox_select:R.mipmap.ic_email_inbox);
                break;
            case "草稿箱":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_drafts_select:R.mipmap.ic_email_drafts);
                break;
            case "已发送":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_sended_select:R.mipmap.ic_email_sended);
                break;
            case "已删除":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_delete_select:R.mipmap.ic_email_delete);
                break;
            case "垃圾邮件":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_junk_select:R.mipmap.ic_email_junk);
                break;
            case "标签邮件":
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_folder_tag_select:R.mipmap.ic_email_folder_tag);
                break;
            default:
                itemEmailFolderImg.setImageResource(isSelect?R.mipmap.ic_email_other_select:R.mipmap.ic_email_other);
                break;
        }
    }
}
