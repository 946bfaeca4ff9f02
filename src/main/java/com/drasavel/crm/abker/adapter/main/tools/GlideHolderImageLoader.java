/*
 * Supplies a Glide-backed implementation of the holder image loader. displayImage loads the url it
 * is given into the ImageView with a cross-fade, shows the default banner while the request runs
 * and shows the error banner if the request fails.
 */
package com.drasavel.crm.abker.adapter.main.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ViewHolder;

public class GlideHolderImageLoader extends ViewHolder.HolderImageLoader {
    public GlideHolderImageLoader(String url) {
        super(url);
    }

    @Override
    public void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(R.drawable.banner_error).placeholder(R.drawable.banner_defalut))
                .into(imageView);
    }
}
