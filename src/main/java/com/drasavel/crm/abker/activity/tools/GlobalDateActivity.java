/*
 * Lets the user search areas by name and see the current date, time and time-zone offset for a
 * chosen area. Each edit to the search box shows the loading view at once, and after a one-second
 * pause the text goes to AreaDateViewModel; its requestSuccess stream then shows either the result
 * list or the empty view. Tapping a list item requests that area's detail, and
 * requestDetailSuccess hides the list and fills the detail panel. The enableSearch flag links the
 * detail display and the debounced search, so that writing the area name back into the box does
 * not start a new search.
 */
package com.drasavel.crm.abker.activity.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.main.tools.ItemAreaDateAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.home.tools.AreaDateViewModel;
import com.drasavel.crm.abker.widght.MyLinearLayoutManager;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalDateActivity extends BaseActivity {
    private RecyclerView recycler_view;
    private LinearLayout lin_detail;
    private TextView time_tv, date_tv, interval_bj_tv, time_zone_tv, area_tv;
    private ItemAreaDateAdapter mAdapter;
    AreaDateViewModel viewModel = new AreaDateViewModel();
    private RelativeLayout common_page_back_button, nav_save_button, re_loading, re_empty;
    private TextView nav_title_text_view;
    private EditText cp_search_box;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_global_date_layout;
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("各地时间");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);

        cp_search_box = findViewById(R.id.cp_search_box);
        cp_search_box.setHint("请输入地区名称");

        recycler_view = findViewById(R.id.recycler_view);

        lin_detail = findViewById(R.id.lin_detail);
        time_tv = findViewById(R.id.time_tv);
        date_tv = findViewById(R.id.date_tv);
        interval_bj_tv = findViewById(R.id.interval_bj_tv);
        time_zone_tv = findViewById(R.id.time_zone_tv);
        area_tv = findViewById(R.id.area_tv);

        re_loading = findViewById(R.id.re_loading);
        re_empty = findViewById(R.id.re_empty);
    }

    @Override
    protected void init() {
        initView();
        initList();
        observerViewModel();
    }

    private void initList() {
        mAdapter = new ItemAreaDateAdapter(this, viewModel.getAreaList());
        recycler_view.setLayoutManager(new MyLinearLayoutManager(this));
        recycler_view.addItemDecoration(new DividerItemDecoration(this, 0));
        recycler_view.setAdapter(mAdapter);
    }

    private void observerViewModel() {
        // Both streams are observed on the main thread because their handlers change views, and
        // each subscription goes into disposablePool.
        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean requestSuccess) {
                // The emitted Boolean is ignored here; whether the view model's area list is empty
                // decides between the list and the empty view.
                if (!StringUtils.isEmpty(viewModel.getAreaList())) {
                    showListData();
                    showResultDataView();
                } else {
                    showResultEmptyView();
                }
            }
        });

        viewModel.requestDetailSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean requestSuccess) {
                // Only a true emission shows the detail; the empty, loading and list views are
                // hidden first so that the detail panel is shown on its own.
                if (requestSuccess) {
                    hideEmptyView();
                    hideLoadingView();
                    hideListView();
                    showDetailData(viewModel.getAreaDetail());
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cp_search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText in showDetailData, so the loading view
                // appears at once while the debounced search below is still waiting.
                showSearchView();
            }
        });

        // skip(1) drops the current text that RxTextView emits on subscription, and debounce waits
        // until 1000 ms pass with no further edit, so quickly typing three letters produces a
        // single search for the full text.
        RxTextView.textChangeEvents(cp_search_box).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TextViewTextChangeEvent>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                // A false flag means this change came from showDetailData writing the region name
                // into the box; that one event is swallowed and the flag reset, so later edits by
                // the user search normally.
                if (enableSearch) {
                    search(textViewTextChangeEvent.getText().toString());
                } else {
                    enableSearch = true;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a tap on a position the list no longer holds: with a list of size 3,
                // position 3 fails size >= position + 1 and nothing is requested, though the
                // keyboard is still hidden.
                if (!StringUtils.isEmpty(viewModel.getAreaList()) && viewModel.getAreaList().size() >= position + 1) {
                    AreaDateViewModel.AreaBean bean = viewModel.getAreaList().get(position);
                    viewModel.areaDateDetail(bean.getValue());
                }
                KeyBoardUtils.hideSoftInput(GlobalDateActivity.this);
            }
        });
    }

    /**
     * Cleared only in showDetailData and set back in the debounced listener, so it suppresses
     * exactly the next debounced text event.
     */
    private boolean enableSearch = true;

    private void search(String text) {
        // An empty query shows the empty view without calling the view model.
        if (StringUtils.isEmpty(text)) {
            showResultEmptyView();
        } else {
            viewModel.allAreaList(text);
        }
    }

    private void showDetailData(AreaDateViewModel.AreaDetailBean areaDetail) {
        if (areaDetail != null) {
            // Must be set before the setText below, because that text change reaches the debounced
            // listener, which checks this flag.
            enableSearch = false;
            time_tv.setText("");
            date_tv.setText("");
            interval_bj_tv.setText("");
            time_zone_tv.setText("");

            // Joins every region part with a trailing space for area_tv, so parts X and Y give "X
            // Y "; only the first part is written back into the search box.
            StringBuilder areaDetail2 = new StringBuilder();
            if (!StringUtils.isEmpty(areaDetail.getRegion())) {
                for (int i = 0; i < areaDetail.getRegion().size(); i++) {
                    areaDetail2.append(areaDetail.getRegion().get(i));
                    areaDetail2.append(" ");
                }
                cp_search_box.setText(areaDetail.getRegion().get(0));
                // The setText above fired the TextWatcher, which called showSearchView, so the
                // loading view is hidden again here.
                hideLoadingView();
            }
            area_tv.setText(areaDetail2.toString());
            lin_detail.setVisibility(View.VISIBLE);
            String timezone = areaDetail.getTimezone();
            try {
                // Takes the first signed number in the time-zone text, so "UTC+5.5" yields 5.5.
                // With no match, or if parsing throws, the date, time and interval views stay
                // blank because they were cleared above, while time_zone_tv still shows the raw
                // text.
                Pattern compile = Pattern.compile("[+-][0-9.]*");
                Matcher matcher = compile.matcher(timezone);
                if (matcher.find()) {//找到匹配
                    float timeZone = Float.parseFloat(matcher.group());
                    String weekday = DateUtil.getWeek(DateUtils.switchTimeZone2(timeZone)).getChineseName();
                    date_tv.setText(DateUtil.StringToString(DateUtils.switchTimeZone2(timeZone), DateStyle.YYYY_MM_DD_CN) + " " + weekday);
                    time_tv.setText(DateUtil.StringToString(DateUtils.switchTimeZone2(timeZone), DateStyle.HH_MM_SS));
                    // Difference from an offset of +8 hours: 5.5 gives -2.5, which takes the else
                    // label with 2.5; 9 gives 1.0, which takes the first label. A difference of
                    // exactly 0 falls into the else branch, and Math.abs leaves the direction to
                    // the label.
                    float interval = timeZone - 8;
                    if(interval > 0){
                        interval_bj_tv.setText("晚" + Math.abs(interval) + "小时");
                    }else {
                        interval_bj_tv.setText("早" + Math.abs(interval) + "小时");
                    }

                }
            } catch (Exception e) {

            }
            time_zone_tv.setText(timezone);
        }
    }

    /**
     * Hides and empties the detail panel; showListData calls this so that a new result list is
     * never shown next to an earlier area's detail.
     */
    private void clearDetail() {
        lin_detail.setVisibility(View.GONE);
        time_tv.setText("");
        date_tv.setText("");
        interval_bj_tv.setText("");
        time_zone_tv.setText("");
        area_tv.setText("");
        hideLoadingView();
    }

    private void showListData() {
        clearDetail();
        hideLoadingView();
        hideEmptyView();
        recycler_view.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    private void showSearchView() {
        showLoadingView();

        hideEmptyView();

        recycler_view.setVisibility(View.GONE);
    }

    private void showResultDataView() {
        showListData();
        hideEmptyView();
        hideLoadingView();
    }

    /**
     * Does not hide the list or the detail panel itself, only shows the empty view and stops
     * loading.
     */
    private void showResultEmptyView() {
        showEmptyView();
        hideLoadingView();
    }

    private void clearListData() {
        viewModel.getAreaList().clear();
        mAdapter.notifyDataSetChanged();
    }

    private void showLoadingView() {
        re_loading.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        re_loading.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        re_empty.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        re_empty.setVisibility(View.GONE);
    }

    private void hideListView() {
        recycler_view.setVisibility(View.GONE);
    }
}
