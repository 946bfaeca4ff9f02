/*
 * Runs a customs-data search screen: a top search box with saved keyword history, a locked side
 * drawer of filters (product, HS code, supplier, buyer, origin and destination country, date
 * range), and a two-page pager with a transaction list and an analysis report. Each search goes
 * from clickSearchBtn through requestSeaListData to getSeaRequestData, which checks the inputs,
 * records the keyword in history and builds one SeaSearchFilterData that is handed to both
 * fragments. A CustomsSearchViewModel is observed through three Rx streams: the country list, the
 * search-limit result and the membership state. Its isFreeVersion flag is read directly to lock
 * the country, date, supplier and buyer filters and the analysis page.
 */
package com.drasavel.crm.abker.activity.home.customs;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.fragment.main.home.customs.CustomsTransactionFragment;
import com.drasavel.crm.abker.fragment.main.home.customs.NewCustomsAnalyzeFragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.home.customs.CustomsSearchViewModel;
import com.drasavel.crm.abker.widght.ItemEditLinearLayout;
import com.drasavel.crm.abker.widght.ItemInfoRelativeLayout;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.country_2.utils.PinYinComparator;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;
import com.drasavel.crm.abker.widght.dialog.CommonTipDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Screen opened through startAction. Its view fields are filled in initView, which runs from init
 * before anything else reads them.
 */
