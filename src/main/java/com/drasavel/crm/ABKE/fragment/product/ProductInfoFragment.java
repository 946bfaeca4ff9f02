/*
 * Shows the details of one product whose id arrives in the fragment arguments under prodtId.
 * onCreateView binds the views, registers a MessageReceiver for a product-modify broadcast, sets
 * up the four-column picture grid and starts the first query. httpQueryProductInfo fetches the
 * product on an IO thread, then fills the text views, the FOB list and the shared imageList on the
 * main thread. getMsg repeats that same query for the same id. onDestroyView cancels pending
 * requests, unbinds the views and unregisters the receiver, undoing what onCreateView set up.
 */
package com.drasavel.crm.ABKE.fragment.product;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.ProductFobAdapter;
import com.drasavel.crm.ABKE.bean.ProductDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowImageListItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes refresh notices as a MessageReceiver.Message and picture taps as the ImagePickerAdapter
 * item listener.
 */
public class ProductInfoFragment extends Fragment implements MessageReceiver.Message , ImagePickerAdapter.OnRecyclerViewItemClickListener{

    @Bind(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic;

    @Bind(R.id.v_my_custom1)
    View vMyCustom1; // 占位用
    @Bind(R.id.v_my_custom2)
    View vMyCustom2; // 占位用
    @Bind(R.id.tv_product_name)
    TextView tvProductName;//产品名称
    @Bind(R.id.tv_product_data_number)
    TextView tvProductDataNumber;//资料编号
    @Bind(R.id.tv_product_add_person_content)
    TextView tvProductAddPersonContent;//添加人内容
    @Bind(R.id.tv_product_add_time_content)
    TextView tvProductAddTimeContent;//添加时间内容
    @Bind(R.id.tv_product_english_name_content)
    TextView tvProductEnglishNameContent;//英文名称内容
    @Bind(R.id.tv_product_classify_content)
    TextView tvProductClassifyContent;//分类内容
    @Bind(R.id.recycleview_fob)
    RecyclerView recycleviewFob;//价格
    @Bind(R.id.tv_product_valid_period)
    TextView tvProductValidPeriod;//有效期
    @Bind(R.id.tv_product_provide_sample_content)
    TextView tvProductProvideSampleContent;//是否提供样品
    @Bind(R.id.tv_product_sample_cost_content)
    TextView tvProductSampleCostContent;//样品成本
    @Bind(R.id.tv_product_provide_specifications_content)
    TextView tvProductProvideSpecificationsContent;//规格说明
    @Bind(R.id.tv_product_provide_packing_description_content)
    TextView tvProductProvidePackingDescriptionContent;//包装描述
    @Bind(R.id.tv_product_remark_content)
    TextView tvProductRemarkContent;//备注
    @Bind(R.id.re_fob_valid)
    RelativeLayout fobValidRelativeLayout;//fob有效期布局
    @Bind(R.id.fob_line)
    View fobLine;//fob有效期横线

    //图片列表
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();

    /**
     * Picture adapter created in initWidget and reused by every query response, which refills
     * imageList and then notifies this adapter.
     */
    private ImagePickerAdapter adapter;
    private MessageReceiver mReceiver;
    /**
     * Product id read from the arguments in onCreateView; getMsg reuses it for every refresh.
     */
    private int mProdtId = -1;
    /**
     * Holds the subscription of each query, so onDestroyView can cancel any response that has not
     * yet arrived.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_info, container, false);
        // Binding must happen before init, because initWidget and the first query use the bound
        // fields.
        ButterKnife.bind(this, view);
        // Arguments must be set before this runs, since getArguments() is used without a null
        // check. If prodtId is absent, Bundle.getInt returns 0 and product 0 is queried.
        mProdtId = getArguments().getInt("prodtId");
        init();
        setEvent();
        return view;
    }

    private void init() {

        // The receiver is registered for the product-modify action, and this fragment is then set
        // on it as its MessageReceiver.Message.
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
        getActivity().registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        // initWidget runs before the query, so the picture adapter exists by the time a response
        // arrives.
        initWidget();
        httpQueryProductInfo(mProdtId);
    }

    private void initWidget() {

        // imageList is a field that outlives the view, so pictures left from an earlier view of
        // the same fragment are dropped here. As a result the adapter starts with a size of 0.
        if(imageList != null){
            imageList.clear();
        }
        adapter = new ImagePickerAdapter(getActivity(), imageList, imageList.size());
        adapter.setOnItemClickListener(this);
        // Pictures are laid out four to a row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);
    }

    /**
     * 查询数据
     */
    private void httpQueryProductInfo(int prodtId) {
        //获取服务
        IProductService api = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        // The map carries the stored token (empty when none was saved), the device id and a
        // keep-alive value. It is passed together with the product id to findProdtInfo.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on an IO thread and its callbacks run on the main thread, so onNext can
        // set view properties directly.
        api.findProdtInfo(map, prodtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ProductDetailBean bean) {
                        // Only a response whose code equals "001" updates the screen. Any other
                        // code leaves the views showing whatever they showed before.
                        if (bean.getCode().equals("001")) {//获取产品基本信息
                            ProductDetailBean.DataEntity data =  bean.getData();
                            String productName = data.getNameZh();
                            String dataNumber = data.getProdtNo();
                            String productAddPerson = data.getRgstName();
                            String validPeriod = "";
                            // Both timestamps pass through BaseUtils.dealStringEmpty and are
                            // parsed as a long only when non-empty. An empty value leaves the
                            // matching text blank instead of formatting a time.
                            String periodDt = BaseUtils.dealStringEmpty(data.getPeriodDt());
                            if(!periodDt.equals("")){
                                validPeriod = DateUtils.parseLongToDate2(Long.parseLong(periodDt));
                            }
                            String tm = BaseUtils.dealStringEmpty(data.getTm());
                            String productAddTime = "";
                            if(tm.equals("")){
                            }else{
                                productAddTime = DateUtils.parseLongToDate2(Long.parseLong(tm));
                            }
                            String productEnglishName = data.getNameEN();//英文名称
                            String productClassify = data.getProdtKindName();//分类名称

                            //有效期，fob，多个是列表展示，如果为空，不显示：有效期
                            List<ProductDetailBean.DataEntity.ListProdtFobVoEntity> listProdtFobEntities = data.getListProdtFobVo();


                            int isProvideSample = data.getIsFreeSample();
                            String productSpecification = data.getSpec();
                            String productPackingDescription = data.getPack();
                            String productRemark = data.getRmk();
                            double productSampleCost = data.getSampleCostPrice();
                            //没有有效期，不显示这一行
                            if(listProdtFobEntities == null || listProdtFobEntities.size() <=0){
                                fobValidRelativeLayout.setVisibility(View.GONE);
                                fobLine.setVisibility(View.GONE);
                                // The rows of an earlier answer go away too.
                                recycleviewFob.setAdapter(null);
                            }else{
                                // The period row hidden by an earlier answer without FOB shows again.
                                fobValidRelativeLayout.setVisibility(View.VISIBLE);
                                fobLine.setVisibility(View.VISIBLE);
                                // Each answer that has FOB entries installs a new layout manager
                                // and a new adapter built from the latest list.
                                recycleviewFob.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // This local adapter is separate from the picture adapter field of
                                // the same name.
                                ProductFobAdapter adapter = new ProductFobAdapter(getActivity(), listProdtFobEntities, R.layout.fragment_product_info);
                                recycleviewFob.setAdapter(adapter);
                            }
                            tvProductName.setText(productName);
                            // A null product number and an empty one both show 无, so this field is
                            // never blank.
                            if(dataNumber!=null){
                                if(dataNumber.equals("")){
                                    tvProductDataNumber.setText("无");
                                }else{
                                    tvProductDataNumber.setText(dataNumber);
                                }
                            }else{
                                tvProductDataNumber.setText("无");
                            }

                            tvProductAddPersonContent.setText(productAddPerson);
                            tvProductAddTimeContent.setText(productAddTime);
                            tvProductEnglishNameContent.setText(productEnglishName);
                            tvProductClassifyContent.setText(productClassify);
                            tvProductValidPeriod.setText(validPeriod);


                            //1：不确定 2：提供  3：不提供
                            String provideSample = "";
                            // The cost is forced to 0 for options 1 and 3, so only option 2 shows
                            // the server's price. For example, with a cost of 12.5, option 2 shows
                            // 12.5 and option 3 shows 0.0. Any other value leaves the option text
                            // empty and keeps the server's cost.
                            switch (isProvideSample){
                                case 1:
                                    provideSample = "不确定";
                                    productSampleCost = 0;
                                    break;
                                case 2:
                                    provideSample = "提供";
                                    break;
                                case 3:
                                    provideSample = "不提供";
                                    productSampleCost = 0;
                                    break;
                            }

                            tvProductProvideSampleContent.setText(provideSample);
                            tvProductProvideSpecificationsContent.setText(productSpecification);
                            tvProductProvidePackingDescriptionContent.setText(productPackingDescription);
                            tvProductRemarkContent.setText(productRemark);
                            // Concatenating the double prints its decimal part, so a cost of 0
                            // shows as 0.0.
                            tvProductSampleCostContent.setText(""+productSampleCost);

                            List<ProductDetailBean.DataEntity.ListProdtPicEntity> listProdtPic = data.getListProdtPic();


                            //更新图片
                            if(data.getListProdtPic() != null && data.getListProdtPic().size() > 0){
                                if(imageList != null){
                                    imageList.clear();
                                }
                                //转换list
                                transList(listProdtPic);
                                // setImages receives the same imageList the adapter was built
                                // with, and notifyDataSetChanged then redraws the grid.
                                adapter.setImages(imageList);
                                adapter.notifyDataSetChanged();
                            }else{
                                // A product whose pictures were all removed shows none.
                                imageList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the views keep their previous content.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     转换list
     */
    private void transList(List<ProductDetailBean.DataEntity.ListProdtPicEntity> listProdtPicImage){
        // Copies each picture entry into a FollowImageListItem and appends it to imageList. An
        // empty memUploadId becomes 0, and any other value is parsed as an int, so "42" becomes
        // 42.
        for (ProductDetailBean.DataEntity.ListProdtPicEntity dataListSubscriber :listProdtPicImage) {
            FollowImageListItem followImageListItem = new FollowImageListItem();
            followImageListItem.setFileName(dataListSubscriber.getFileName());
            followImageListItem.setMenUploadId(StringUtils.isEmpty(dataListSubscriber.getMemUploadId())?0:Integer.parseInt(dataListSubscriber.getMemUploadId()));
            followImageListItem.setUrl(dataListSubscriber.getUrl());
            imageList.add(followImageListItem);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing comes first so that no pending response reaches the bound fields after unbind
        // has set them to null. Unregistering pairs with the registration done in init for this
        // view.
        mDisposables.clear();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String string) {
        MyLog.d("ljk","更新产品信息页面");
        httpQueryProductInfo(mProdtId);//更新产品基础信息
    }

    private void setEvent() {

    }

    /**
     * Picture taps arrive here through the listener set in initWidget and cause no action.
     */
    @Override
    public void onItemClick(View view, int position) {

    }
}
