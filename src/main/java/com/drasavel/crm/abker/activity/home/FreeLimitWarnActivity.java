/*
 * Shows the delay reasons passed in as JSON in a two-column grid and lets the user pick one or
 * more of them before submitting. init parses the reasons first, so initList can hand the parsed
 * list to LimitReasonAdapter. The submit button turns the adapter's selected positions into reason
 * ids and sends them through ApplyExtensionViewModel. The view model's requestSuccess stream
 * decides the outcome: true shows a success toast and closes the screen, and false shows the view
 * model's message and keeps the screen open. The back key does nothing, so only cancel or a
 * successful submit leaves the screen, and tapping the digits in the tip line dials a hotline
 * number.
 */
package com.drasavel.crm.abker.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.free_limit.LimitReasonAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.free_limit.LimitReasonModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.free_check.ApplyExtensionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FreeLimitWarnActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private Button cancel_btn, submit_btn;
    private TextView tip_tv;
    /**
     * init replaces this with the parsed list. Its indices line up with the adapter's positions
     * because the adapter is built on this same list.
     */
    private ArrayList<LimitReasonModel> reasonList = new ArrayList<>();
    private LimitReasonAdapter mAdapter;
    ApplyExtensionViewModel viewModel = new ApplyExtensionViewModel();

    /**
     * reasons must be a JSON array of LimitReasonModel objects, because init parses it back with
     * Gson.
     */
    public static void startAction(Context context, String reasons) {
        Intent intent = new Intent(context, FreeLimitWarnActivity.class);
        intent.putExtra("reasons", reasons);
        context.startActivity(intent);
    }


    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        cancel_btn = (Button) findViewById(R.id.cancel_btn);
        submit_btn = (Button) findViewById(R.id.submit_btn);
        tip_tv = (TextView) findViewById(R.id.tip_tv);
        initDialText();
    }

    @Override
    protected void init() {
        initView();
        String reasons = getIntent().getStringExtra("reasons");
        Type listType = new TypeToken<List<LimitReasonModel>>() {
        }.getType();
        // Gson builds an ArrayList for a List type, which is why the cast holds. If the extra is
        // absent, fromJson returns null and reasonList becomes null.
        reasonList = (ArrayList<LimitReasonModel>) GsonUtils.getGson().fromJson(reasons, listType);
        setIsUseImmersionBar(false);
        initBar();
        observerViewModel();
        // Must run after the parse above, otherwise the adapter would receive the empty list the
        // field starts with.
        initList();
    }

    private void initBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.head_frame)
                .init();
    }

    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new LimitReasonAdapter(this, reasonList, false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setEvent() {
        cancel_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        submit_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkAndSubmitData();
            }
        });
    }


    /**
     * 校验是否满足提交要求
     */
    private void checkAndSubmitData() {
        List<Integer> ids = new ArrayList<>();
        // Positions index into reasonList. For example, selections 0 and 2 send the ids of the
        // first and third reasons, in the order the adapter reports them.
        List<Integer> selPosition = mAdapter.getMuiSelPosition();
        // With nothing selected, only a toast asking for a reason is shown and no request is sent.
        if (StringUtils.isEmpty(selPosition)) {
            ToastUtils.showGlobalMessage("请选择延期原因");
        } else {
            for (int i = 0; i < selPosition.size(); i++) {
                ids.add(reasonList.get(selPosition.get(i)).getId());
            }
            // The selection reaches the view model through its public ids field rather than as an
            // argument, so the field must be assigned before submitData.
            viewModel.ids = ids;
            viewModel.submitData();
        }
    }

    // Back key is ignored on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_free_limit_layout;
    }

    private void observerViewModel() {
        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SimpleObserver<Boolean>() {
                    public void onNext(Boolean flag) {
                        if (flag) {
                            ToastUtils.showGlobalMessage("申请提交成功");
                            finish();
                        } else {
                            ToastUtils.showGlobalMessage(viewModel.getResultMessage());
                        }
                    }
                }
        );
    }

    private void initDialText() {

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseUtils.callPhone(ctx, "4000000000");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline, so only the blue colour marks the number as tappable.
                ds.setUnderlineText(false);
            }
        };

        String defText = "欢迎致电：4000-000-000";
        SpannableString ss = new SpannableString(defText);
        // Offsets 5 to 17 cover the 12 characters of the number after the 5-character prefix.
        // Changing defText means recomputing both spans.
        ss.setSpan(clickableSpan, 5, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#137EF0"));
        ss.setSpan(colorSpan, 5, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // number would not dial.
        tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        tip_tv.setText(ss);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsUseImmersionBar(false);
    }
}
