package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailActivity;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderModel;
import com.drasavel.crm.abker.utils.OnMultiClickListener;

import java.util.List;

/**
 * Lists mail folders. The layoutId argument is not used; rows always inflate item_email_folder.
 */
public class EmailFolderAdapter  extends CommonRecyclerAdapter<EmailFolderModel> {

    public EmailFolderAdapter(Context context, List<EmailFolderModel> datas, int layoutId) {
        super(context, datas, R.layout.item_email_folder);
    }

    @Override
    public void convert(ViewHolder holder, EmailFolderModel item) {
        ImageView iv_name = holder.itemView.findViewById(R.id.iv_name) ;
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name) ;
        RelativeLayout rl_item = holder.itemView.findViewById(R.id.rl_item_email) ;
        TextView num_view = holder.itemView.findViewById(R.id.num_view) ;
        String name = item.getName();
        tv_name.setText(name);
        // The icon is picked by the exact folder display name. Any other name, such as a
        // user-created folder, gets the generic folder icon.
        if(name.equals("客户相关邮件")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_relate_email));
            // For the "客户相关邮件" folder, the row container is hidden.
            rl_item.setVisibility(View.GONE);
        }else  if(name.equals("收件箱")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_receive_email));
        }else if(name.equals("草稿箱")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_draft_email));
        }  else if(name.equals("已发送")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_send_email));
        }  else if(name.equals("已删除")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_delete_email));
        }  else if(name.equals("垃圾邮件")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_rubbish_email));
        } else if(name.equals("标签邮件")){
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_lable_email));
        }else{
            iv_name.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_floder3x));
        }
        int count = item.getCount();
        // The count is written only when it is above zero. For zero or a negative count, num_view
        // is not set here.
        if(count > 0 ){
            num_view.setText(""+count);
        }
    }

    @Override
    public void convert(ViewHolder holder, final EmailFolderModel item , int postion) {
        RelativeLayout rl_item = holder.itemView.findViewById(R.id.rl_item_email) ;
        // Opens CommonEmailActivity for this folder. The extras "emailFolderId", "email" and
        // "folderName" must match the keys that activity reads back.
        rl_item.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(mContext , CommonEmailActivity.class) ;
                intent.putExtra("emailFolderId" ,item.getEmailFolderId());
                intent.putExtra("email" ,item.getEmail());
                intent.putExtra("folderName" ,item.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
