/*
 * Lets the user pick product categories by walking a category tree one level at a time, then hands
 * the picks back to the caller through EventBus. startAction packs three values into the intent:
 * the selection mode, the previous picks as JSON and an event type. init reads them, wires a
 * horizontal breadcrumb list and a vertical list for the current level, then asks the shared
 * ProductClassifyViewModel for the children of fatherId 0. Drilling into a row or tapping a
 * breadcrumb sets fatherId and requests again, and the refreshSource callback redraws both lists.
 * The confirm button posts a ProductClassifyEvent carrying the adapter's selection and closes the
 * screen.
 */
package com.drasavel.crm.abker.activity.product.classify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.product.classify.ProductClassifyListAdapter;
import com.drasavel.crm.abker.adapter.product.classify.ProductClassifyNameAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.bean.eventbus.ProductClassifyEvent;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.prodt.ProductClassifyViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SubBtnOnclick so that the list adapter's per-row drill-down button calls
 * subBtnOnclick here.
 */
public class ProductClassifyActivity extends StatusBaseActivity implements ProductClassifyListAdapter.SubBtnOnclick {

    private static final String TAG = "ProductClassifyActivity";
    private RecyclerView mRecyclerViewClassifyName;
    private RecyclerView mRecyclerViewClassify;
    private TextView mTitleView;
    private RelativeLayout mBackBtn;
    /**
     * Breadcrumb of the levels entered so far; index 0 holds the root entry with id 0, and a
     * breadcrumb tap never removes it.
     */
    private List<ProductClassifyBean> classifyNameList;
    private ProductClassifyNameAdapter mProductClassifyNameAdapter;
    private ProductClassifyListAdapter mProductClassifyListAdapter;
    private TextView tipView;
    private TextView btnView;
    /**
     * Overwritten from the intent in initList; when true, confirming with nothing selected is
     * refused.
     */
    private boolean isSingleSelect=true;
    /**
     * Row whose children were last requested through subBtnOnclick; it joins the breadcrumb only
     * when that request's refresh reports rows, and it is cleared after every refresh.
     */
    private ProductClassifyBean tempBean;
    /**
     * Starts as the selection restored from the jsonSel extra and is replaced by the adapter's
     * selection on confirm.
     */
    private List<ProductClassifyBean> mSelectList=new ArrayList<>();
    /**
     * Copied unchanged into the posted event.
     */
    private ProductClassifyEvent.EventType eventType;

    /**
     * Shared request state: fatherId picks the level to load, and dataList is the list object the
     * category adapter displays.
     */
    ProductClassifyViewModel classifyViewModel = new ProductClassifyViewModel();

    /**
     * jsonSel is the previous selection as a JSON array of ProductClassifyBean and may be null;
     * enumType travels as a Serializable extra and is read back in initList.
     */
    public static void startAction(Activity activity, String jsonSel, ProductClassifyEvent.EventType enumType, boolean singleSelect) {
        Intent intent = new Intent(activity, ProductClassifyActivity.class);
        intent.putExtra("isSingleSelect", singleSelect);
        intent.putExtra("jsonSel", jsonSel);
        intent.putExtra("enumType", enumType);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_classify_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getHeadViewId() {
        return R.layout.common_nav_white;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // The views and both adapters exist before the observers are attached, and the observers
        // are attached before the first request; fatherId 0 is the top level, matching the root
        // breadcrumb entry's id.
        initView();
        observerViewModel();
        classifyViewModel.fatherId = 0;
        classifyViewModel.getProductClassifyListByFatherId();

    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.nav_title_text_view);
        mBackBtn = (RelativeLayout) findViewById(R.id.common_page_back_button);
        mTitleView.setText("选择分类");
        mBackBtn.setOnClickListener((v -> {
            finish();
        }));

        mRecyclerViewClassifyName = (RecyclerView) findViewById(R.id.recycler_view_classify_name);
        mRecyclerViewClassify = (RecyclerView) findViewById(R.id.recycler_view_classify);
        tipView=(TextView) findViewById(R.id.sel_tv);
        tipView.setText("已选中0个分类");
        btnView=(TextView) findViewById(R.id.sure_tv);
        initList();
    }


