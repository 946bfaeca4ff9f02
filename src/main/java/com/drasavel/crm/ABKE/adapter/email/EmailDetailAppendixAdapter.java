/*
 * Shows the attachments of a received email on item_email_appendix. It hides that layout's delete
 * area and picks a file-type icon from the extension of the file name. All of the work is done in
 * the two-argument convert, and the three-argument convert is empty.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.ABKE.adapter.ViewHolder;
import com.drasavel.crm.ABKE.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.ABKE.utils.MyLog;

import java.util.List;

public class EmailDetailAppendixAdapter extends CommonRecyclerAdapter<EmailFileDtoModel> {

    public EmailDetailAppendixAdapter(Context context, List<EmailFileDtoModel> datas) {
        super(context, datas, R.layout.item_email_appendix);
    }

    @Override
    public void convert(ViewHolder holder, EmailFileDtoModel item) {
        //  文件名称
        TextView tv_appendix_name = holder.itemView.findViewById(R.id.tv_appendix_name);
        //  删除布局
        RelativeLayout rl_delete = holder.itemView.findViewById(R.id.rl_delete);
        //  文件类型
        ImageView iv_appendix_type = holder.itemView.findViewById(R.id.iv_appendix_type) ;

        // The delete area is hidden because this layout is shared with EmailAppendixAdapter, where
        // the same area removes attachments.
        rl_delete.setVisibility(View.GONE);
        String fileName = item.getFileName();
        // The suffix is everything after the last dot. "report.final.pdf" gives "pdf", and a name
        // with no dot such as "README" becomes its own suffix because lastIndexOf returns -1.
        // fileName must be non-null.
        String fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1 );
        MyLog.d("ljk" ,"邮件详情，附件的后缀" + fileSuffix );
        // The comparisons are exact and case-sensitive, so "PNG", "JPG" or "docx" all fall through
        // to the unknown-type icon.
        if(fileSuffix.equals("png") ||fileSuffix.equals("jpeg") || fileSuffix.equals("jpg") ){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_image);
        }else  if(fileSuffix.equals("pdf")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_pdf);
        }else  if(fileSuffix.equals("pdf")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_pdf);
        }else  if(fileSuffix.equals("ppt")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_ppt);
        }else  if(fileSuffix.equals("rar")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_rar);
        }else  if(fileSuffix.equals("txt")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_txt);
        }else  if(fileSuffix.equals("mp4")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_video);
        }else  if(fileSuffix.equals("doc")){
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_word);
        }else  if(fileSuffix.equals("xls")){
            // Only the exact lowercase "xls" maps to this icon, so "xlsx" does not.
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_xls);
        }else{
            iv_appendix_type.setImageResource(R.mipmap.common_file_type_unknow);
        }
        // The full name, including its extension, is shown under the icon.
        tv_appendix_name.setText(fileName);
    }

    @Override
    public void convert(ViewHolder holder, EmailFileDtoModel item, int postion) {

    }
}
