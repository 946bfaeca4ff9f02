/*
 * Presents a grid of search entry tiles and opens the matching search screen when one is tapped.
 * Launch extras decide the mode: from sea data the grid shows the company and LinkedIn entries,
 * otherwise the newer company and URL entries. keyword, seaDataId and the mode are forwarded to
 * the search screen, and the page listens on EventBus so it closes once sea data has been added.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.ClueSearchEmailEnum;
import com.drasavel.crm.abker.activity.guest.global_search.GlobalSearchEmailDomainActivity;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.adapter.main.MainTabAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.helper.main.TabBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全球搜索 列表
 */
public class ClueEmailActivity extends BaseAbKeActivity {

    @BindView(R.id.listNormal_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.title_left_img)
    ImageView leftImg;
    @BindView(R.id.listNormal_recyclerMarginTopView)
    View marginView;


    private MainTabAdapter mAdapter1;

    private List<TabBean> tabBeanList1 = new ArrayList<>();
    private String keyword,seaDataId;
    private boolean isFromSeaData;//是否来自 公海搜索

    /**
     * Opens the screen in sea-data mode when isFromSeaData is true, carrying the keyword and sea
     * data id on to the search screen.
     */
    public static void startAction(Context context, String keyword,String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(context, ClueEmailActivity.class);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("keyword", keyword);
        intent.putExtra("seaDataId", seaDataId);
        context.startActivity(intent);
    }
    /**
     * Opens the screen in normal mode with an empty keyword and sea data id.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ClueEmailActivity.class);
        intent.putExtra("isFromSeaData", false);
        intent.putExtra("keyword", "");
        intent.putExtra("seaDataId", "");
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list_normal;
    }

    @Override
    protected void initView() {
        middleText.setText("全球搜索");
        marginView.setVisibility(View.VISIBLE);

        // initData and initListener both use this adapter, so it must be built before either runs;
        // it wraps tabBeanList1, which stays empty until initData fills it.
        mAdapter1 = new MainTabAdapter(tabBeanList1);
    }

    /**
     * Returning true is what registers this page so the handler below receives
     * SeaDataAddDataEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so finish is called there; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddDataEvent event) {
        //公海数据添加成功 关闭页面
        if(event==null){
            return;
        }
        finish();

    }

    @Override
    protected void initData() {
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData", false);
        keyword=getIntent().getStringExtra("keyword");
        seaDataId=getIntent().getStringExtra("seaDataId");
        // Two columns in sea-data mode and three otherwise; both modes add two tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(this,isFromSeaData?2:3));
        recyclerView.setAdapter(mAdapter1);
        recyclerView.setBackgroundResource(R.color.white);
        if(isFromSeaData){
            ClueSearchEmailEnum completeEnum = ClueSearchEmailEnum.COMPANY;
            tabBeanList1.add(new TabBean(completeEnum.getName(),completeEnum.getImgRes()));
            completeEnum = ClueSearchEmailEnum.LINKED_IN;
            tabBeanList1.add(new TabBean(completeEnum.getName(),completeEnum.getImgRes()));
        }else{
            ClueSearchEmailEnum companyEnum = ClueSearchEmailEnum.COMPANY_NEW;
            tabBeanList1.add(new TabBean(companyEnum.getName(),companyEnum.getImgRes()));
            ClueSearchEmailEnum urlEnum = ClueSearchEmailEnum.URL_NEW;
            tabBeanList1.add(new TabBean(urlEnum.getName(),urlEnum.getImgRes()));
        }

        // Tiles are added after the adapter was attached, so it must be told the list changed.
        mAdapter1.notifyDataSetChanged();
        observerViewModel();
    }


    @Override
    protected void initListener() {

        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TabBean tabBean = tabBeanList1.get(position);

                // The tile title is mapped back to its enum by name, so each title must equal one
                // enum's name.
                ClueSearchEmailEnum searchEmailEnum=ClueSearchEmailEnum.getEnumByName(tabBean.getTitle());
                //key小于6跳转到ClueEmailSearchActivity 否则跳转到GlobalSearchEmailDomainActivity
                if(searchEmailEnum.getKey()<6){
                    // Only this branch forwards keyword, seaDataId and the mode; the domain search
                    // screen below receives just the enum.
                    ClueEmailSearchActivity.startAction(mContext,searchEmailEnum,keyword,seaDataId,isFromSeaData);
                }else{
                    GlobalSearchEmailDomainActivity.startAction(mContext,searchEmailEnum);
                }
            }
        });
    }



    private void observerViewModel() {
    }

}
