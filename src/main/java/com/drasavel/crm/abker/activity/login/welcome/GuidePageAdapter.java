/*
 * Supplies the welcome pager with one page per image resource id. instantiateItem inflates a new
 * page each time and fills its image and its position-specific captions. It then adds the page to
 * the container and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes it.
 */
package com.drasavel.crm.abker.activity.login.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private Context mContext;
    private List<Integer> imgRscList;

    public GuidePageAdapter(Context mContext, List<Integer> imgRscList) {
        this.mContext = mContext;
        this.imgRscList = imgRscList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return imgRscList != null ? imgRscList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_viewpage_layout, null);
        ImageView ivImage = view.findViewById(R.id.itemWelcome_img);
        ImageView ivStart = view.findViewById(R.id.itemWelcome_start1);
        TextView bottomTx1 = view.findViewById(R.id.itemWelcome_bottomTx1);
        TextView bottomTx2 = view.findViewById(R.id.itemWelcome_bottomTx2);
        ImageView geo_img = view.findViewById(R.id.welcome_geo_img);
        ivImage.setImageResource(imgRscList.get(position));
        // Only positions 0 to 2 get captions, and any later page keeps the layout's defaults. The
        // extra image is shown only on page 2.
        switch (position) {
            case 0:
                bottomTx1.setText("外 贸 人 的 移 动 展 业");
                bottomTx2.setText("高 效 · 便 捷 · 稳 定");
                geo_img.setVisibility(View.GONE);
                break;
            case 1:
                bottomTx1.setText("多 端 无 缝 切 换");
                bottomTx2.setText("数 据 安 全 保 障");
                geo_img.setVisibility(View.GONE);
                break;
            case 2:
                bottomTx1.setText("GEO 智 能 增 长 引 擎");
                bottomTx2.setText("让 AI 理 解 你、信 任 你、推 荐 你");
                geo_img.setVisibility(View.VISIBLE);
                // Tapping the start image on the third page sets the same first-start flag that
                // the welcome screen's skip button writes, then opens MainActivity.
                ivStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferencesUtils.setParam(mContext, "2.9.4_first_start_app", true);
                        mContext.startActivity(new Intent(mContext, MainActivity.class));
                    }
                });
                break;
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only views are removed, matching the objects that instantiateItem returns.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
