/*
 * Shows a local file inside a PrepareFileView. startAction packs the file path and display name
 * into the Intent, and init reads them back, sets the title and hands the file to the view.
 * onDestroy tells the view to stop displaying. The save button in the title bar is hidden, so the
 * page offers only back navigation.
 */
package com.drasavel.crm.abker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.preveiw_file_x5.PrepareFileView;

import java.io.File;

public class ShowFileDetailActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView nav_title_textview;
    private RelativeLayout nav_save_button;

    private PrepareFileView prepare_view;
    private String localFilePath;
    private String fileName;

    /**
     * init reads both extras back under these same key strings, so the keys here and there must
     * match.
     */
    public static void startAction(Context context ,String localFilePath ,String fileName){
        Intent intent =new Intent(context, ShowFileDetailActivity.class);
        intent.putExtra("localFilePath" ,localFilePath);
        intent.putExtra("fileName" ,fileName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_preview_file_layout;
    }

    @Override
    protected void init() {
        hintTitleBar();
        initView();

        if(getIntent() !=null){
            // These fields are filled only from the launching Intent; neither field has any other
            // source in this class.
            localFilePath =getIntent().getStringExtra("localFilePath");
            fileName  =getIntent().getStringExtra("fileName");
        }
        // A null or empty name falls back to a fixed default title instead of leaving the bar
        // blank.
        nav_title_textview.setText(StringUtils.isEmpty(fileName) ? "预览附件" :fileName);
        prepare_view.displayFile(new File(localFilePath));
    }

    private void initView(){
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_textview = findViewById(R.id.nav_title_text_view);
        nav_save_button = findViewById(R.id.nav_save_button);
        // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
        nav_save_button.setVisibility(View.INVISIBLE);

        prepare_view = findViewById(R.id.prepare_view);

    }

    @Override
    protected void setEvent() {
        //返回
        common_page_back_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is torn down before initView has
        // assigned prepare_view.
        if(prepare_view != null) {
            prepare_view.onStopDisplay();
        }
    }
}
