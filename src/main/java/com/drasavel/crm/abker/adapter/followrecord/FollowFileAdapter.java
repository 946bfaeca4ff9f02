/*
 * Shows follow-record files as rows with a type icon, a name and a delete button, and forwards
 * delete and open clicks to a FollowItemOnclick set by the caller. The shown name comes from the
 * local file when one is attached, and from the URL otherwise. The icon and the choice between
 * image and file handling both use getFileName. setImages replaces the backing list with a copy.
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

import java.util.ArrayList;
import java.util.List;

public class FollowFileAdapter extends CommonRecyclerAdapter<FollowImageListItem> {
    private FollowItemOnclick itemOnclick;
    public FollowFileAdapter(Context context, List<FollowImageListItem> datas,int type) {
        super(context, datas, R.layout.item_follow_file_layout);
    }

    @Override
    public void convert(ViewHolder holder, FollowImageListItem item, int position) {

        RelativeLayout fileLayout = (RelativeLayout) holder.itemView.findViewById(R.id.item_file_layout);
        ImageView fileTypeImg = (ImageView) holder.itemView.findViewById(R.id.item_file_type_img);
        TextView fileNameTv = (TextView) holder.itemView.findViewById(R.id.item_file_name_tv);
        ImageView delItemImg = (ImageView) holder.itemView.findViewById(R.id.item_file_del_img);

        // The icon is picked from getFileName, not from the text shown beside it.
        fileTypeImg.setImageResource(FileHelper.getInstance().getImageResourceIdByFileType(item.getFileName()));

        // formatNull2Empty turns a missing name or URL into an empty label.
        fileNameTv.setText(StringUtils.formatNull2Empty(item.getImageFile()!= null ? item.getImageFile().getName():item.getUrl()));

        delItemImg.setOnClickListener(v->{
            if (this.itemOnclick!=null){
                itemOnclick.deleteOnclick(item,position);
            }
        });

        fileLayout.setOnClickListener(v->{
            // The listener is read at click time, so setting it after binding still works; with
            // none set, clicks do nothing.
            if (this.itemOnclick!=null){
                // With no file name there is no extension to test, so the click is ignored.
                if (StringUtils.isEmpty(item.getFileName()))return;
                //图片文件
                if (item.getFileName().toLowerCase().lastIndexOf(".jpg")>=0
                        || item.getFileName().toLowerCase().lastIndexOf(".jpeg")>=0
                        || item.getFileName().toLowerCase().lastIndexOf(".png") >=0){
                    // The extension checks match anywhere in the lowercased name, so "Photo.JPEG"
                    // opens as an image.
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
        // A new copy is made, so later edits to the caller's list do not reach the adapter until
        // setImages is called again.
        mData = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, FollowImageListItem item) {

    }

    //---------点击监听------------------

    public void setAdapterItemOnclick(FollowItemOnclick clickListener){
        // Replaces any earlier listener; passing null silences clicks.
        this.itemOnclick = clickListener;
    }


    /**
     * Each callback gets the item and the position recorded when its row was bound.
     */
    public interface FollowItemOnclick{
        void deleteOnclick(FollowImageListItem model,int position);

        void openFileOnClick(FollowImageListItem model,int position);
        void openImageOnClick(FollowImageListItem model,int position);
    }

}
