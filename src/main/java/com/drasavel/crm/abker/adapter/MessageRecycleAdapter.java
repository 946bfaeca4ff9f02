/*
 * Shows one message per row: an icon chosen by message type, the title, a timestamp and the body
 * rendered as HTML in an EmailWebView. convert picks the icon with a switch on getMsgTypeId,
 * formats the time when one is present, and hands the body text to initData. initData turns
 * JavaScript and caching off and zoom on before loading the HTML.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.message.MessageListBean;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

import java.util.List;

public class MessageRecycleAdapter extends CommonRecyclerAdapter<MessageListBean> {
    /**
     * Both constructors use R.layout.item_message, so this one builds the same rows as the
     * two-argument constructor.
     */
    public MessageRecycleAdapter(Context context, List<MessageListBean> mData, int layoutId) {
        super(context, mData, R.layout.item_message);
    }

    public MessageRecycleAdapter(Context context, List<MessageListBean> mData) {
        super(context, mData, R.layout.item_message);
    }

    @Override
    public void convert(ViewHolder holder, MessageListBean listBean) {

        ImageView iv_picType = holder.itemView.findViewById(R.id.iv_message_pic_type);

        // Each known type sets its own icon as the view background. Types 7 and 14 set nothing.
        // Any other value, such as 0 or 15, falls back to the system-notice icon that type 9 also
        // uses.
        switch (listBean.getMsgTypeId()) {
            case 1://客户动态
                Drawable draw = mContext.getResources().getDrawable(R.mipmap.icon_custom);
                iv_picType.setBackground(draw);
                break;
            case 2://询盘动态
                Drawable draw2 = mContext.getResources().getDrawable(R.mipmap.icon_quiry);
                iv_picType.setBackground(draw2);
                break;
            case 3://公海客户
                Drawable draw3 = mContext.getResources().getDrawable(R.mipmap.icon_high_seas);
                iv_picType.setBackground(draw3);
                break;
            case 4://乐乎动态
                Drawable draw4 = mContext.getResources().getDrawable(R.mipmap.icon_fun);
                iv_picType.setBackground(draw4);
                break;
            case 5://邮件通知
                Drawable draw5 = mContext.getResources().getDrawable(R.mipmap.icon_email);
                iv_picType.setBackground(draw5);
                break;

            case 6://备忘录提醒
                Drawable draw6 = mContext.getResources().getDrawable(R.mipmap.icon_memo_to_remind);
                iv_picType.setBackground(draw6);
                break;

            // Sets no icon, so the view keeps whatever background it already had.
            case 7://模板消息接口

                break;

            case 8://权限变更
                Drawable draw8 = mContext.getResources().getDrawable(R.mipmap.icon_permission);
                iv_picType.setBackground(draw8);
                break;
            case 9://系统通知
                Drawable draw9 = mContext.getResources().getDrawable(R.mipmap.icon_systom_notice);
                iv_picType.setBackground(draw9);
                break;
            case 10://平台维护
                Drawable draw10 = mContext.getResources().getDrawable(R.mipmap.icon_maintenance);
                iv_picType.setBackground(draw10);
                break;
            case 11://版本升级
                Drawable draw11 = mContext.getResources().getDrawable(R.mipmap.icon_version_updating);
                iv_picType.setBackground(draw11);
                break;
            case 12://贸易提醒
                Drawable draw12 = mContext.getResources().getDrawable(R.mipmap.icon_foreign_trade);
                iv_picType.setBackground(draw12);
                break;
            case 13://公司公告
                Drawable draw13 = mContext.getResources().getDrawable(R.mipmap.icon_company_notice);
                iv_picType.setBackground(draw13);
                break;
            // Like type 7, this leaves the background unchanged.
            case 14://微商动态

                break;

            default:
                Drawable draw_default = mContext.getResources().getDrawable(R.mipmap.icon_systom_notice);
                iv_picType.setBackground(draw_default);
                break;
        }


        TextView title = holder.itemView.findViewById(R.id.tv_title);
        title.setText(listBean.getTitle());

        TextView tv_tm = holder.itemView.findViewById(R.id.tv_tm);//时间
        // The time is a String parsed with Long.parseLong before formatting, so non-numeric text
        // throws NumberFormatException. A null value leaves the view's previous text in place.
        String tm = listBean.getMsgTm();
        if(tm!=null){
            tv_tm.setText(DateUtils.parseLongToMMddHHmm(Long.parseLong(tm)));
        }

        TextView tv_content = holder.itemView.findViewById(R.id.tv_content);//消息体
        EmailWebView webview_body = holder.itemView.findViewById(R.id.webview_body);

        // content wins over appContent. When both are empty the web view is loaded with an
        // empty body.
        if(!StringUtils.isEmpty(listBean.getContent())) {
            initData(webview_body,listBean.getContent());
        }else if(!StringUtils.isEmpty(listBean.getAppContent())  ) {
            initData(webview_body,listBean.getAppContent());
        }else {
            initData(webview_body,"");
        }

    }

    @Override
    public void convert(ViewHolder holder, MessageListBean listBean, int postion) {

    }
    /**
     * webview设置
     */
    private void initData(EmailWebView webview_body,String content) {

        // The settings are applied again on every bind, since each bind reaches this method.
        WebSettings localSettings = webview_body.getSettings();
        // With JavaScript off, any scripts in the loaded message HTML do not run.
        localSettings.setJavaScriptEnabled(false);
        localSettings.setSupportZoom(true);
        // Pinch zoom is enabled, while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        localSettings.setBuiltInZoomControls(true);
        localSettings.setDisplayZoomControls(false);
        // Overview mode zooms out so that content wider than the view fits its width.
        localSettings.setLoadWithOverviewMode(true);
        //关闭应用缓存
        localSettings.setAppCacheEnabled(false);
        //设置 缓存模式
        localSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //排版适应屏幕（这是感觉最好用的一个，解决了文字过小，需要双指放大的问题）
        localSettings.setTextZoom(80);

        // The string is loaded as HTML in UTF-8 with a null base URL, so relative links in the
        // body have nothing to resolve against. An empty string gives a blank page.
        webview_body.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);


    }
}
