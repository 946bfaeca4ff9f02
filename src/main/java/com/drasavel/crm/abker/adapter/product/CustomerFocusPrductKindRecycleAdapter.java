/*
 * Lists product categories, each row with a checkbox and a "next" label. Checked rows are recorded
 * in mRecordSelectProdt, which is the caller's own list when one is passed in. Toggling a checkbox
 * edits that list, broadcasts the new count and rebinds every row. Each bind also queries the
 * server for the category's subcategories. When that query returns any, the "next" label becomes
 * clickable and broadcasts the category title, its id, the selection count and the selection list
 * itself. The position stored in the label's tag lets a reply that arrives after the row was
 * recycled be dropped.
 */
package com.drasavel.crm.abker.adapter.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFocusPrductKindRecycleAdapter extends RecyclerView.Adapter<CustomerFocusPrductKindRecycleAdapter.MyViewHolder> implements View.OnClickListener{

	/**
	 *
	 * mList 产品种类树状图
	 */
	private List<MyViewHolder> mListHolder;
	private List<CustomerFilterFocusProductBean.DataEntity> mList;
	/**
	 * Holds the checked entries across binds; it is the same list object the caller passed in, so
	 * the caller sees every add and remove.
	 */
	public List<FocusProductBean2> mRecordSelectProdt;    // 记录用户选中的数据
	private Context mContext;
	private OnItemClickListener mItemClickListener;


	/**
	 * Clears mList, which is the caller's list, so the caller's data is emptied too; afterwards
	 * getItemCount returns 0 through its null check.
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
	/**
	 * A null selection list is replaced by a new empty one, so later code never has to check
	 * mRecordSelectProdt for null.
	 */
	public CustomerFocusPrductKindRecycleAdapter(Context context,   List<CustomerFilterFocusProductBean.DataEntity> mList, List<FocusProductBean2> list) {

		this.mContext = context;
		this.mList = mList;

		if (list != null) {
			this.mRecordSelectProdt = list;
		} else {
			this.mRecordSelectProdt = new ArrayList<>();
		}
	}

	@Override
	public void onClick(View v) {
		if (mItemClickListener != null) {
			// The tag holds the Integer position written in onBindViewHolder and is unboxed here,
			// so the listener receives the adapter position.
			mItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.mItemClickListener = itemClickListener;
	}


	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_filter_focus_product_classify, parent, false);
		view.setOnClickListener(this);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// 位置存入tag，供onClick读取
		holder.itemView.setTag(position);

		/**
		 *  第一步显示第一级数据
		 */

		MyLog.d("ljk", "产品分类个数" + mList.size());
		holder.tvName.setText(mList.get(position).getName());

		// 从数据源中获取所有信息
		String prodtKindName = mList.get(position).getName();
		int prodtKindId = mList.get(position).getProdtKindId();
		// Built on every bind so the checkbox handler has an entry ready to add for this category.
		final FocusProductBean2 object1 = new FocusProductBean2(prodtKindId, prodtKindName);

		// 区分以前已经选中的数据,设置复选框的状态
		List<Integer> list = new ArrayList<>();
		// The checkbox state is rebuilt from the recorded ids on every bind; category ids are
		// matched against getProdtId of the recorded entries.
		if (mRecordSelectProdt.size() > 0) {
			// 获取以前已经记录的产品的Id集合
			for (int i = 0; i < mRecordSelectProdt.size(); i++) {
				list.add(mRecordSelectProdt.get(i).getProdtId());
			}

			if (list.contains(prodtKindId)) {
				holder.cb.setChecked(true);
			} else {
				holder.cb.setChecked(false);
			}

		} else {
			holder.cb.setChecked(false);
		}


		// CheckBox选中效果
		holder.cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The checkbox has already toggled when this click handler runs, so isChecked
				// reports the new state. Checking adds object1 without looking for an existing
				// entry; unchecking removes the entries whose id matches this category.
				if (holder.cb.isChecked()) {
					MyLog.d("ljk", position + "位置被选中");
					mRecordSelectProdt.add(object1);
				} else {
					MyLog.d("ljk", position + "位置被移出");
					for (int i = 0; i < mRecordSelectProdt.size(); i++) {
						FocusProductBean2 prodt = mRecordSelectProdt.get(i);
						if (prodt.getProdtId() == prodtKindId) {
							mRecordSelectProdt.remove(prodt);
						}
					}
				}

				// 通过广播传递选中的产品个数
				Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
				// Only the count is broadcast here. notifyDataSetChanged then rebinds every
				// visible row, and each rebind sends a new subcategory request.
				intent.putExtra("recordSize", mRecordSelectProdt.size());
				mContext.sendBroadcast(intent);

				notifyDataSetChanged();
			}
		});


		// A recycled holder may still carry an earlier row's listener, grey colour or clickable
		// state. The label is reset to its inflated colour and disabled until this row's own reply
		// arrives.
		holder.tvNext.setTag(position);
		holder.tvNext.setTextColor(holder.nextColors);
		holder.tvNext.setOnClickListener(null);
		holder.tvNext.setClickable(false);
		httpFindProdtKindList(prodtKindId, position, holder.tvNext);

	}



	/**
	 * 查询下一级产品分类
	 *
	 */
	private void httpFindProdtKindList(int prodtKindId, final int position, final TextView tvNext) {

		ICustomerFilterService customerFilterService = HRetrofitNetHelper.getInstance(mContext).getAPIService(ICustomerFilterService.class);

		Map<String, String> map = new HashMap<>();
		// The token falls back to an empty string when none has been saved; it goes with the
		// device id in the request header map.
		String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
		MyLog.d("ljk", "登陆后获取账户信息时token");
		map.put("token", token);
		map.put("deviceId", GlobalVariable.DEVICEID);
		map.put("Connection", "keep-alive");

		customerFilterService.findProdtKindList(map, prodtKindId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CustomerFilterFocusProductBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						Log.d("ljk", "onSubscribe()");
					}

					@Override
					public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {

						// The tag is rewritten on every bind, so a mismatch means the holder now
						// shows another position and this reply is ignored.
						if (!Integer.valueOf(position).equals(tvNext.getTag())) {
							return;
						}
						String code = customerFilterFocusProductBean.getCode();

						// Only code "001" changes the label; any other code leaves it disabled
						// with the colour it was reset to.
						if (code.equals("001")) {

							// An empty subcategory list keeps the label disabled and greys it out
							// to show there is no next level.
							if (customerFilterFocusProductBean.getData().size() < 1) {
								tvNext.setClickable(false);
								tvNext.setTextColor(mContext.getResources().getColor(R.color.loginZw1));
							} else {
								MyLog.d("ljk", "产品分类下一级");
								tvNext.setClickable(true);
								tvNext.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										// The category is read from mList at click time, using the
										// position captured when the request was made.
										int posId = mList.get(position).getProdtKindId();
										String title = mList.get(position).getName();
										Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
										intent.putExtra("title", title);
										intent.putExtra("prodtKindId", posId);
										// 传递已选产品的总数
										intent.putExtra("recordSize", mRecordSelectProdt.size());

										// 传递已选产品集合
										intent.putExtra("recordProdt", (Serializable) mRecordSelectProdt);
										mContext.sendBroadcast(intent);
									}
								});
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only logged, and the label stays disabled as it was reset
						// during binding.
						Log.d("ljk", "onError()" + e.getMessage());

					}

					@Override
					public void onComplete() {
						Log.d("ljk", "onComplete()");
					}
				});
	}


	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tvName;
		TextView tvNext;
		CheckBox cb;
		RelativeLayout rlCustomerProductClassify;
		ColorStateList nextColors;
		public MyViewHolder(View itemView) {
			super(itemView);

			cb = (CheckBox) itemView.findViewById(R.id.cb_focus_product_classify);
			rlCustomerProductClassify = (RelativeLayout) itemView.findViewById(R.id.rl_foucus_product_classify);
			tvName = (TextView) itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_name);
			tvNext = (TextView) itemView.findViewById(R.id.tv_customer_filter_focus_product_classify_next);
			// The text colours are captured once at inflation, so every bind can restore them
			// after a grey override.
			nextColors = tvNext.getTextColors();
		}
	}


	public interface OnItemClickListener {
		void onItemClick(View view, int posId);
	}

}
