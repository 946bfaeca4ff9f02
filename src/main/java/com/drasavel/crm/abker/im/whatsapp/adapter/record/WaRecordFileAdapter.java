/*
 * Lists chat-record entries in a single mode fixed at construction: files, images or hyperlinks.
 * Every entry is either item type 0, a record drawn with the mode's layout, or item type 1, a date
 * header. convert branches first on the item type and then on the mode. When the adapter joins a
 * RecyclerView, the date header type is handed to FullSpanUtil.
 */
package com.drasavel.crm.abker.im.whatsapp.adapter.record;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.model.receive.record.ChatRecordMessageModel;
import com.drasavel.crm.abker.im.whatsapp.utils.FullSpanUtil;
import com.drasavel.crm.abker.utils.FileUtils;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.List;

public class WaRecordFileAdapter extends BaseMultiItemQuickAdapter<ChatRecordMessageModel, BaseViewHolder> {

    // 5 = file, 2 = image, 6 = hyperlink
    private int recordAdapterType = 5;

    public WaRecordFileAdapter(List<ChatRecordMessageModel> data, int type) {
        super(data);
        recordAdapterType = type;

        // Only the values 5, 2 and 6 register a layout for item type 0, while type 1 is always
        // mapped to the date header layout.
        if (recordAdapterType == 5) {
            addItemType(0, R.layout.item_im_record_file_layout);
        } else if (recordAdapterType == 2) {
            addItemType(0, R.layout.item_chat_record_img_layout);
        }else if (recordAdapterType == 6) {
            addItemType(0, R.layout.item_im_record_herf_layout);
        }
        addItemType(1, R.layout.item_im_record_title_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRecordMessageModel item) {
        if (item.getItemType() == 0) {
            if (recordAdapterType == 5) {
                // Registers the file row so that taps on it reach the adapter's child click
                // listener.
                helper.addOnClickListener(R.id.item_file_lin);

                helper.setText(R.id.item_file_name_tv, item.getFileName());
                helper.setText(R.id.item_file_size_tv, FileUtils.formatSize(item.getFileSize()));

                int fileResId = FileHelper.getInstance().getImageResourceIdByFileType(item.getFilePath());
                helper.setImageResource(R.id.folder_img, fileResId);
                String replayTime = item.getTime();
                // An empty time is shown as it is; otherwise only the first five characters are
                // kept, so "14:32:10" becomes "14:32".
                helper.setText(R.id.tv_time, StringUtils.isEmpty(item.getTime()) ? replayTime : replayTime.length() >= 5 ? replayTime.substring(0, 5) : replayTime);
            } else if (recordAdapterType == 2) {
                ImageView imageView = helper.getView(R.id.img_work);
                RelativeLayout.LayoutParams sb = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // Each thumbnail is a square whose side is a third of the screen width after 40dp
                // is taken off; for a 1080px screen where dip2px(40) gives 120, the side is 960 /
                // 3 = 320px.
                sb.width = sb.height = (ScreenUtils.getScreenWidth(mContext) - UiUtils.dip2px(40)) / 3;
                imageView.setLayoutParams(sb);
                Glide.with(mContext).load(item.getFilePath()).apply(new RequestOptions().centerCrop()).into((ImageView) helper.getView(R.id.img_work));
            }else if (recordAdapterType == 6) {
                helper.addOnClickListener(R.id.item_file_lin);
                helper.setText(R.id.item_file_name_tv, item.getRecord());
                String replayTime = item.getTime();
                helper.setText(R.id.tv_time, StringUtils.isEmpty(item.getTime()) ? replayTime : replayTime.length() >= 5 ? replayTime.substring(0, 5) : replayTime);
            }
        } else if (item.getItemType() == 1) {
            helper.setText(R.id.tv_im_record_date, item.getDate());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passes item type 1, the date header type, to FullSpanUtil.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }


    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }
}
