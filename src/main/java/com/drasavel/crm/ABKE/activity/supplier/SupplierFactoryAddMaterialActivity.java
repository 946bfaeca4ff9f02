/*
 * Lets the user enter a raw material for a supplier (name, source, supply status and remark) and
 * returns it to the calling screen as a FactorySurveyMaterialBean. init binds the views, reads the
 * supplier id from the launching intent and builds the fixed list of supply-status options.
 * setEvent wires the back, status-picker and confirm views. The status picker opens a dialog over
 * that list, stores the chosen name in mSupplyStatus and shows it on the label. The confirm click
 * reads the three text fields, rejects an empty name, and otherwise returns the bean under result
 * code 122 and closes.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.ContactSexAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.ContactInitUnitBean;
import com.drasavel.crm.ABKE.bean.FactorySurveyMaterialBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SupplierFactoryAddMaterialActivity extends BaseActivity {

    @Bind(R.id.iv_add_material_back)
    ImageView ivAddMaterialBack;
    @Bind(R.id.tv_add_material)
    TextView tvAddMaterial;
    @Bind(R.id.tv_add_material_sure)
    TextView tvAddMaterialSure;
    @Bind(R.id.rl_add_material)
    RelativeLayout rlAddMaterial;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.iv_add_material_name)
    ImageView ivAddMaterialName;
    @Bind(R.id.tv_add_material_name)
    TextView tvAddMaterialName;
    @Bind(R.id.v_add_material_name1)
    View vAddMaterialName1;
    @Bind(R.id.v_add_material_name2)
    View vAddMaterialName2;
    @Bind(R.id.et_add_material_name)
    EditText etAddMaterialName;
    @Bind(R.id.rl_add_material_name)
    RelativeLayout rlAddMaterialName;
    @Bind(R.id.iv_add_material_source)
    ImageView ivAddMaterialSource;
    @Bind(R.id.tv_add_material_source)
    TextView tvAddMaterialSource;
    @Bind(R.id.v_add_material_source1)
    View vAddMaterialSource1;
    @Bind(R.id.v_add_material_source2)
    View vAddMaterialSource2;
    @Bind(R.id.et_add_material_source)
    EditText etAddMaterialSource;
    @Bind(R.id.rl_add_material_source)
    RelativeLayout rlAddMaterialSource;
    @Bind(R.id.iv_add_material_supply_status)
    ImageView ivAddMaterialSupplyStatus;
    @Bind(R.id.tv_add_material_supply_status)
    TextView tvAddMaterialSupplyStatus;
    @Bind(R.id.v_add_material_supply_status1)
    View vAddMaterialSupplyStatus1;
    @Bind(R.id.v_add_material_supply_status2)
    View vAddMaterialSupplyStatus2;
    @Bind(R.id.tv_add_material_supply_status_chose)
    TextView tvAddMaterialSupplyStatusChose;
    @Bind(R.id.iv_add_material_supply_status_chose)
    ImageView ivAddMaterialSupplyStatusChose;
    @Bind(R.id.rl_add_material_supply_status_inner)
    RelativeLayout rlAddMaterialSupplyStatusInner;
    @Bind(R.id.rl_add_material_supply_status)
    RelativeLayout rlAddMaterialSupplyStatus;
    @Bind(R.id.iv_add_material_remark)
    ImageView ivAddMaterialRemark;
    @Bind(R.id.tv_add_material_remark)
    TextView tvAddMaterialRemark;
    @Bind(R.id.v_add_material_remark1)
    View vAddMaterialRemark1;
    @Bind(R.id.v_add_material_remark2)
    View vAddMaterialRemark2;
    @Bind(R.id.et_add_material_remark_inner)
    EditText etAddMaterialRemarkInner;
    @Bind(R.id.rl_add_material_remark_inner)
    RelativeLayout rlAddMaterialRemarkInner;
    @Bind(R.id.rl_add_material_remark)
    RelativeLayout rlAddMaterialRemark;
    @Bind(R.id.v_add_material_num_bellow)
    View vAddMaterialNumBellow;
    @Bind(R.id.rl_add_material_base_info)
    RelativeLayout rlAddMaterialBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * Stays -1 when the launching intent has no supplierId extra, and that value goes into the
     * returned bean unchanged.
     */
    private int mSupplierId = -1;
    /**
     * These strings start empty, so a bean built before a status is picked carries empty text
     * rather than null. Of the four, only mSupplyStatus is set outside the confirm click, and only
     * by the status dialog.
     */
    private String mName = "";
    private String mSource = "";
    private String mSupplyStatus = "";
    private String mRmk = "";

    /**
     * Options for the supply-status dialog. Each bean holds an id from 0 to 2, but only the chosen
     * option's name is ever stored.
     */
    private List<ContactInitUnitBean> mListSupplyStatus;

    @Override
    protected void init() {
        hintTitileBar();
        // setEvent dereferences these bound views, so binding must already have happened when it
        // runs.
        ButterKnife.bind(this);
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        mListSupplyStatus = new ArrayList<>();
        mListSupplyStatus.add(new ContactInitUnitBean(0, "不确定"));
        mListSupplyStatus.add(new ContactInitUnitBean(1, "非常稳定"));
        mListSupplyStatus.add(new ContactInitUnitBean(2, "基本稳定"));
    }

    @Override
    protected void setEvent() {
        ivAddMaterialBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivAddMaterialSupplyStatusChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the label to fill and the option list. The dialog method does nothing
                // when the list is null or empty.
                choseSupplyStatusDailog(tvAddMaterialSupplyStatusChose, mListSupplyStatus, R.layout.dailog_chose_supply_status);
            }
        });

        tvAddMaterialSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read again on every tap, so edits made after a rejected attempt
                // are used on the next one.
                mName = etAddMaterialName.getText().toString();
                mSource = etAddMaterialSource.getText().toString();
                mRmk = etAddMaterialRemarkInner.getText().toString();
                FactorySurveyMaterialBean material = new FactorySurveyMaterialBean(mSupplierId, mName, mSource, mSupplyStatus, mRmk);
                // Only the name is required. An empty name shows a toast and keeps the screen
                // open. A name of only spaces passes, since nothing is trimmed. Source, remark and
                // status may all be empty.
                if (mName.equals("")) {
                    Toast.makeText(SupplierFactoryAddMaterialActivity.this, "原材料名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent data = new Intent();
                    data.putExtra("material", material);
                    // The caller gets the bean under the extra key "material" with result code
                    // 122, not RESULT_OK, so it must check for 122.
                    setResult(122, data);
                    finish();
                }
            }
        });
    }


    /**
     * Builds and shows a new dialog on each call, listing datas through a ContactSexAdapter. resId
     * must be a layout that contains the recycler and the cancel and sure views looked up below,
     * or those findViewById calls return null.
     */
    private void choseSupplyStatusDailog(final TextView tv, final List<ContactInitUnitBean> datas, int resId) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this, resId, null);
            RecyclerView rvChose = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rvChose.setLayoutManager(manager);
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
            rvChose.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the inflated view.
            dialog.setView(v, 25, 25, 25, 25);
            TextView tvCancle = (TextView) v.findViewById(R.id.tv_chose_supply_status_cancle);
            TextView tvSure = (TextView) v.findViewById(R.id.tv_chose_supply_status_sure);
            // Cancel closes the dialog without touching the label or mSupplyStatus.
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by list position and is read for each position of
                    // datas. Each selected position adds its name to choseContent and overwrites
                    // mSupplyStatus, so with several selections mSupplyStatus keeps the last one
                    // in list order.
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            mSupplyStatus = content;
                            choseContent.add(content);
                        }
                    }
                    // The chosen names are emitted on an io thread and handled on the main thread,
                    // where setting the label's text is allowed. dialog.dismiss below runs right
                    // after subscribing, so the label may change just after the dialog closes.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> list) throws Exception {
                            // When nothing was chosen, the label and mSupplyStatus both keep their
                            // earlier values. With several choices, for example 不确定 and 基本稳定, the
                            // label reads 不确定等2人: the first name, then 等, the count, then 人.
                            int size = list.size();
                            if (size == 1) {
                                tv.setText(list.get(0));
                            } else if (size > 1) {
                                tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy sets every bound view field back to null.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_add_material;
    }
}
