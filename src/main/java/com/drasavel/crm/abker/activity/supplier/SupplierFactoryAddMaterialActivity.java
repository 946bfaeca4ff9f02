/*
 * Collects one raw-material entry for a supplier and hands it back to the screen that launched
 * this one. The supplier id comes in through the launching intent. The supply status is set
 * earlier from a pick-list dialog, while the name, source and remark are read from text fields
 * only when confirm is pressed. An empty name shows a toast and keeps the screen open; otherwise
 * the values go into a FactorySurveyMaterialBean, returned under the "material" extra with result
 * code 122, and the screen finishes. The back arrow finishes without calling setResult.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ContactSexAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.FactorySurveyMaterialBean;
import com.drasavel.crm.abker.utils.ToastUtils;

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

    @BindView(R.id.iv_add_material_back)
    ImageView ivAddMaterialBack;
    @BindView(R.id.tv_add_material)
    TextView tvAddMaterial;
    @BindView(R.id.tv_add_material_sure)
    TextView tvAddMaterialSure;
    @BindView(R.id.rl_add_material)
    RelativeLayout rlAddMaterial;
    @BindView(R.id.iv_add_material_name)
    ImageView ivAddMaterialName;
    @BindView(R.id.tv_add_material_name)
    TextView tvAddMaterialName;
    @BindView(R.id.v_add_material_name1)
    View vAddMaterialName1;
    @BindView(R.id.v_add_material_name2)
    View vAddMaterialName2;
    @BindView(R.id.et_add_material_name)
    EditText etAddMaterialName;
    @BindView(R.id.rl_add_material_name)
    RelativeLayout rlAddMaterialName;
    @BindView(R.id.iv_add_material_source)
    ImageView ivAddMaterialSource;
    @BindView(R.id.tv_add_material_source)
    TextView tvAddMaterialSource;
    @BindView(R.id.v_add_material_source1)
    View vAddMaterialSource1;
    @BindView(R.id.v_add_material_source2)
    View vAddMaterialSource2;
    @BindView(R.id.et_add_material_source)
    EditText etAddMaterialSource;
    @BindView(R.id.rl_add_material_source)
    RelativeLayout rlAddMaterialSource;
    @BindView(R.id.iv_add_material_supply_status)
    ImageView ivAddMaterialSupplyStatus;
    @BindView(R.id.tv_add_material_supply_status)
    TextView tvAddMaterialSupplyStatus;
    @BindView(R.id.v_add_material_supply_status1)
    View vAddMaterialSupplyStatus1;
    @BindView(R.id.v_add_material_supply_status2)
    View vAddMaterialSupplyStatus2;
    @BindView(R.id.tv_add_material_supply_status_chose)
    TextView tvAddMaterialSupplyStatusChose;
    @BindView(R.id.iv_add_material_supply_status_chose)
    ImageView ivAddMaterialSupplyStatusChose;
    @BindView(R.id.rl_add_material_supply_status_inner)
    RelativeLayout rlAddMaterialSupplyStatusInner;
    @BindView(R.id.rl_add_material_supply_status)
    RelativeLayout rlAddMaterialSupplyStatus;
    @BindView(R.id.iv_add_material_remark)
    ImageView ivAddMaterialRemark;
    @BindView(R.id.tv_add_material_remark)
    TextView tvAddMaterialRemark;
    @BindView(R.id.v_add_material_remark1)
    View vAddMaterialRemark1;
    @BindView(R.id.v_add_material_remark2)
    View vAddMaterialRemark2;
    @BindView(R.id.et_add_material_remark_inner)
    EditText etAddMaterialRemarkInner;
    @BindView(R.id.rl_add_material_remark_inner)
    RelativeLayout rlAddMaterialRemarkInner;
    @BindView(R.id.rl_add_material_remark)
    RelativeLayout rlAddMaterialRemark;
    @BindView(R.id.v_add_material_num_bellow)
    View vAddMaterialNumBellow;
    @BindView(R.id.rl_add_material_base_info)
    RelativeLayout rlAddMaterialBaseInfo;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;


    /**
     * -1 stands for "no supplierId extra was passed"; init overwrites it from the intent with the
     * same fallback, and that value goes into the result bean unchanged.
     */
    private int mSupplierId = -1;


    /**
     * Form values for the result bean start as empty strings rather than null; mSupplyStatus stays
     * empty if the dialog is never confirmed with a row checked.
     */
    private String mName = "";
    private String mSource = "";
    private String mSupplyStatus = "";
    private String mRmk= "";

    /**
     * Options for the supply-status dialog; the dialog reads each row's checked state by its
     * position in this list.
     */
    private List<ContactInitUnitBean> mListSupplyStatus;


    @Override
    protected void init() {
        hintTitleBar();
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        mListSupplyStatus = new ArrayList<>();
        // Each option pairs an integer with a display label, and only the label is used when a
        // choice is confirmed.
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
        // Only the arrow icon opens the picker, and the chosen label is written into the text view
        // beside it.
        ivAddMaterialSupplyStatusChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseSupplyStatusDailog(tvAddMaterialSupplyStatusChose, mListSupplyStatus, R.layout.dailog_chose_supply_status);
            }
        });

        tvAddMaterialSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at the moment of confirming, so the bean always holds the
                // latest text.
                mName = etAddMaterialName.getText().toString();
                mSource = etAddMaterialSource.getText().toString();
                mRmk = etAddMaterialRemarkInner.getText().toString();
                FactorySurveyMaterialBean bean = new FactorySurveyMaterialBean(mSupplierId, mName, mSource, mSupplyStatus, mRmk);
                // Only the name is required; source, remark and supply status may be empty, and a
                // name made of spaces passes this check.
                if(mName.equals("")){
                    ToastUtils.showShortToast("原材料名称不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("material", bean);
                setResult(122, intent);
                finish();
            }
        });
    }

    /**
     * Shows datas as a list in a dialog and, on confirm, writes the checked labels into tv and one
     * label into mSupplyStatus. Returns without showing anything when datas is null or empty. The
     * layout given by layoutID must contain the recycler and the cancel and confirm views looked
     * up below.
     */
    private void choseSupplyStatusDailog(TextView tv, List<ContactInitUnitBean> datas, int layoutID) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, layoutID, null);

        RecyclerView rvChoseMulti = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
        rvChoseMulti.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps each row's checked state; its map is read on confirm with list
        // positions as keys.
        ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
        rvChoseMulti.setAdapter(couponAdapter);

        // Places the inflated layout in the dialog with a spacing of 25 on each of the four sides.
        dialog.setView(dialogView, 25, 25, 25, 25);
        TextView chose_supply_status_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_supply_status_cancle);
        TextView chose_supply_status_sure = (TextView) dialogView.findViewById(R.id.tv_chose_supply_status_sure);
        // Cancel only dismisses, so mSupplyStatus and tv keep their earlier values.
        chose_supply_status_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        chose_supply_status_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<String> choseContent = new ArrayList<>();
                // mSupplyStatus is overwritten on every checked row, so with several rows checked
                // it keeps the last one: rows 0 and 2 checked leaves the label at index 2. With
                // none checked it is left as before.
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {
                        String unitName = datas.get(i).getName();
                        mSupplyStatus = unitName;
                        choseContent.add(unitName);
                    }
                }
                // Emits the collected labels once on an io thread and delivers them on the main
                // thread, where the TextView may be changed.
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                                      @Override
                                      public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                                          e.onNext(choseContent);
                                      }
                                  }
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                int size = strings.size();
                                // One label is shown as is; with two or more, the first label is
                                // followed by a suffix holding the count, so three checked rows
                                // show the first label with 3; with none the text is untouched.
                                if (size == 1) {
                                    tv.setText(strings.get(0));
                                } else if (size > 1) {
                                    tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                }
                            }
                        });
                // The dialog closes at once; the text update arrives afterwards on the main
                // thread.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This layout must contain every id that SupplierFactoryAddMaterialActivity_ViewBinding looks
     * up, or binding fails.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_factory_add_material;
    }
}
