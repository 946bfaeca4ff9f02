package com.drasavel.crm.abker.fragment.main;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.fragment.main.news.GeoNewsListFragment;
import com.drasavel.crm.abker.fragment.main.news.NewsListFragment;
import com.drasavel.crm.abker.modelbean.home.NewsTypeModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.viewmodel.home.news.NewsTypeViewModel;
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

/**
 * 资讯 tab：第一页是 GEO 资讯，其后每个资讯分类（selectNewsTypeList）一页，分类指示器与 ViewPager2 联动。
 */
public class NewsFragment extends BaseAbKeFragment {

    @BindView(R.id.main_title_tv)
    TextView middleTx;
    @BindView(R.id.news_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.news_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.news_TopImg)
    ImageView bannerImgView;

    private final NewsTypeViewModel newsTypeViewModel = new NewsTypeViewModel();
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private CommonNavigatorAdapter navigatorAdapter;
    private FragmentStateAdapter pageAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        middleTx.setText("资讯");

        titles.add("GEO资讯");
        fragments.add(GeoNewsListFragment.newInstance());

        pageAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(pageAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.main_999));
                titleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                titleView.setText(titles.get(index));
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
        // 分类列表返回后追加分类页（结果在 io 线程发出，切回主线程再改界面）
        newsTypeViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        List<NewsTypeModel> typeList = newsTypeViewModel.getTypeList();
                        if (!success || CollectionUtils.isEmpty(typeList) || fragments.size() > 1) {
                            return;
                        }
                        for (NewsTypeModel type : typeList) {
                            titles.add(type.getName());
                            fragments.add(NewsListFragment.newInstance(type.getId(), fragments.size()));
                        }
                        pageAdapter.notifyDataSetChanged();
                        navigatorAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initData() {
        newsTypeViewModel.selectNewsTypeList();
    }
}
