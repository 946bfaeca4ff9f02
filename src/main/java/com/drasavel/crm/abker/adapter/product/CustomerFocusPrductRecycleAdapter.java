/*
 * Lists the products of one category, each row with a checkbox, a name, a product number and an
 * image. Checked products go into mRecordSelectProdt, which is the caller's list when one is
 * given. Every bind broadcasts the current selection count and the whole selection list. Toggling
 * a checkbox edits the list and calls notifyDataSetChanged, so the rebinds that follow send those
 * broadcasts again.
 */
package com.drasavel.crm.abker.adapter.product;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFocusPrductRecycleAdapter extends RecyclerView.Adapter<CustomerFocusPrductRecycleAdapter.MyViewHolder>
		implements View.OnClickListener {

	private Context mContext;
	private List<CustomerFilterFocusSingleProductBean.DataEntity> mList;
	private List<MyViewHolder> mListHolder;
	public List<FocusProductBean2> mRecordSelectProdt;

	/**
	 * A null list is replaced by a new empty one; otherwise adds and removes here change the
	 * caller's own list.
	 */
	public CustomerFocusPrductRecycleAdapter(Context context, List<CustomerFilterFocusSingleProductBean.DataEntity> mList, List<FocusProductBean2> list) {
		this.mContext = context;
		this.mList = mList;

		if (list != null) {
			this.mRecordSelectProdt = list;
		} else {
			this.mRecordSelectProdt = new ArrayList<>();
		}
	}

	/**
	 * Empties the caller's list as well as dropping this adapter's reference to it; getItemCount
	 * then returns 0.
	 */
	public void onDestroy() {
		mList.clear();
		mList = null;

		if (mListHolder != null) {
			for (int i = 0; i < mListHolder.size(); i++) {
				mListHolder.get(i).itemView.setOnClickListener(null);
			}
			mListHolder.clear();
			mListHolder = null;
		}
	}



	private CustomerFilterFocusSinglePrductRecycleAdapter.OnItemClickListener mOnItemClickListener = null;

	//创建暴露给外部访问的OnItemClickListener对象
	public void setOnItemClickListener(CustomerFilterFocusSinglePrductRecycleAdapter.OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	/**
	 * Row clicks do nothing here; a selection changes only through the checkbox handler set in
	 * onBindViewHolder.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_product, parent, false);
		view.setOnClickListener(this);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		// 从数据源中获取所有信息
		CustomerFilterFocusSingleProductBean.DataEntity data = mList.get(position);

		String prodtName = data.getProdtName();
		final int prodtId = data.getProdtId();
		String prodtNo = data.getProdtNo();
		holder.tvProductName.setText(prodtName);
		holder.tvProductNumber.setText(prodtNo);

		// 封装Bean
		final FocusProductBean2 object = new FocusProductBean2(prodtId, prodtName);

		// 区分以前选中的数据,在CheckBox上显示效果
		List<Integer> list = new ArrayList<>();
		// The checkbox state is derived from the recorded product ids on each bind, so a recycled
		// checkbox never keeps a stale state.
		if (mRecordSelectProdt.size() > 0) {
			// 获取以前已经记录的产品的Id集合
			for (int i = 0; i < mRecordSelectProdt.size(); i++) {
				list.add(mRecordSelectProdt.get(i).getProdtId());
			}

			if (list.contains(prodtId)) {
				holder.cb.setChecked(true);
			} else {
				holder.cb.setChecked(false);
			}

		} else {
			holder.cb.setChecked(false);
		}

		// 图片链接
		String imgUrl = data.getUrl();
		// A non-null path is turned into a full URL by BaseUtils.getImageUrl and loaded against
		// the current activity. For a null path, the pending Glide request is cleared and the
		// drawable removed so a recycled row shows no earlier image.
		if (imgUrl != null) {
			imgUrl = BaseUtils.getImageUrl(imgUrl);
			Glide.with(MyActivityManager.getInstance().getCurrentActivity())
					.load(imgUrl)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(holder.productImage);
		} else {
			Glide.with(MyActivityManager.getInstance().getCurrentActivity()).clear(holder.productImage);
			holder.productImage.setImageDrawable(null);
		}

		// CheckBox选中效果
		holder.cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The checkbox has already toggled when this handler runs. Checking appends object
				// without checking for duplicates, and unchecking removes entries with the same
				// product id. The full rebind that follows refreshes every visible checkbox.
				if (holder.cb.isChecked()) {
					MyLog.d("ljk", position + "位置被选中");
					mRecordSelectProdt.add(object);
				} else {
					MyLog.d("ljk", position + "位置被移出");
					for (int i = 0; i < mRecordSelectProdt.size(); i++) {
						FocusProductBean2 prodt = mRecordSelectProdt.get(i);
						if (prodt.getProdtId() == prodtId) {
							mRecordSelectProdt.remove(prodt);
						}
					}
				}

				// 当前页面选中的数据状态效果实时显示
				notifyDataSetChanged();
			}
		});

		// 通过广播传递选中的产品数据
		Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
		// Sent from inside onBindViewHolder, so binding N rows sends N broadcasts, each carrying
		// the same list object cast to Serializable.
		intent.putExtra("recordSize", mRecordSelectProdt.size());
		// 传递所有选中的产品数据
		intent.putExtra("recordProdt", (Serializable) mRecordSelectProdt);
		mContext.sendBroadcast(intent);

	}


	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tvProductNumber;
		TextView tvProductName;
		ImageView productImage;
		CheckBox cb;
		RelativeLayout rlCustomerProduct;

		public MyViewHolder(View itemView) {
			super(itemView);
			cb = (CheckBox) itemView.findViewById(R.id.cb_customer_product);
			rlCustomerProduct = (RelativeLayout) itemView.findViewById(R.id.rl_customer_product);
			tvProductName = (TextView) itemView.findViewById(R.id.tv_customer_product);
			tvProductNumber = (TextView) itemView.findViewById(R.id.tv_customer_product_number);
			productImage = (ImageView) itemView.findViewById(R.id.iv_customer_product);
		}
	}


	/**
	 * Declares a row click callback with the position and a map of positions to flags.
	 */
	public interface OnItemClickListener {
		void onClick(View view, int pos, HashMap<Integer, Boolean> positionSave);
	}

}
