package com.drasavel.crm.abker.widght.magicindicator;

import androidx.core.content.ContextCompat;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 常用的Tab指示器样式
 */
public class PagerIndication {

    /**
     * 蓝色圆角下划线，宽度与标题文字一致
     */
    public static IPagerIndicator getBlueIndication() {
        LinePagerIndicator indicator = new LinePagerIndicator(MainApp.getContext());
        indicator.setColors(ContextCompat.getColor(MainApp.getContext(), R.color.main_blue));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(5);
        return indicator;
    }
}
