/*
 * Shows follow-record attachments as rows with a type icon, a file name and a delete button.
 * Clicks go to a FollowItemOnclick set by the caller. A row click picks image or file handling
 * from the file name's extension. setImages refills the list and rebinds every row.
 */
package com.drasavel.crm.abker.adapter.followrecord;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.List;

public class FollowDetailFileAdapter extends CommonRecyclerAdapter<FollowImageListItem> {
    private FollowItemOnclick itemOnclick;
    public FollowDetailFileAdapter(Context context, List<FollowImageListItem> datas) {
        super(context, datas, R.layout.item_follow_file_layout);
    }

    @Override
    public void convert(ViewHolder holder, FollowImageListItem item, int position) {

        RelativeLayout fileLayout = (RelativeLayout) holder.itemView.findViewById(R.id.item_file_layout);
        ImageView fileTypeImg = (ImageView) holder.itemView.findViewById(R.id.item_file_type_img);
        TextView fileNameTv = (TextView) holder.itemView.findViewById(R.id.item_file_name_tv);
        ImageView delItemImg = (ImageView) holder.itemView.findViewById(R.id.item_file_del_img);

        // FileHelper chooses the icon resource from the file name.
        fileTypeImg.setImageResource(FileHelper.getInstance().getImageResourceIdByFileType(item.getFileName()));

        fileNameTv.setText(item.getFileName());

        delItemImg.setOnClickListener(v->{
            // The listener is read at click time, so one set after binding still receives clicks;
            // with none set, clicks do nothing.
            if (this.itemOnclick!=null){
                // position is the index captured when the row was last bound.
                itemOnclick.deleteOnclick(item,position);
            }
        });

        fileLayout.setOnClickListener(v->{
            if (this.itemOnclick!=null){

                // With no name there is no extension to test, so the click is dropped.
                if (StringUtils.isEmpty(item.getFileName())){
                    return;
                }

                //图片文件
                if (item.getFileName().toLowerCase().lastIndexOf(".jpg")>=0
                        || item.getFileName().toLowerCase().lastIndexOf(".jpeg")>=0
                        || item.getFileName().toLowerCase().lastIndexOf(".png") >=0){
                    // The checks look for the extension anywhere in the lowercased name, so both
                    // "A.PNG" and "a.jpg.txt" open as images.
                    itemOnclick.openImageOnClick(item,position);
                }else {
                    itemOnclick.openFileOnClick(item,position);
                }
            }
        });
    }

    /**
     * 重新设置图片数据
     * @param items
     */
    public void setImages(List<FollowImageListItem> items ){
        // The existing list object is emptied and refilled instead of being replaced.
        mData.clear();
        for (FollowImageListItem item:items){
            mData.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, FollowImageListItem item) {

    }

    //---------点击监听------------------

    public void setAdapterItemOnclick(FollowItemOnclick clickListener){
        // Only one listener is kept; a later call replaces the earlier one, and null turns clicks
        // off.
        this.itemOnclick = clickListener;
    }


    /**
     * Each callback receives the clicked item and the position recorded when its row was bound.
     */
    public interface FollowItemOnclick{
        void deleteOnclick(FollowImageListItem model,int position);

        void openFileOnClick(FollowImageListItem model,int position);
        void openImageOnClick(FollowImageListItem model,int position);
    }

}
