package com.drasavel.crm.abker.uploadmutipic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图选择的九宫格：显示已选的图片，数量未达到上限时末尾多一个“添加”格。
 * 点击图片回调图片的位置，点击“添加”格回调IMAGE_ITEM_ADD（-1）
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    public static final int IMAGE_ITEM_ADD = -1;

    private final Context mContext;
    private final int maxImgCount;
    private List<FollowImageListItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<FollowImageListItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    /**
     * 设置要显示的图片（持有传入的列表）并刷新九宫格
     */
    public void setImages(List<FollowImageListItem> data) {
        mData = data == null ? new ArrayList<FollowImageListItem>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    private boolean showAddItem() {
        return mData.size() < maxImgCount;
    }

    @Override
    public int getItemCount() {
        return showAddItem() ? mData.size() + 1 : mData.size();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout itemLayout = new FrameLayout(mContext);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80));
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        itemLayout.setLayoutParams(params);
        itemLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));

        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView addView = new TextView(mContext);
        addView.setText("+");
        addView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addView.setTextColor(Color.parseColor("#999999"));
        addView.setGravity(Gravity.CENTER);
        itemLayout.addView(addView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SelectedPicViewHolder(itemLayout, imageView, addView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectedPicViewHolder holder, int position) {
        final boolean isAddItem = position >= mData.size();
        if (isAddItem) {
            holder.addView.setVisibility(View.VISIBLE);
            holder.imageView.setImageDrawable(null);
        } else {
            holder.addView.setVisibility(View.GONE);
            FollowImageListItem item = mData.get(position);
            Object model = item.getImageFile() != null ? item.getImageFile() : BaseUtils.getImageUrl(item.getUrl());
            Glide.with(mContext).load(model).placeholder(R.drawable.picture_icon_placeholder)
                    .error(R.drawable.picture_icon_placeholder).into(holder.imageView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(v, pos >= mData.size() ? IMAGE_ITEM_ADD : pos);
            }
        });
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView addView;

        SelectedPicViewHolder(View itemView, ImageView imageView, TextView addView) {
            super(itemView);
            this.imageView = imageView;
            this.addView = addView;
        }
    }
}
