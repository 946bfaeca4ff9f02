/*
 * Lists a customer's file attachments, each with an icon that FileHelper picks from the file name,
 * followed by the name itself. Tapping a row hands the item and its position to the listener set
 * through setAdapterItemOnclick: openImageOnClick for jpg, jpeg or png names and openFileOnClick
 * for the rest. setImages replaces the whole list and redraws it.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.List;

/**
 * 文件列表
 */
public class CustomerDetailFileAdapter extends CommonRecyclerAdapter<FollowImageListItem> {

    /**
     * Stays null until setAdapterItemOnclick is called, and while it is null row taps do nothing.
     */
    private FollowItemOnclick itemOnclick;

    public CustomerDetailFileAdapter(Context context,List<FollowImageListItem> mDatas) {
        super(context,mDatas,R.layout.item_customer_file_layout);
    }

    @Override
    public void convert(ViewHolder holder,FollowImageListItem item,int position) {
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.base_layout);
        ImageView fileTypeImg = (ImageView) holder.itemView.findViewById(R.id.item_file_type_img);
        TextView fileNameTv = (TextView) holder.itemView.findViewById(R.id.item_file_name_tv);
        //设置文件类型的图片
        fileTypeImg.setImageResource(FileHelper.getInstance().getImageResourceIdByFileType(item.getFileName()));
        fileNameTv.setText(item.getFileName());

        // The listener field is read when the tap happens, so a listener set after binding still
        // takes effect; the item and position are the ones captured at this bind.
        linearLayout.setOnClickListener(view -> {
            if (itemOnclick != null){
                // A tap on a row with an empty file name is ignored.
                if (StringUtils.isEmpty(item.getFileName())){
                    return;
                }
                // The lower-cased name is searched for each extension anywhere in it, so "IMG.PNG"
                // counts as an image and "a.pdf" goes to openFileOnClick.
                if (item.getFileName().toLowerCase().lastIndexOf(".jpg") < 0 &&
                        item.getFileName().toLowerCase().lastIndexOf(".jpeg") < 0 &&
                        item.getFileName().toLowerCase().lastIndexOf(".png") < 0) {
                    itemOnclick.openFileOnClick(item, position);
                } else {
                    itemOnclick.openImageOnClick(item, position);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FollowImageListItem followImageListItem) {

    }

    /**
     * Clears mData and then copies the given items in one by one. A null images list throws after
     * the clear, leaving mData already emptied.
     */
    public void setImages(List<FollowImageListItem> images) {
        mData.clear();
        for (FollowImageListItem item : images) {
            mData.add(item);
        }
        // Redraws every row, because no finer change information is tracked.
        notifyDataSetChanged();
    }


    public interface FollowItemOnclick{
        void openFileOnClick(FollowImageListItem followImageListItem,int position);
        void openImageOnClick(FollowImageListItem followImageListItem,int position);
    }

    public void setAdapterItemOnclick(FollowItemOnclick itemOnclick){
        this.itemOnclick = itemOnclick;
    }
}
