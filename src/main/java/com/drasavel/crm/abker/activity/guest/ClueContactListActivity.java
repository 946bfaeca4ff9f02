/*
 * Shows a read-only vertical list of contacts handed over in the launching intent, titled 联系人列表,
 * and the title bar's left image closes the screen. The base activity's hooks split the work:
 * initView sets the title and layout manager, initData reads the list and attaches the adapter,
 * and initListener wires the back button.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.adapter.ClueContactAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;

import java.util.List;

public class ClueContactListActivity extends BaseAbKeActivity {


    @BindView(R.id.listNormal_recycler)
    RecyclerView recycleView;
    @BindView(R.id.title_left_img)
    ImageView leftImgBtn;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    private ClueContactAdapter mAdapter;



    @Override
    public void setStatusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content laid out below it.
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
        middleText.setText("联系人列表");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The caller must supply a serializable list under the key clueContactInfos; it is read as
        // a raw List and passed to the adapter unchanged.
        List list = (List) getIntent().getSerializableExtra("clueContactInfos");
        mAdapter = new ClueContactAdapter(list);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
