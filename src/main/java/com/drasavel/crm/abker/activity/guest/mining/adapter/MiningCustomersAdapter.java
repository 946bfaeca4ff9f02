/*
 * Binds one mined customer to a list row: level icon, title, status badge with its action buttons,
 * contact counts and link buttons. Rows are recycled, so most parts are reset first or set on both
 * branches before the item's values are applied. The level icon and the badge colours are the
 * exception and change only for known values. Link and action buttons report clicks through the
 * adapter's child-click listener, and a cap keeps at most four social buttons visible beside the
 * website button.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class MiningCustomersAdapter extends BaseQuickAdapter<MiningCustomersBean, BaseViewHolder> {

    public MiningCustomersAdapter(List<MiningCustomersBean> data) {
        super(R.layout.item_mining_customers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiningCustomersBean item) {
        // A level other than A to D leaves whatever icon the recycled row last showed.
        switch (item.getLevel()) {
            case "A":
                helper.setImageResource(R.id.itemCustomer_levelIV, R.mipmap.ic_level_a);
                break;
            case "B":
                helper.setImageResource(R.id.itemCustomer_levelIV, R.mipmap.ic_level_b);
                break;
            case "C":
                helper.setImageResource(R.id.itemCustomer_levelIV, R.mipmap.ic_level_c);
                break;
            case "D":
                helper.setImageResource(R.id.itemCustomer_levelIV, R.mipmap.ic_level_d);
                break;
        }
        helper.setText(R.id.itemCustomer_title, item.getCompanyName() + " | "+ StringUtils.formatValueTo(item.getLocation()));
        helper.setText(R.id.itemCustomer_status, item.getStatusDesc());
        helper.setText(R.id.itemCustomer_source, item.getDatasource());
        helper.setText(R.id.itemCustomer_time, item.getUpdatedAt());

        // The source line holds the data source and is overwritten here when keywords exist:
        // source X with keywords a and b gives "X | a,b".
        if (item.getKeywords() != null && !item.getKeywords().isEmpty())
            helper.setText(R.id.itemCustomer_source, item.getDatasource() + " | " + String.join(",", item.getKeywords()));

        // All three action buttons start hidden. In this adapter setGone(id, true) shows a view
        // and false hides it, so the status switch only turns on the buttons that apply.
        helper.setGone(R.id.itemCustomer_abandon, false);
        helper.setGone(R.id.itemCustomer_convert, false);
        helper.setGone(R.id.itemCustomer_recover, false);

        // ABANDON offers recover, PENDINGPROCESSING offers abandon and convert, and CONVERTED
        // offers none. Any other status keeps all three hidden and keeps the badge background and
        // colour from the row's previous item.
        switch (item.getStatus()) {
            case "ABANDON"://已放弃
                helper.setBackgroundRes(R.id.itemCustomer_status, R.drawable.bg_grey_stroke_r4);
                helper.setTextColor(R.id.itemCustomer_status, Color.parseColor("#999999"));
                helper.setGone(R.id.itemCustomer_recover, true);
                break;
            case "PENDINGPROCESSING"://待处理
                helper.setBackgroundRes(R.id.itemCustomer_status, R.drawable.bg_orange_stroke_r4);
                helper.setTextColor(R.id.itemCustomer_status, Color.parseColor("#fa8c16"));
                helper.setGone(R.id.itemCustomer_abandon, true);
                helper.setGone(R.id.itemCustomer_convert, true);
                break;
            case "CONVERTED"://已加入公海
                helper.setBackgroundRes(R.id.itemCustomer_status, R.drawable.bg_green_stroke_r4);
                helper.setTextColor(R.id.itemCustomer_status, Color.parseColor("#52c41a"));
                break;

        }

        //联系方式个数
        helper.setText(R.id.contactNum_link, "0");
        helper.setText(R.id.contactNum_mail, "0");
        helper.setText(R.id.contactNum_tel, "0");
        helper.setText(R.id.contactNum_whats, "0");
        // Every count is reset to 0 first, so a type missing from the statistics shows 0. Names
        // other than the four listed are ignored, and when a name repeats, the last entry wins.
        for (MiningCustomersBean.ContactStatistics contactStatistic : item.getContactStatistics()) {
            switch (contactStatistic.getName()) {
                case "link":
                    helper.setText(R.id.contactNum_link, String.valueOf(contactStatistic.getCount()));
                    break;
                case "email":
                    helper.setText(R.id.contactNum_mail, String.valueOf(contactStatistic.getCount()));
                    break;
                case "phone":
                    helper.setText(R.id.contactNum_tel, String.valueOf(contactStatistic.getCount()));
                    break;
                case "whatsapp":
                    helper.setText(R.id.contactNum_whats, String.valueOf(contactStatistic.getCount()));
                    break;
            }
        }

        //官网
        if (item.getWebsite() != null && !item.getWebsite().isEmpty()) {
            // The website button is shown whenever a website exists and does not count toward the
            // social-link cap.
            helper.setGone(R.id.btn_website, true);
        } else {
            helper.setGone(R.id.btn_website, false);
        }
        //社交链接，最多4个：FaceBook，Instegram,LinkedIn,Twitter,YouTube,Pinterest,WhatsApp,TikTok
        int p = 0;
        // getSocialLinks() is read without a null check, so the item must carry a social-links
        // object. Facebook, Instagram, LinkedIn and Twitter show whenever present, each adding one
        // to p, and the later four show only while p is below 4. With Instagram, YouTube,
        // Pinterest, WhatsApp and TikTok set, p reaches 4 at WhatsApp, so TikTok stays hidden.
        if (item.getSocialLinks().getFacebook() != null && !item.getSocialLinks().getFacebook().isEmpty()) {
            p++;
            helper.setGone(R.id.btn_facebook, true);
        } else {
            helper.setGone(R.id.btn_facebook, false);
        }
        if (item.getSocialLinks().getInstagram() != null && !item.getSocialLinks().getInstagram().isEmpty()) {//如果instagram为非空
            p++;
            helper.setGone(R.id.btn_instagram, true);
        } else {
            helper.setGone(R.id.btn_instagram, false);
        }

        if (item.getSocialLinks().getLinkedin() != null && !item.getSocialLinks().getLinkedin().isEmpty()) {//如果linkedin为非空
            p++;
            helper.setGone(R.id.btn_linkedin, true);
        } else {
            helper.setGone(R.id.btn_linkedin, false);
        }
        if (item.getSocialLinks().getTwitter() != null && !item.getSocialLinks().getTwitter().isEmpty()) {//如果Twitter为非空
            p++;
            helper.setGone(R.id.btn_twitter, true);
        } else {
            helper.setGone(R.id.btn_twitter, false);
        }
        if (p < 4 && item.getSocialLinks().getYoutube() != null && !item.getSocialLinks().getYoutube().isEmpty()) {//如果youtube为非空
            p++;
            helper.setGone(R.id.btn_youtube, true);
        } else {
            helper.setGone(R.id.btn_youtube, false);
        }
        if (p < 4 && item.getSocialLinks().getPinterest() != null && !item.getSocialLinks().getPinterest().isEmpty()) {//如果Pinterest为非空
            p++;
            helper.setGone(R.id.btn_pinterest, true);
        } else {
            helper.setGone(R.id.btn_pinterest, false);
        }
        if (p < 4 && item.getSocialLinks().getWhatsapp() != null && !item.getSocialLinks().getWhatsapp().isEmpty()) {//如果WhatsApp为非空
            p++;
            helper.setGone(R.id.btn_whats, true);
        } else {
            helper.setGone(R.id.btn_whats, false);
        }
        // TikTok is checked last, so p is not raised here.
        if (p < 4 && item.getSocialLinks().getTiktok() != null && !item.getSocialLinks().getTiktok().isEmpty()) {//如果TikTok为非空
            helper.setGone(R.id.btn_tiktok, true);
        } else {
            helper.setGone(R.id.btn_tiktok, false);
        }
        // Click listeners go on every link button, hidden or not, and each click reaches the
        // adapter's item-child-click listener with the button's id.
        int[] linkButtons = {R.id.btn_facebook, R.id.btn_instagram, R.id.btn_twitter, R.id.btn_linkedin, R.id.btn_youtube, R.id.btn_website, R.id.btn_pinterest, R.id.btn_whats, R.id.btn_tiktok};
        helper.addOnClickListener(linkButtons);
        // Each button's frame holds its picture and its word, shown or hidden as the button is.
        for (int id : linkButtons) {
            View button = helper.getView(id);
            ((View) button.getParent()).setVisibility(button.getVisibility());
        }

        // The action buttons use the same child-click route, so the listener tells recover,
        // convert and abandon apart by view id.
        helper.addOnClickListener(R.id.itemCustomer_recover, R.id.itemCustomer_convert, R.id.itemCustomer_abandon);
    }
}
