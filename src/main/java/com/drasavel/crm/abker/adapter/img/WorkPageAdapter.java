/*
 * Pages through a list of images in a ViewPager, each page being a freshly inflated view that
 * instantiateItem adds to the container and destroyItem removes. A page loads the bean's local
 * file when it has one, otherwise the server address built from its url. Tapping an image closes
 * the hosting activity with a fade.
 */
package com.drasavel.crm.abker.adapter.img;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.utils.BaseUtils;

import java.util.ArrayList;

public class WorkPageAdapter extends PagerAdapter {

    private Activity context;
    private ArrayList<ImageLocalBean> imageList;

    public WorkPageAdapter(Activity context, ArrayList<ImageLocalBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View initialView = View.inflate(context, R.layout.item_img_show, null);

        ImageView initialImg = (ImageView) initialView.findViewById(R.id.img_work);

        container.addView(initialView);           //将图片显示出来

        //从服务器下载
        String workUrl = BaseUtils.getImageUrl(imageList.get(position).getUrl());
        // A local file takes precedence; the server address is computed first and then replaced.
        if (imageList.get(position).getImageFile() != null) {
            //本地加载
            workUrl = imageList.get(position).getImageFile().getPath();
        }
        GlideUtils.loadImage(context, workUrl, initialImg);
        initialImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap closes the whole viewer activity, and the fade transition applies to that
                // finish.
                context.finish();
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        return initialView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check
        // matches a page to its view.
        return view == object;
    }
}
