package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的ViewHolder，缓存查找过的控件，并提供常用的设置方法
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 根据id获取控件，查找过的控件会被缓存
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * 设置文本
     */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 设置控件的显示状态 View.VISIBLE / View.INVISIBLE / View.GONE
     */
    public ViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * 设置整个条目的点击事件
     */
    public ViewHolder setOnIntemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置图片：由具体的图片加载器加载url
     */
    public ViewHolder setImagePath(int viewId, HolderImageLoader imageLoader) {
        ImageView imageView = getView(viewId);
        imageLoader.displayImage(imageView.getContext(), imageView, imageLoader.getUrl());
        return this;
    }

    /**
     * 图片加载器，具体的加载方式由子类实现（如Glide）
     */
    public abstract static class HolderImageLoader {
        private final String mUrl;

        public HolderImageLoader(String url) {
            this.mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }

        public abstract void displayImage(Context context, ImageView imageView, String url);
    }
}
