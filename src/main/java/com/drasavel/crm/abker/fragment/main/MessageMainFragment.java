package com.drasavel.crm.abker.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.message.MessageListFragment;
import com.drasavel.crm.abker.activity.message.MessageSearchActivity;
import com.drasavel.crm.abker.activity.message.MessageSwitchActivity;
import com.drasavel.crm.abker.activity.message.bean.MessageReadEvent;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeEnum;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeInfo;
import com.drasavel.crm.abker.activity.message.request.MessageNewListViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.eventbus.PushArriveEvent;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 tab：每个消息分类（MessageTypeEnum）一页 MessageListFragment，标题带未读数；
 * 右上角搜索与消息设置（未登录时转到“我的”登录）。
 */
public class MessageMainFragment extends BaseAbKeFragment {

    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager;

    private final MessageNewListViewModel messageViewModel = new MessageNewListViewModel();
    private final List<MessageTypeInfo> typeInfos = new ArrayList<>();
    private CommonNavigatorAdapter navigatorAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_message_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        TextView titleTx = mRootView.findViewById(R.id.main_title_tv);
        titleTx.setText("消息");
        magicIndicator = mRootView.findViewById(R.id.messageMain_indicator);
        viewPager = mRootView.findViewById(R.id.messageMain_viewPager);

        final List<Fragment> fragments = new ArrayList<>();
        for (MessageTypeEnum typeEnum : MessageTypeEnum.values()) {
            MessageTypeInfo typeInfo = new MessageTypeInfo(typeEnum);
            typeInfos.add(typeInfo);
            fragments.add(MessageListFragment.getInstance(typeInfo, fragments.size()));
        }
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeInfos.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.main_999));
                titleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                MessageTypeInfo typeInfo = typeInfos.get(index);
                titleView.setText(typeInfo.getNoReadNum() > 0
                        ? typeInfo.getTypeName() + "(" + typeInfo.getNoReadNum() + ")" : typeInfo.getTypeName());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.main_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initListener() {
        ImageView searchImg = mRootView.findViewById(R.id.messageMain_search);
        ImageView settingImg = mRootView.findViewById(R.id.messageMain_setting);
        searchImg.setOnClickListener(v -> openWhenLogin(MessageSearchActivity.class));
        settingImg.setOnClickListener(v -> openWhenLogin(MessageSwitchActivity.class));

        // 未读数在 io 线程返回，切回主线程更新标题
        messageViewModel.unReadNumState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<MessageTypeInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(List<MessageTypeInfo> unReadList) {
                        for (MessageTypeInfo typeInfo : typeInfos) {
                            typeInfo.setNoReadNum(0);
                            if (unReadList == null) {
                                continue;
                            }
                            for (MessageTypeInfo unRead : unReadList) {
                                if (unRead != null && typeInfo.getCategory().equals(unRead.getCategory() == null ? "" : unRead.getCategory())) {
                                    typeInfo.setNoReadNum(unRead.getNoReadNum());
                                }
                            }
                        }
                        navigatorAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initData() {
        refreshUnRead();
    }

    private void refreshUnRead() {
        if (AuthUtils.isLogin()) {
            messageViewModel.getUnReadNum();
        }
    }

    private void openWhenLogin(Class<?> activityClass) {
        if (!AuthUtils.isLogin()) {
            EventBus.getDefault().post(new MainTabEvent(4));
            return;
        }
        startActivity(new Intent(getActivity(), activityClass));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent event) {
        refreshUnRead();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent event) {
        for (MessageTypeInfo typeInfo : typeInfos) {
            typeInfo.setNoReadNum(0);
        }
        // 消息页从未显示时 initView 尚未执行，还没有标题可刷新
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PushArriveEvent event) {
        refreshUnRead();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageReadEvent event) {
        refreshUnRead();
    }
}
