/*
 * Shows two email entries and opens the normal or market email screen only when the account has a
 * bound mailbox; otherwise a dialog asks the user to bind one first. On each onResume it asks
 * EmailGetViewModel for the member's bound mailboxes. When requestSuccess emits, the observer sets
 * the model's bindEmail flag from whether the returned list is empty. The click handlers read that
 * flag at click time, so a click before the first response sees the model's initial value.
 */
package com.drasavel.crm.ABKE.fragment.email;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.marketemail.MarketEmailActivity;
import com.drasavel.crm.ABKE.activity.email.normalemail.NormalEmailActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.AlertDialogUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailFragment extends Fragment {

    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.iv_email_setting)
    RelativeLayout ivEmailSetting;
    @Bind(R.id.rl_email_header)
    RelativeLayout rlEmailHeader;
    @Bind(R.id.v_email_1)
    View vEmail1;
    @Bind(R.id.iv_email_normal)
    ImageView ivEmailNormal;
    @Bind(R.id.tv_email_normal)
    TextView tvEmailNormal;
    @Bind(R.id.iv_email_normal_right)
    ImageView ivEmailNormalRight;
    @Bind(R.id.rl_email_normal)
    RelativeLayout rlEmailNormal;
    @Bind(R.id.v_email_2)
    View vEmail2;
    @Bind(R.id.v_email_v5)
    View vEmailV5;
    @Bind(R.id.iv_email_market)
    ImageView ivEmailMarket;
    @Bind(R.id.tv_email_market)
    TextView tvEmailMarket;
    @Bind(R.id.iv_email_market_right)
    ImageView ivEmailMarketRight;
    @Bind(R.id.rl_email_market)
    RelativeLayout rlEmailMarket;
    @Bind(R.id.v_email_3)
    View vEmail3;

    //数据模型
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_email, container, false);
        ButterKnife.bind(this, view);
        // The listeners need the bound rlEmailNormal and rlEmailMarket, so this runs after
        // ButterKnife.bind.
        setEvent();
        // The subscription is made in onCreateView, before onResume sends the request, so the
        // first response already has an observer.
        observerViewModel();

        return view;
    }

    private void observerViewModel() {
        // observeOn moves onNext to the main thread, the same thread the click handlers run on, so
        // bindEmail is written and read there.
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean flag) {
                        // An empty list (size 0) sets bindEmail to false, and both entries then
                        // show the reminder; any non-empty list, e.g. two mailboxes, sets it to
                        // true.
                        if (mEmailGetViewModel.currencyEmailModels.size() == 0) {
                            mEmailGetViewModel.bindEmail = false;

                        } else {
                            mEmailGetViewModel.bindEmail = true;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated on every resume, so a mailbox bound while the fragment was in
        // the background is picked up on return.
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    private void setEvent() {

        rlEmailNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmailGetViewModel.bindEmail) {
                    Intent intent = new Intent(getActivity(), NormalEmailActivity.class);
                    startActivity(intent);
                } else {
                    remindBindEmail();
                }
            }
        });

        rlEmailMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmailGetViewModel.bindEmail) {
                    Intent intent = new Intent(getActivity(), MarketEmailActivity.class);
                    startActivity(intent);
                } else {
                    remindBindEmail();
                }
            }
        });
    }

    private void remindBindEmail() {
        // The button is added to AlertDialogUtils' static builder, which this code relies on
        // showRemindDialog having just prepared, so these three calls must stay in this order.
        AlertDialogUtils.showRemindDialog(getActivity(), "提示", "您还没绑定邮箱，请先前往PC端绑定邮箱");
        AlertDialogUtils.builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The only button just closes the dialog; no navigation follows.
                dialog.dismiss();
            }
        });
        AlertDialogUtils.builder.show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