    private void initList() {
        isSingleSelect=getIntent().getBooleanExtra("isSingleSelect",true);
        String jsonSel = getIntent().getStringExtra("jsonSel");
        // Gson turns the JSON array back into beans; a null jsonSel yields a null list rather than
        // an empty one.
        mSelectList = GsonUtils.getGson().fromJson(jsonSel, new TypeToken<List<ProductClassifyBean>>() {
        }.getType());
        eventType= (ProductClassifyEvent.EventType) getIntent().getSerializableExtra("enumType");
        // Starts from an empty breadcrumb so that initTopList seeds it with the root entry.
        classifyNameList = new ArrayList<>();
        initTopList();
        mProductClassifyNameAdapter = new ProductClassifyNameAdapter(this, classifyNameList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewClassifyName.setLayoutManager(linearLayoutManager);
        mRecyclerViewClassifyName.setAdapter(mProductClassifyNameAdapter);

        // The adapter receives this very list object, so the assignment must come before the
        // adapter is constructed.
        classifyViewModel.dataList = new ArrayList<>();
        mProductClassifyListAdapter = new ProductClassifyListAdapter(this, classifyViewModel.dataList, isSingleSelect);
        mRecyclerViewClassify.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewClassify.addItemDecoration(new DividerItemDecoration(this, 0));
        mRecyclerViewClassify.setAdapter(mProductClassifyListAdapter);
        mProductClassifyListAdapter.setTipView(tipView);
        // Restores the prior picks and shows their count; for example, a JSON array of three beans
        // puts 3 into the tip text.
        if(!StringUtils.isEmpty(mSelectList)){
            mProductClassifyListAdapter.setSelListBean(mSelectList);
            tipView.setText("已选中" + mSelectList.size() + "个分类");
        }
    }

    @Override
    protected void setEvent() {
        mProductClassifyNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (StringUtils.isEmpty(classifyNameList) && position == 0)
                    return;
                ProductClassifyBean selectBean = classifyNameList.get(position);
                int size = classifyNameList.size();
                // Trims the breadcrumb from the end, stopping before index 0, until the tapped
                // entry is last. With ids [0, 5, 9, 12] and a tap on 5, entries 12 and 9 are
                // removed, leaving [0, 5]. Tapping the root removes every entry after it.
                for (int i = size; i > 1; i--) {
                    ProductClassifyBean tempBean = classifyNameList.get(i - 1);
                    if (selectBean.getProdtKindId()==tempBean.getProdtKindId()) {
                        break;
                    }
                    classifyNameList.remove(tempBean);
                }
                // Reloads the tapped level; tempBean is not set on this path, so the refresh
                // appends nothing to the breadcrumb.
                classifyViewModel.fatherId = selectBean.getProdtKindId();
                classifyViewModel.getProductClassifyListByFatherId();
            }
        });
        mProductClassifyListAdapter.setSubBtnOnclick(this);
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectList =mProductClassifyListAdapter.getSelListBean();
                // In single-select mode an empty selection is refused with a toast; in
                // multi-select mode an empty selection is still posted.
                if(isSingleSelect&&StringUtils.isEmpty(mSelectList)){
                    ToastUtils.showGlobalMessage("请选择分类");
                    return;
                }
                ProductClassifyEvent productClassifyEvent=new ProductClassifyEvent();
                productClassifyEvent.setEventType(eventType);
                productClassifyEvent.setCollections(mSelectList);
                // The event is posted before finish, so subscribers of ProductClassifyEvent
                // receive the selection together with eventType.
                EventBus.getDefault().post(productClassifyEvent);
                finish();
            }
        });
    }

    private void observerViewModel() {
        // Each subscription's Disposable is added to disposablePool, a member of the base
        // activity.
        classifyViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType statusViewType) {
                        mLayoutHelper.showLayout(statusViewType);
                    }
                });
        //监听刷新
        classifyViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The drilled-into row is appended only when the new level has rows and
                        // the flag is true, so entering a row with no children leaves the
                        // breadcrumb unchanged; tempBean is cleared in every case so that a later
                        // breadcrumb tap cannot append a stale row.
                        if (!StringUtils.isEmpty(classifyViewModel.dataList) && aBoolean && tempBean != null) {
                            classifyNameList.add(tempBean);
                        }
                        tempBean = null;
                        mProductClassifyListAdapter.notifyDataSetChanged();
                        // Also scrolls the breadcrumb to its last entry.
                        refreshTopAdapter();
                    }
                });
    }

    @Override
    public void subBtnOnclick(ProductClassifyBean bean) {
        // Stores the row before requesting its children, because the breadcrumb entry is added
        // only in the refresh callback.
        tempBean = bean;
        classifyViewModel.fatherId = bean.getProdtKindId();
        classifyViewModel.getProductClassifyListByFatherId();

    }

    private void initTopList() {
        // Adds the root entry with id 0 only when the breadcrumb is empty; otherwise it leaves the
        // breadcrumb untouched.
        if (StringUtils.isEmpty(classifyNameList)) {
            classifyNameList = new ArrayList<>();
            classifyNameList.add(new ProductClassifyBean(0, "全部分类"));
        }
    }

    private void refreshTopAdapter() {
        if (StringUtils.isEmpty(classifyNameList))
            return;
        // Scrolls so that the deepest breadcrumb entry stays visible after a drill-down or trim.
        mRecyclerViewClassifyName.scrollToPosition(classifyNameList.size()-1);
        mProductClassifyNameAdapter.notifyDataSetChanged();
    }

}