public class SearchCustomsResultActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private EditText cp_search_box;
    private TextView btn_search, btn_clear;
    private ViewPager viewPager;
    private SmartTabLayout smart_tab;
    private ImageView cp_clear_all;
    private LinearLayout lin_local, lin_filter;
    private DrawerLayout drawer_layout;
    private RelativeLayout re_drawer;

    private ItemEditLinearLayout et_product_desc, et_hs, et_supplier, et_buyer;
    private ItemInfoRelativeLayout destCountryView, origCountryView;
    private TextView startTimeTv, endTimeTv;
    private TextView btn_tv, btn_reset_tv, filter_num_tv, local_data_empty_tv;

    /**
     * "ALL" means no country is chosen. changeFilterNum counts a country as a filter only when its
     * code differs from "ALL", and the code is sent unchanged in the request. Only the country
     * picker in showCountry changes these codes.
     */
    private String destCountryCode = "ALL"; // 目的国家
    private String origCountryCode = "ALL"; // 原产国

    /**
     * Both fragments are created in initList before any search can run. requestSeaListData passes
     * every valid filter to both of them.
     */
    private CustomsTransactionFragment mTransactionFragment; // 交易信息
    private NewCustomsAnalyzeFragment mCustomsAnalyzeFragment;  // 分析报告
    private TagLayout mTagLayout;
    /**
     * The order matters: index 0 is the transaction page and index 1 the analysis page, which
     * onPageSelected checks by position.
     */
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
    /**
     * Its public fields isFreeVersion, showCountryList and defaultCountry are read directly by the
     * click handlers and observers below.
     */
    CustomsSearchViewModel mCustomsSearchViewModel = new CustomsSearchViewModel();
    CustomDatePicker mCustomDatePicker;
    /**
     * Set by the start or end date click handler just before the shared picker opens; the picker's
     * result handler reads it to choose which text view gets the picked date.
     */
    private int dateType = 1; // 1 开始时间 2 结束时间
    /**
     * Keyword history, newest first and capped at 10 by getSeaRequestData, stored as a JSON string
     * array under the preference key "customs_local_search_data".
     */
    private List<String> localData = new ArrayList<>();

    /**
     * Starts the screen with a plain intent; it reads no extras.
     */
    public static void startAction(Context ctx) {
        Intent intent = new Intent(ctx, SearchCustomsResultActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_draw_layout;
    }

    /**
     * initView comes first because every later step uses its views. initList needs the pager, and
     * the observers subscribe before the country and membership requests at the end are sent. The
     * date picker exists before any date field can be tapped.
     */
    @Override
    protected void init() {
        initView();
        initList();
        observerViewModel();
        initDatePicker();
        // 请求国家列表
        mCustomsSearchViewModel.getSeaCountryList();
        mCustomsSearchViewModel.requestSeaWallet(); // 请求会员
    }

    /**
     * Sets the default filters: empty text fields and a range from one year before today to today.
     * changeFilterNum rebuilds the same two strings, so an untouched range does not count as a
     * filter.
     */
    private void initDefault() {
        // 初始化默认值
        cp_search_box.setText("");
        et_product_desc.setContent("");
        et_hs.setContent("");
        et_supplier.setContent("");
        et_buyer.setContent("");

        // Both dates use the YYYY_MM_DD style, the same pattern getSeaRequestData uses to parse
        // them back into longs.
        String startTime = DateUtil.DateToString(DateUtil.addYear(new Date(), -1), DateStyle.YYYY_MM_DD);
        String endTime = DateUtil.DateToString(new Date(), DateStyle.YYYY_MM_DD);
        startTimeTv.setText(startTime);
        endTimeTv.setText(endTime);
    }

    /**
     * Ends with initDefault and the history load, which both need every view found above.
     */
    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        cp_search_box = (EditText) findViewById(R.id.cp_search_box);
        btn_search = (TextView) findViewById(R.id.btn_search);
        btn_clear = findViewById(R.id.btn_clear);
        lin_local = (LinearLayout) findViewById(R.id.lin_local);
        smart_tab = (SmartTabLayout) findViewById(R.id.fragment_smart_tab);
        viewPager = (ViewPager) findViewById(R.id.fragment_son_viewpager);
        lin_filter = (LinearLayout) findViewById(R.id.lin_filter);
        filter_num_tv = findViewById(R.id.filter_num_tv);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        re_drawer = (RelativeLayout) findViewById(R.id.re_drawer);
        // Locked closed, the drawer can't be swiped open; only the filter button's openDrawer call
        // opens it, and requestSeaListData closes it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        local_data_empty_tv = findViewById(R.id.local_data_empty_tv);
        mTagLayout = findViewById(R.id.tag_layout);

        cp_clear_all = (ImageView) findViewById(R.id.cp_clear_all);
        et_product_desc = findViewById(R.id.et_product_desc);
        et_hs = findViewById(R.id.et_hs);
        et_supplier = findViewById(R.id.et_supplier);
        et_buyer = findViewById(R.id.et_buyer);

        destCountryView = findViewById(R.id.info_destCountry);
        origCountryView = findViewById(R.id.info_origCountry);
        startTimeTv = findViewById(R.id.start_time_tv);
        endTimeTv = findViewById(R.id.end_time_tv);
        btn_tv = findViewById(R.id.btn_tv);
        btn_reset_tv = findViewById(R.id.btn_reset_tv);

        initDefault();
        getLocalHistoryData();
    }

    /**
     * Restores the history list from preferences. If nothing is stored, localData stays the empty
     * list and the tag views keep their layout visibility. Otherwise the parsed list replaces
     * localData and either fills the tag layout or shows the empty label.
     */
    private void getLocalHistoryData() {
        String localSearchData = (String) SharedPreferencesUtils.getParam(this, "customs_local_search_data", "");
        if (!StringUtils.isEmpty(localSearchData)) {
            localData = GsonUtils.getGson().fromJson(localSearchData, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (!StringUtils.isEmpty(localData)) {
                mTagLayout.setVisibility(View.VISIBLE);
                local_data_empty_tv.setVisibility(View.GONE);
                mTagLayout.addTags(localData);
            } else {
                mTagLayout.setVisibility(View.GONE);
                local_data_empty_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setEvent() {
        // Hides the keyboard before finishing so it doesn't stay open over the previous screen.
        common_page_back_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(SearchCustomsResultActivity.this);
                finish();
            }
        });

        // The bounds check skips a tag whose position has no matching history entry. A valid tap
        // fills the box, puts the cursor at the end and searches, which moves that keyword to the
        // front of the history.
        mTagLayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int extraObject) {
                if (position >= localData.size()) {
                    return;
                }

                cp_search_box.setText(localData.get(position));
                cp_search_box.setSelection(localData.get(position).length());
                clickSearchBtn();
            }
        });

        // Resets only the fields handled by initDefault, then recounts the filter badge.
        btn_reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(SearchCustomsResultActivity.this);
                initDefault();
                changeFilterNum();
            }
        });

        // Empties the history and saves the empty list as JSON, so the next getLocalHistoryData
        // parses an empty list and shows the empty label.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localData.clear();
                SharedPreferencesUtils.setParam(SearchCustomsResultActivity.this, "customs_local_search_data", GsonUtils.getGson().toJson(localData));
                mTagLayout.cleanTags();
                mTagLayout.setVisibility(View.GONE);
                local_data_empty_tv.setVisibility(View.VISIBLE);
            }
        });

        // Shows the keyboard on the box and empties it; afterTextChanged then hides the clear
        // control.
        cp_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.showSoftInput(SearchCustomsResultActivity.this, SearchCustomsResultActivity.this.cp_search_box);
                cp_search_box.setText("");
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
                if (StringUtils.isEmpty(cp_search_box.getText().toString())) {
                    // The clear's frame holds its picture and its word, shown and hidden together.
                    ((View) cp_clear_all.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) cp_clear_all.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });

        // Copies the box text into the drawer's product field before opening. While the drawer is
        // open, getSeaRequestData reads the product from that field instead of the box.
        lin_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(SearchCustomsResultActivity.this);
                et_product_desc.setContent(cp_search_box.getText().toString());
                drawer_layout.openDrawer(re_drawer);
            }
        });

        // Supplier and buyer raise this prompt callback; the membership observer turns their input
        // off for the free version.
        et_supplier.setPromptUpgradeVIPListener(new ItemEditLinearLayout.PromptUpgradeVIPListener() {
            @Override
            public void showPrompt() {
                showUpgradeVIPDialog();
            }
        });

        et_buyer.setPromptUpgradeVIPListener(new ItemEditLinearLayout.PromptUpgradeVIPListener() {
            @Override
            public void showPrompt() {
                showUpgradeVIPDialog();
            }
        });

        // Free users get the upgrade dialog. Otherwise an empty country list shows a toast and
        // requests the list again, and a loaded list opens the picker with type 2 (origin).
        origCountryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomsSearchViewModel.isFreeVersion) {
                    showUpgradeVIPDialog();
                } else {
                    List<CountryEntity> mCountry = mCustomsSearchViewModel.showCountryList;
                    if (CollectionUtils.isEmpty(mCountry)) {
                        ToastUtils.showGlobalMessage("暂无原产国数据");
                        mCustomsSearchViewModel.getSeaCountryList();
                    } else {
                        showCountry(mCountry, 2);
                    }
                }
            }
        });

        // Same flow as the origin field, but with type 3 so the picked country fills the
        // destination.
        destCountryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomsSearchViewModel.isFreeVersion) {
                    showUpgradeVIPDialog();
                } else {
                    List<CountryEntity> mCountry = mCustomsSearchViewModel.showCountryList;
                    if (CollectionUtils.isEmpty(mCountry)) {
                        ToastUtils.showGlobalMessage("暂无目的国数据");
                        mCustomsSearchViewModel.getSeaCountryList();
                    } else {
                        showCountry(mCountry, 3);
                    }
                }
            }
        });

        // The picker works with "yyyy-MM-dd HH:mm" style strings (see its range in
        // initDatePicker), so " 00:00" is added to the date-only text. dateType 1 sends the result
        // to the start field.
        startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomsSearchViewModel.isFreeVersion) {
                    showUpgradeVIPDialog();
                } else {
                    dateType = 1;
                    if (mCustomDatePicker != null) {
                        mCustomDatePicker.setShowTime(startTimeTv.getText() + " 00:00");
                        mCustomDatePicker.setTitle("开始时间");
                        mCustomDatePicker.show();
                    }
                }
            }
        });

        // Same as the start field, with dateType 2 so the picked date goes to the end field.
        endTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomsSearchViewModel.isFreeVersion) {
                    showUpgradeVIPDialog();
                } else {
                    dateType = 2;
                    if (mCustomDatePicker != null) {
                        mCustomDatePicker.setShowTime(endTimeTv.getText() + " 00:00");
                        mCustomDatePicker.setTitle("结束时间");
                        mCustomDatePicker.show();
                    }
                }
            }
        });

        // Drawer confirm button. It searches first and then recounts the badge, so the count
        // matches the filters used. If the inputs fail validation, the drawer stays open.
        btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSearchBtn();
                changeFilterNum();
            }
        });

        // Only this button needs a keyword in the box. Tag taps and the drawer confirm run the
        // search directly and accept any one of the four text filters.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(cp_search_box.getText().toString())) {
                    ToastUtils.showGlobalMessage("请输入关键词");
                } else {
                    clickSearchBtn();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the analysis page. Free users are sent back to page 0, which does
                // not trigger this branch again. Paid users get an analysis refresh each time that
                // page is selected.
                if (position == 1 && mCustomsSearchViewModel.isFreeVersion) {
                    showUpgradeVIPDialog();
                    viewPager.setCurrentItem(0);
                } else if (position == 1 && mCustomsAnalyzeFragment != null) {
                    mCustomsAnalyzeFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Single entry point for the tag, drawer and search-box buttons.
     */
    private void clickSearchBtn() {
        requestSeaListData();
    }

    /**
     * Moves to the transaction page first so results are in view. A null filter means
     * getSeaRequestData has already shown a toast, so nothing else changes. On success the history
     * panel is hidden, the keyboard and focus are dropped, and the box shows the product text
     * used, including text typed in the drawer. The drawer is closed and the same filter object
     * goes to both fragments.
     */
    private void requestSeaListData() {
        viewPager.setCurrentItem(0, true);
        SeaSearchFilterData seaSearchFilterData = getSeaRequestData();
        if (seaSearchFilterData != null) {
            if (lin_local.getVisibility() == View.VISIBLE) {
                lin_local.setVisibility(View.GONE);
            }
            KeyBoardUtils.hideSoftInput(SearchCustomsResultActivity.this);
            cp_search_box.clearFocus();
            cp_search_box.setText(seaSearchFilterData.getProdDesc());
            if (drawer_layout.isDrawerOpen(re_drawer)) {
                drawer_layout.closeDrawer(re_drawer);
            }
            if (mTransactionFragment != null) {
                mTransactionFragment.refreshData(seaSearchFilterData);
            }
            if (mCustomsAnalyzeFragment != null) {
                mCustomsAnalyzeFragment.setRefreshData(seaSearchFilterData);
            }
        }
    }

    /**
     * Builds the two pages in the order that matches getTitles. An offscreen limit of 1 keeps the
     * other page alive, so its fragment can take filters while hidden.
     */
    private void initList() {
        String[] titles = getTitles();
        mTransactionFragment = CustomsTransactionFragment.newInstance();
        mCustomsAnalyzeFragment = NewCustomsAnalyzeFragment.newInstance();
        fragmentPagerItems.add(mTransactionFragment);
        fragmentPagerItems.add(mCustomsAnalyzeFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fragmentManager, fragmentPagerItems, titles);
        viewPager.setAdapter(adapter);

        viewPager.setOffscreenPageLimit(1);

        smart_tab.setViewPager(viewPager);
    }

    private String[] getTitles() {
        return new String[]{"交易信息", "分析报告"};
    }

    /**
     * Each subscription's disposable goes into disposablePool. Results are observed on the main
     * thread because every handler touches views.
     */
    private void observerViewModel() {
        mCustomsSearchViewModel.requestCountrySuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Shows the default country's name in both fields once countries load; the codes
                // stay "ALL" until a country is picked.
                if (aBoolean) {
                    destCountryView.setContent(mCustomsSearchViewModel.defaultCountry.getCname());
                    origCountryView.setContent(mCustomsSearchViewModel.defaultCountry.getCname());
                }
            }
        });

        mCustomsSearchViewModel.requestCustomsLimitSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Integer integer) {
                // Code 1 runs the search again only when getIsLimitSearch is true. Code 4000 shows
                // the message in a confirm dialog if there is one. Any other code shows the
                // message as a toast.
                if (integer == 1) {
                    if (mCustomsSearchViewModel.getIsLimitSearch()) {
                        requestSeaListData();
                    }
                } else if (integer == 4000) {
                    if (!StringUtils.isEmpty(mCustomsSearchViewModel.getResultMessage())) {
                        GAlertConfirmDialog.showDialog(ctx, mCustomsSearchViewModel.getResultMessage(), "确定", false, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                            @Override
                            public void onClickListener() {
                                mCustomsSearchViewModel.getResultMessage();
                            }
                        });
                    }
                } else {
                    ToastUtils.showGlobalMessage(mCustomsSearchViewModel.getResultMessage());
                }
            }
        });

        mCustomsSearchViewModel.walletStateSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On a successful membership check, the transaction list's load-more is on only
                // for paid users, and supplier and buyer input is on only for them.
                if (aBoolean) {
                    mTransactionFragment.isLoadMore = !mCustomsSearchViewModel.isFreeVersion;
                    if (mCustomsSearchViewModel.isFreeVersion) {
                        et_supplier.setInput(false);
                        et_buyer.setInput(false);
                    } else {
                        et_supplier.setInput(true);
                        et_buyer.setInput(true);
                    }
                }
            }
        });
    }

    /**
     * The picker's range is given as date-time strings from 1970 to 2050. Hiding hours and minutes
     * and setting the YYYY_MM_DD format makes handle return date-only text that matches what
     * initDefault writes and getSeaRequestData parses.
     */
    private void initDatePicker() {
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (dateType == 1) {
                    startTimeTv.setText(time);
                } else if (dateType == 2) {
                    endTimeTv.setText(time);
                }
            }
        }, "1970-01-01 00:00", "2050-01-01 00:00");

        mCustomDatePicker.setSimpleDateFormat(DateStyle.YYYY_MM_DD.getValue());
        mCustomDatePicker.showSpecificTime(false); // 不显示时和分
        mCustomDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Sorts the list passed in, which is the view model's showCountryList itself, by pinyin before
     * showing it. Type 2 sets origin and type 3 sets destination, storing both the shown name and
     * the code. Cancelling leaves the previous choice.
     */
    private void showCountry(List<CountryEntity> mCountry, final int type) {
        if (mCountry == null) {
            return;
        }

        //根据拼音排序
        Collections.sort(mCountry, new PinYinComparator());

        CityPicker.from(this)
                .enableAnimation(true)
                .enableJustShowName(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        if (type == 2) {
                            origCountryView.setContent(data.getCountryName());
                            origCountryCode = data.getCode();
                        } else if (type == 3) {
                            destCountryView.setContent(data.getCountryName());
                            destCountryCode = data.getCode();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(mCountry);
    }

    /**
     * Counts active drawer filters for the badge, up to six: HS code, supplier, buyer, each
     * country not "ALL", and the date range as one item. The product field is not counted. For
     * example, HS "84" plus a picked origin with default dates gives 2. A count of 0 makes the
     * badge INVISIBLE, which keeps its layout space.
     */
    private void changeFilterNum() {
        int num = 0;
        if (!StringUtils.isEmpty(et_hs.getContent())) {
            num++;
        }

        if (!StringUtils.isEmpty(et_supplier.getContent())) {
            num++;
        }

        if (!StringUtils.isEmpty(et_buyer.getContent())) {
            num++;
        }

        if (!destCountryCode.equals("ALL")) {
            num++;
        }

        if (!origCountryCode.equals("ALL")) {
            num++;
        }

        String startTime = DateUtil.DateToString(DateUtil.addYear(new Date(), -1), DateStyle.YYYY_MM_DD);
        String endTime = DateUtil.DateToString(new Date(), DateStyle.YYYY_MM_DD);
        // The default range is rebuilt at call time. A change to either end adds only one to the
        // count.
        if (!startTimeTv.getText().equals(startTime) || !endTimeTv.getText().equals(endTime)) {
            num++;
        }

        filter_num_tv.setText(num + "");
        if (num == 0) {
            filter_num_tv.setVisibility(View.INVISIBLE);
        } else {
            filter_num_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the inputs in order and returns null after a toast at the first failure. An HS code
     * of one character such as "8" fails, while an empty code is allowed. A start date after the
     * end date fails. All four text filters empty fails, even if countries or dates were set. Only
     * after these checks is a non-empty product keyword saved to history and the request object
     * built.
     */
    private SeaSearchFilterData getSeaRequestData() {
        String productDesc;
        if (drawer_layout.isDrawerOpen(re_drawer)) {
            productDesc = et_product_desc.getContent();
        } else {
            productDesc = cp_search_box.getText().toString();
        }

        String hsCode = et_hs.getContent();
        String supplier = et_supplier.getContent();
        String buyer = et_buyer.getContent();

        if (!StringUtils.isEmpty(hsCode)) {
            if (hsCode.length() < 2) {
                ToastUtils.showGlobalMessage("HS编码不能低于两位");
                return null;
            }
        }

        // Both dates are parsed with the pattern the picker and initDefault write, so the
        // comparison below is a plain comparison of two longs.
        long startTime = DateUtil.timeToLong(startTimeTv.getText().toString(), DateStyle.YYYY_MM_DD.getValue());
        long endTime = DateUtil.timeToLong(endTimeTv.getText().toString(), DateStyle.YYYY_MM_DD.getValue());

        if (startTime > endTime) {
            ToastUtils.showGlobalMessage("开始日期不能大于结束日期");
            return null;
        }

        if (StringUtils.isEmpty(productDesc) && StringUtils.isEmpty(hsCode)
                && StringUtils.isEmpty(supplier) && StringUtils.isEmpty(buyer)) {
            ToastUtils.showGlobalMessage("请输入要搜索的内容");
            return null;
        }

        if (!StringUtils.isEmpty(productDesc)) {
            if (StringUtils.isEmpty(localData)) {
                localData = new ArrayList<>();
            }

            // Duplicates are found ignoring case. If "Steel" is stored and "steel" is searched,
            // the old entry is removed, so the new spelling goes to the front without a copy.
            for (int i = 0; i < localData.size(); i++) {
                if (localData.get(i).toLowerCase().equals(productDesc.toLowerCase())) {
                    localData.remove(i);
                    break;
                }
            }

            // After the duplicate is removed, a list still at 10 loses its last (oldest) entry, so
            // the insert below keeps the history at 10 or fewer.
            if (localData.size() >= 10) {
                localData.remove(localData.size() - 1);
            }

            localData.add(0, productDesc);
            // The saved JSON and the rebuilt tags both come from the same list, so tag positions
            // match localData indexes for the tag click handler.
            SharedPreferencesUtils.setParam(this, "customs_local_search_data", GsonUtils.getGson().toJson(localData));
            mTagLayout.cleanTags();
            mTagLayout.addTags(localData);
        }

        SeaSearchFilterData mSeaSearchFilterData = new SeaSearchFilterData();
        mSeaSearchFilterData.setProdDesc(productDesc);
        mSeaSearchFilterData.setHsCode(hsCode);
        mSeaSearchFilterData.setBuyerT(buyer);
        mSeaSearchFilterData.setSupplierT(supplier);
        mSeaSearchFilterData.setStartTime(startTime);
        mSeaSearchFilterData.setEndTime(endTime);
        // Each country code is wrapped in a one-element list; an unpicked country is sent as
        // "ALL".
        mSeaSearchFilterData.setOrigCountryCode(Collections.singletonList(origCountryCode));
        mSeaSearchFilterData.setDestCountryCode(Collections.singletonList(destCountryCode));
        return mSeaSearchFilterData;
    }

    /**
     * Builds a tip dialog from the tips_sea_data_vip string and shows it through DialogFactory.
     * Every filter, field and page locked to free users calls this.
     */
    private void showUpgradeVIPDialog() {
        CommonTipDialog mCommonTipDialog = new CommonTipDialog.Builder()
                .setContent(getString(R.string.tips_sea_data_vip))
                .setTitle("温馨提示")
                .setLineSpace(15)
                .setContentSize(13)
                .create();

        DialogFactory.getInstance().showDialogFragment(this, mCommonTipDialog);
    }
}
