/*
 * Renders an email list in a multi-select layout. Each row shows a checkbox driven by the model's
 * select flag, an unread marker, the sender, the time, the joined recipients, the subject, an
 * attachment icon and the first tag's name. onCreateViewHolder inflates item_common_email and
 * caches its views in ItemViewHolder. onBindViewHolder then hands the row to BindData. The list
 * passed to the constructor is stored as given, so changes the caller makes to it appear once the
 * adapter is notified.
 */
package com.drasavel.crm.ABKE.adapter.email;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.utils.MyLog;

import java.util.List;

public class CommonMutiChoseEamilAdapter extends RecyclerView.Adapter<CommonMutiChoseEamilAdapter.ItemViewHolder> {

    /**
     * This is the same list object the caller supplied, and getItemCount and BindData read it
     * directly.
     */
    private List<EmailListModel> mItems;
    private ItemClickListener mItemClickListener;



    public CommonMutiChoseEamilAdapter(List<EmailListModel> items) {
        this.mItems = items;
        init();
    }
    private void init() {

        if (mItems == null || mItems.size() <= 0)
            return;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_common_email, parent, false);
        ItemViewHolder mViewHolder = new ItemViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Binding is skipped when the list is null or empty, which matches getItemCount reporting
        // zero rows for a null list.
        if (mItems == null || mItems.size() <= 0)
            return;

        BindData(holder, position);
    }
    private void BindData(ItemViewHolder holder, int position) {
        final EmailListModel mailModel = mItems.get(position);
        // The checkbox is set from the model on every bind, so a recycled row never keeps the
        // previous item's check state.
        boolean isSelect = mailModel.getSelect();
        holder.cbChoseEmail.setChecked(isSelect);
        ImageView iv_is_read = holder.itemView.findViewById(R.id.iv_is_read2) ;
        // Only an isRead value of 1 hides the unread marker; 0 or any other value shows it. GONE
        // also removes the marker's space from the row.
        if(mailModel.getIsRead() == 1){
            iv_is_read.setVisibility(View.GONE);
        }else{
            iv_is_read.setVisibility(View.VISIBLE);
        }
        //  发件人
        TextView tv_sender = holder.itemView.findViewById(R.id.tv_sender) ;
        tv_sender.setText(mailModel.getFromAddress());
        //  时间
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time) ;
        tv_time.setText(mailModel.getEmailTm());
        //  收件人
        TextView tv_receiver = holder.itemView.findViewById(R.id.tv_receiver) ;
        // The recipients are joined with a separator between entries but none after the last one,
        // so addresses a and b become "a、b" and a single address is shown alone. An empty list
        // gives empty text, and the list must be non-null.
        List<EmailListModel.EmailToDtosEntity> emailToDtos = mailModel.getEmailToDtos();
        StringBuilder sb = new StringBuilder() ;
        for(int i =0 ; i<emailToDtos.size() ;i++){
            sb.append(emailToDtos.get(i).getRecvEmail());
            if(i != emailToDtos.size() -1 ){
                sb.append("、");
            }
        }
        tv_receiver.setText(sb.toString());
        // 主题内容
        TextView tv_theme_content = holder.itemView.findViewById(R.id.tv_theme_content) ;
        tv_theme_content.setText(mailModel.getSubject());
        //  是否有附件
        ImageView iv_appendix = holder.itemView.findViewById(R.id.iv_appendix) ;
        // An isAnnex of 0 hides the attachment icon with INVISIBLE, which keeps its space so the
        // row layout doesn't shift. Any other value shows the icon.
        if(mailModel.getIsAnnex() == 0){
            iv_appendix.setVisibility(View.INVISIBLE);
        }else{
            iv_appendix.setVisibility(View.VISIBLE);
        }
        //  标签名
        TextView tv_lable = holder.itemView.findViewById(R.id.tv_lable) ;
        //TODO 先默认只有一个标签
        List<EmailListModel.EmailCommonTagListItemModel> tagDtos = mailModel.getTagDtos();
        // Only the first tag is shown, and tagDtos must be non-null. With no tags, the label text
        // is cleared.
        if(tagDtos.size()>0){
            EmailListModel.EmailCommonTagListItemModel tagListItemModel = tagDtos.get(0);
            // The tag colour is only written to the log and is not applied to the label.
            MyLog.d("ljk","标签颜色" + tagListItemModel.getColor());
            tv_lable.setText(tagListItemModel.getName());
        }else{
            tv_lable.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Looks up the row views once when the holder is created. BindData reads only cbChoseEmail
     * from the holder and finds the other views again by id.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox cbChoseEmail;
        public final ImageView ivIsRead;
        public final TextView tvSender;
        public final TextView tvReceiver;
        public final TextView tvThemeContent;
        public final ImageView ivAppendix;
        public final TextView tvLable;

        public ItemViewHolder(View itemView) {
            super(itemView);

            cbChoseEmail = itemView.findViewById(R.id.cb_chose_email);
            ivIsRead = itemView.findViewById(R.id.iv_is_read2);
            tvSender = itemView.findViewById(R.id.tv_sender);
            tvReceiver = itemView.findViewById(R.id.tv_receiver);
            tvThemeContent = itemView.findViewById(R.id.tv_theme_content);
            ivAppendix = itemView.findViewById(R.id.iv_appendix);
            tvLable = itemView.findViewById(R.id.tv_lable);
        }

    }

    public void setOnItemClickListener (ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface ItemClickListener {
    }

}
