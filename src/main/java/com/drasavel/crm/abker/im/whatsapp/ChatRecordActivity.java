/*
 * Shows the chat history with one peer as four swipeable tabs: the full record list, then media,
 * document and link lists. startAction passes the peer account and avatar URL as extras. initView
 * reads them and then builds the tabs, so the fragments receive both in their constructors. Page
 * views are reported through ReportAppDataUtil when the tabs are built and on each tab change.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.im.fragment.whatsapp.record.ChatRecordFileFragment;
import com.drasavel.crm.abker.im.fragment.whatsapp.record.ChatRecordFragment;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportConstants;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * 聊天记录界面
 */
public class ChatRecordActivity extends BaseAbKeActivity {

    @BindView(R.id.back_img)
    ImageView backBtn;
    @BindView(R.id.nav_title_text_view)
    TextView titleTextView;
    @BindView(R.id.fragment_smart_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.fragment_viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
    /**
     * Labels in the same order as the fragments added in initTabLayout.
     */
    private String[] titles = new String[]{"全部", "媒体", "文档", "链接"};
    /**
     * Type codes; only the media, document and link codes are passed to ChatRecordFileFragment in
     * initTabLayout.
     */
    public static final int REQUEST_TYPE_ALL = 0;//全部
    public static final int REQUEST_TYPE_IMG = 2;//媒体
    public static final int REQUEST_TYPE_FILE = 5;//文档
    public static final int REQUEST_TYPE_HREF = 6;//链接

    private String peerId;
    private String peerHeadIcon;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void initView() {
        titleTextView.setText(getResources().getString(R.string.im_wa_chat_record));
        // Extras must be read before initTabLayout, because each fragment takes the peer id in its
        // constructor.
        peerId = getIntent().getStringExtra("peerWaAccount");
        peerHeadIcon = getIntent().getStringExtra("contactHeadIcon");
        initTabLayout();
    }

    @Override
    protected void initData() {

    }

    /**
     * These keys are the ones initView reads; renaming a key on either side leaves peerId or
     * peerHeadIcon null.
     */
    public static void startAction(Context context, String id, String headIcon) {
        Intent intent = new Intent(context, ChatRecordActivity.class);
        intent.putExtra("peerWaAccount", id);
        //头像链接
        intent.putExtra("contactHeadIcon", headIcon);
        context.startActivity(intent);
    }

    private void initTabLayout() {
        // Reported once, while the tabs are being built.
        ReportAppDataUtil.uploadModuleIMChatRecordPage("IM_chat_record");
        // Only the full-record tab gets the avatar URL; the three file tabs differ only by their
        // type code.
        fragmentPagerItems.add(new ChatRecordFragment(peerId, peerHeadIcon));
        fragmentPagerItems.add(new ChatRecordFileFragment(peerId, REQUEST_TYPE_IMG));
        fragmentPagerItems.add(new ChatRecordFileFragment(peerId, REQUEST_TYPE_FILE));
        fragmentPagerItems.add(new ChatRecordFileFragment(peerId, REQUEST_TYPE_HREF));
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentPagerItems, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count, 4, keeps every other tab's page retained while swiping
        // between them.
        viewPager.setOffscreenPageLimit(fragmentPagerItems.size());
        smartTabLayout.setViewPager(viewPager);
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionStart, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MyLog.d("ChatRecordActivity.onPageSelected.position="+position);
                // The reported value is derived from the tab position, so it follows the order in
                // which the fragments were added.
                ReportAppDataUtil.uploadModuleIMChatRecordPage(ReportConstants.PAGE_IM_WA_PAGE.getReportRecordListNodeValue(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so finish runs once.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Hides only the tab strip; the pager and its pages are left as they are.
     */
    public void hideTab() {
        smartTabLayout.setVisibility(View.GONE);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_im_wa_chat_record_layout;
    }
}
