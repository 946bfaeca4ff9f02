/*
 * Shows one mining plan, passed through the fragment arguments, as a read-mostly form: data
 * source, keywords or HS codes, countries, target count and the A, B and C customer handling
 * settings. initView reads the plan from the arguments and fills the widgets. Only the handling
 * settings can be edited: a tap toggles the letter in the plan's own list, and the whole list is
 * sent through the view model. The fragment observes the model's request status and hands it to
 * the shared status handler.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerSourceEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningTaskViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MiningTaskInfoFragment extends BaseAbKeFragment {
  @BindView(R.id.miningTask_keyword)
  TextView keywordTx;

  @BindView(R.id.miningTask_keywordTitle)
  TextView keywordTitleTX;

  @BindView(R.id.miningTask_country)
  TextView countryTx;

  @BindView(R.id.miningTask_numGroup)
  RadioGroup numRadioGroup;

  @BindView(R.id.miningTask_sourceRadioGroup)
  RadioGroup sourceRadioGroup;

  @BindView(R.id.miningTask_customerA)
  TextView customerSettingA;

  @BindView(R.id.miningTask_customerB)
  TextView customerSettingB;

  @BindView(R.id.miningTask_customerC)
  TextView customerSettingC;

  @BindView(R.id.miningTask_googleRadio)
  RadioButton googleRadioBtn;

  @BindView(R.id.miningTask_customsRadio)
  RadioButton customsRadioBtn;

  /**
   * This model belongs to this fragment only and is used here only for settings updates and their
   * request status.
   */
  private MiningTaskViewModel mViewModel = new MiningTaskViewModel();

  /**
   * The no-argument constructor still writes a "planInfo" entry, with a null value, so
   * getArguments in initView is never null.
   */
  public MiningTaskInfoFragment() {
    this(null);
  }

  public MiningTaskInfoFragment(MiningPlanBean planInfo) {
    // Kept in the arguments, which the system gives back to the fragment it re-creates.
    Bundle args = new Bundle();
    args.putSerializable("planInfo", planInfo);
    setArguments(args);
  }

  /**
   * Filled in initView from the arguments. Setting toggles change this object's list in place.
   */
  private MiningPlanBean planInfo;

  @Override
  protected int attachLayoutRes() {
    return R.layout.fragment_mining_task_info;
  }

  @Override
  protected void initView() {
    // A null plan leaves every widget in its layout default and skips the rest of the setup.
    planInfo = (MiningPlanBean) getArguments().getSerializable("planInfo");
    if (planInfo == null) {
      return;
    }
    // Matches the data source string against enum constant names. Any other value clears both
    // source radio buttons.
    if (planInfo.getDatasource().equals(CustomerSourceEnum.GOOGLE.name())) {
      sourceRadioGroup.check(R.id.miningTask_googleRadio);
    } else if (planInfo.getDatasource().equals(CustomerSourceEnum.CUSTOMSDATA.name())) {
      sourceRadioGroup.check(R.id.miningTask_customsRadio);
    } else {
      sourceRadioGroup.clearCheck();
    }

    //关键词
    String keyword = String.join("，", planInfo.getKeywords());
    if (!TextUtils.isEmpty(keyword)) {
      keywordTx.setText(keyword);
      keywordTitleTX.setText("关键词");
    }
    //hscode
    String hsCodes = String.join("，", planInfo.getHsCodes());
    if (!TextUtils.isEmpty(hsCodes)) {
      keywordTx.setText(hsCodes);
      keywordTitleTX.setText("HSCode");
    }
    //国家
    countryTx.setText(String.join("，", planInfo.getCountry()));

    //客户处理设置
    if (planInfo.getCustomerHandlingSettings() != null) {
      // Each letter's view is selected when the settings list contains it. For example, a list of
      // "A" and "C" selects A and C and leaves B unselected. A null list leaves all three views
      // unchanged.
      final int indexA = planInfo.getCustomerHandlingSettings().indexOf("A");
      final int indexB = planInfo.getCustomerHandlingSettings().indexOf("B");
      final int indexC = planInfo.getCustomerHandlingSettings().indexOf("C");
      customerSettingA.setSelected(indexA != -1);
      customerSettingB.setSelected(indexB != -1);
      customerSettingC.setSelected(indexC != -1);
    }

    // Only 5, 50 and 100 map to radio buttons. Any other count clears the group.
    if (planInfo.getTargetCount() == 5) {
      numRadioGroup.check(R.id.miningTask_num5);
    } else if (planInfo.getTargetCount() == 50) {
      numRadioGroup.check(R.id.miningTask_num50);
    } else if (planInfo.getTargetCount() == 100) {
      numRadioGroup.check(R.id.miningTask_num100);
    } else {
      numRadioGroup.clearCheck();
    }

  }

  @Override
  protected void initData() {
  }

  /**
   * The tapped letter is toggled first. Then the plan id and the full updated list go to the
   * model, so every tap sends the whole current setting.
   */
  @OnClick({R.id.miningTask_customerA, R.id.miningTask_customerB, R.id.miningTask_customerC})
  void onClickCustomerSetting(View view) {
    switch (view.getId()) {
      case R.id.miningTask_customerA:
        setCustomerSetting(customerSettingA, "A");
        break;
      case R.id.miningTask_customerB:
        setCustomerSetting(customerSettingB, "B");
        break;
      case R.id.miningTask_customerC:
        setCustomerSetting(customerSettingC, "C");
        break;
    }
    mViewModel.updatePlanInfo(planInfo.getPlanId(), planInfo.getCustomerHandlingSettings());
  }

  /**
   * Creates an empty list when the plan has none, then adds or removes the type and sets the
   * view's selected state to match. Duplicates cannot build up, because add runs only when the
   * type is absent.
   */
  private void setCustomerSetting(TextView view, String type) {
    if (planInfo.getCustomerHandlingSettings() == null) {
      planInfo.setCustomerHandlingSettings(new ArrayList<>());
    }
    if (planInfo.getCustomerHandlingSettings().indexOf(type) != -1) {
      view.setSelected(false);
      planInfo.getCustomerHandlingSettings().remove(type);
    } else {
      planInfo.getCustomerHandlingSettings().add(type);
      view.setSelected(true);
    }
  }

  @Override
  protected void initListener() {
    // Loading and error states from the settings update reach the shared status handler on the
    // main thread, and the subscription goes into disposablePool.
    mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<RequestStatus>() {

          @Override
          public void onSubscribe(Disposable d) {
            disposablePool.add(d);
          }

          @Override
          public void onNext(RequestStatus requestStatus) {
            ActivityRequestStatusUtils.handleRequestStatus(getContext(), requestStatus);
          }
        });
  }

  /**
   * 设置客户定制是否可点击
   */
  private void setCustomerSettingEnabled(boolean isEnabled) {
    // Enabled state and text color change together, so disabled settings both ignore taps and look
    // greyed out.
    customerSettingA.setEnabled(isEnabled);
    customerSettingB.setEnabled(isEnabled);
    customerSettingC.setEnabled(isEnabled);
    customerSettingA.setTextColor(Color.parseColor(isEnabled ? "#333333" : "#999999"));
    customerSettingB.setTextColor(Color.parseColor(isEnabled ? "#333333" : "#999999"));
    customerSettingC.setTextColor(Color.parseColor(isEnabled ? "#333333" : "#999999"));
  }

}
