/*
 * Feeds BannerModel items to a banner widget from the youth banner library. onCreateHolder builds
 * a full-size ImageView for each page, and onBindView loads the item's image into it with Glide.
 */
package com.drasavel.crm.abker.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.home.BannerModel;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerModel, ImageAdapter.BannerViewHolder> {

    /**
     * Only the two-argument constructor sets this field, and onBindView passes it to Glide.with,
     * so that constructor is the one that supplies a context.
     */
    private Context mContext;

    public ImageAdapter(List<BannerModel> mDatas) {
        super(mDatas);
    }

    public ImageAdapter(Context context, List<BannerModel> mDatas) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // The bundled icon shows while the image loads and when loading fails, and circleCrop cuts
        // the image to a circle.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon)
                .placeholder(R.drawable.icon)
                .circleCrop();
        // The stored url is passed through BaseUtils.getImageUrl before loading, and the result is
        // drawn into this page's ImageView.
        Glide.with(mContext)
                .load(BaseUtils.getImageUrl(data.getUrl()))
                .apply(options)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }


}
