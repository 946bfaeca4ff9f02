/*
 * Shows the details of one product: names, number, dates, FOB rows, sample terms, HTML text fields
 * and a grid of pictures. initView reads the product id, registers a receiver whose broadcasts
 * reach getMsg, builds the picture grid and sends the first request; each broadcast repeats the
 * request. The answer is handled on the main thread and rewrites every view, so one refresh
 * replaces what an earlier one showed. imageList is shared by the picture adapter, transList and
 * the click handler, and is cleared before each refill.
 */
package com.drasavel.crm.abker.fragment.product;

import android.content.IntentFilter;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.adapter.ProductFobAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.ProductDetailBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInfoFragment extends BaseAbKeFragment implements MessageReceiver.Message,ImagePickerAdapter.OnRecyclerViewItemClickListener{

    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_data_number)
    TextView tvProductDataNumber;
    @BindView(R.id.tv_product_add_person_content)
    TextView tvProductAddPersonContent;
    @BindView(R.id.tv_product_add_time_content)
    TextView tvProductAddTimeContent;
    @BindView(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_product_english_name_content)
    TextView tvProductEnglishNameContent;
    @BindView(R.id.tv_product_classify_content)
    TextView tvProductClassifyContent;
    @BindView(R.id.tv_product_valid_period)
    TextView tvProductValidPeriod;
    @BindView(R.id.re_fob_valid)
    RelativeLayout fobValidRelativeLayout;
    @BindView(R.id.fob_line)
    View fobLine;
    @BindView(R.id.recycleview_fob)
    RecyclerView recycleviewFob;
    @BindView(R.id.tv_product_provide_sample_content)
    TextView tvProductProvideSampleContent;
    @BindView(R.id.tv_product_provide_specifications_content)
    TextView tvProductProvideSpecificationsContent;
    @BindView(R.id.tv_product_provide_packing_description_content)
    TextView tvProductProvidePackingDescriptionContent;
    @BindView(R.id.tv_product_remark_content)
    TextView tvProductRemarkContent;
    @BindView(R.id.tv_product_sample_cost_content)
    TextView tvProductSampleCostContent;


    /**
     * Made once in initWidget over imageList; later refreshes reuse it and only notify it of
     * changes.
     */
    private ImagePickerAdapter adapter;


    /**
     * Created with the fragment and never reassigned, so the null checks on it always pass; the
     * grid and the click handler both read it.
     */
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();

    private MessageReceiver mReceiver;
    /**
     * Taken from the arguments in initView and reused by every refresh from getMsg.
     */
    private int mProdtId = -1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_product_info;
    }

    @Override
    protected void initView() {

        // A missing "prodtId" key yields 0, and the request is then sent for id 0.
        mProdtId = getArguments().getInt("prodtId");

        init();
        setEvent();

    }

    /**
     * Runs only from initView, so the receiver is registered once per view and matched by the
     * unregister in onDestroyView.
     */
    private void init(){

        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
        getActivity().registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        initWidget();
        httpQueryProductInfo(mProdtId);

    }

    private void initWidget() {

        if(imageList != null){
            imageList.clear();

        }

        // The list was just cleared, so the size passed as the third argument is 0 here.
        adapter = new ImagePickerAdapter(getActivity(), imageList, imageList.size());
        adapter.setOnItemClickListener(this);
        // Four pictures per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);

    }

    @Override
    public void onItemClick(View view, int position) {

        // Converts the shown items into the form the picture viewer reads; when that list is empty
        // jsonData stays null and the viewer gets only the tapped position.
        ArrayList<ImageLocalBean> localImageListFromFollow = ImageHelper.getLocalImageListFromFollow(imageList);
        String jsonData = null;
        if (!StringUtils.isEmpty(localImageListFromFollow)) {
            jsonData = GsonUtils.getGson().toJson(localImageListFromFollow);
        }

        WorkInfoActivity.actionStart(getActivity(), jsonData, position);
    }

    private void setEvent() {

    }

    /**
     * Sends the stored token and the device id in a string map, runs the call on the io scheduler
     * and handles the answer on the main thread; failures are only logged and the views keep their
     * values.
     */
    private void httpQueryProductInfo(int productId){

        IProductService iHttpService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IProductService.class);
        final Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        iHttpService.findProdtInfo(map, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        // Hands the subscription to disposablePool, which the base fragment owns.
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(ProductDetailBean bean) {


                        // Only code "001" counts as success; any other code changes nothing on
                        // screen.
                        if(bean.getCode().equals("001")) {

                            //获取产品的详细信息
                            ProductDetailBean.DataEntity data = bean.getData();
                            //获取名称
                            final String productName = data.getNameZh();
                            String proNumber = data.getProdtNo();
                            String rigestName = data.getRgstName();
                            String proValidTime = data.getPeriodDt();
                            String proAddTime = data.getTm();


                            // After dealStringEmpty an empty value is shown as it is; anything
                            // else is parsed as a long and formatted by DateUtils.parseLongForYMD,
                            // and a non-numeric value makes Long.parseLong throw.
                            proValidTime = BaseUtils.dealStringEmpty(proValidTime);
                            if (!proValidTime.equals("")) {
                                proValidTime = DateUtils.parseLongForYMD(Long.parseLong(proValidTime));
                            }


                            proAddTime = BaseUtils.dealStringEmpty(proAddTime);
                            if (!proAddTime.equals("")) {
                                proAddTime = DateUtils.parseLongForYMD(Long.parseLong(proAddTime));
                            }
                            String proEnglishName = data.getNameEN();
                            String proClassify = data.getProdtKindName();
                            List<ProductDetailBean.DataEntity.ListProdtFobVoEntity> fobShowList = data.getListProdtFobVo();
                            int confirmSample = data.getIsFreeSample();
                            String lowSpecifications = data.getSpec();
                            String packagingDescription = data.getPack();
                            String proDescription = data.getRmk();
                            // The switch below may replace this with 0.0, depending on the sample
                            // flag.
                            double confirmSampleCost = data.getSampleCostPrice();

                            //如果FOB集合为空，布局隐藏
                            if (fobShowList != null && fobShowList.size() > 0) {
                                // A new layout manager and adapter are set on each refresh,
                                // replacing the previous FOB rows; the period row hidden by an
                                // earlier answer without FOB shows again.
                                fobValidRelativeLayout.setVisibility(View.VISIBLE);
                                fobLine.setVisibility(View.VISIBLE);
                                recycleviewFob.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // A new adapter over this answer's FOB list is built on every
                                // refresh; it gets this fragment's own layout id as its third
                                // argument.
                                ProductFobAdapter adapterFob = new ProductFobAdapter(getActivity(),fobShowList,R.layout.fragment_product_info);
                                recycleviewFob.setAdapter(adapterFob);

                            } else {
                                fobValidRelativeLayout.setVisibility(View.GONE);
                                fobLine.setVisibility(View.GONE);
                                // The rows of an earlier answer go away too.
                                recycleviewFob.setAdapter(null);
                            }



                            // 样品费用仅在“提供”或未知状态时显示，其余为 0
                            String isConfirmSample = "";
                            // Flags 1 and 3 also zero the cost, 2 keeps it, and any other value
                            // leaves an empty label and the cost as received. For example flag 3
                            // with cost 12.5 shows "不提供" and 0.0.
                            switch (confirmSample) {
                                case 1:
                                    isConfirmSample = "不确定";
                                    confirmSampleCost = 0.0;
                                    break;
                                case 2:
                                    isConfirmSample = "提供";
                                    break;
                                case 3:
                                    isConfirmSample = "不提供";
                                    confirmSampleCost = 0.0;
                                    break;

                            }

                            tvProductName.setText(productName);
                            // A null or empty product number shows the placeholder "无" instead of
                            // a blank.
                            if(proNumber!=null ) {

                                if (proNumber.equals("")) {
                                    tvProductDataNumber.setText("无");

                                } else {
                                    tvProductDataNumber.setText(proNumber);

                                }
                            }else {
                                tvProductDataNumber.setText("无");

                            }

                            tvProductAddPersonContent.setText(rigestName);
                            tvProductAddTimeContent.setText(proAddTime);
                            tvProductEnglishNameContent.setText(proEnglishName);
                            tvProductClassifyContent.setText(proClassify);
                            tvProductValidPeriod.setText(proValidTime);
                            tvProductProvideSampleContent.setText(isConfirmSample);


                            // Specifications and remark are rendered as HTML. When they are empty,
                            // the view is emptied, so text from an earlier refresh goes away.
                            if(!StringUtils.isEmpty(lowSpecifications)){
                                tvProductProvideSpecificationsContent.setText(Html.fromHtml(lowSpecifications));
                            }else {
                                tvProductProvideSpecificationsContent.setText("");
                            }

                            tvProductProvidePackingDescriptionContent.setText(packagingDescription);

                            if(!StringUtils.isEmpty(proDescription)){

                                tvProductRemarkContent.setText(Html.fromHtml(proDescription));
                            }else {
                                tvProductRemarkContent.setText("");
                            }

                            // Concatenation uses Double's string form, so 12.5 shows as "12.5" and
                            // a zeroed cost as "0.0".
                            tvProductSampleCostContent.setText(confirmSampleCost+"");

                            List<ProductDetailBean.DataEntity.ListProdtPicEntity> list = data.getListProdtPic();

                            // A non-empty list replaces the pictures; a null or empty one removes
                            // the pictures shown before.
                            if (data.getListProdtPic() != null
                                    && data.getListProdtPic().size() > 0) {
                                if (imageList != null) {
                                    imageList.clear();
                                }

                                    // transList appends to the just-cleared imageList, so it holds
                                    // exactly this answer's pictures; setImages then passes the
                                    // same list to the adapter.
                                    transList(list);

                                    adapter.setImages(imageList);
                                    adapter.notifyDataSetChanged();

                            } else {
                                // imageList was given to the adapter in initWidget; clearing it
                                // and notifying redraws the grid without pictures.
                                imageList.clear();
                                adapter.notifyDataSetChanged();
                            }


                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });


    }

    /**
     * Copies each picture's name, upload id and url into a new item appended to imageList. An
     * empty upload id becomes 0, so "" gives 0 and "42" gives 42, while a non-numeric id makes
     * Integer.parseInt throw.
     */
    private void transList(List<ProductDetailBean.DataEntity.ListProdtPicEntity> list) {

        for (ProductDetailBean.DataEntity.ListProdtPicEntity pic : list) {
            FollowImageListItem listItem = new FollowImageListItem();
            listItem.setFileName(pic.getFileName());
            listItem.setMenUploadId(StringUtils.isEmpty(pic.getMemUploadId()) ? 0 : Integer.parseInt(pic.getMemUploadId()));
            listItem.setUrl(pic.getUrl());
            imageList.add(listItem);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mReceiver is set in init, so the check covers a view torn down before init ran.
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }


    @Override
    public void getMsg(String msg) {
        MyLog.d("ljk","更新产品信息页面");
        httpQueryProductInfo(mProdtId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
