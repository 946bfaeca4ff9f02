/*
 * Shows a flat contact list, without letter headers. Each row shows the contact's name, avatar and
 * a source label. Rows come from the constructor or from updateData, which replaces the list and
 * redraws every row. A LinearLayoutManager passed to setLayoutManager is what scrollToSection uses
 * to jump to the first contact whose section shares the given first character. A tap on a row goes
 * to the HeadIconOnclickListener set through setInnerListener, with the row's position and model.
 */
package com.drasavel.crm.abker.im.whatsapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.model.receive.BookListDataModel;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BaseViewHolder> {
    private List<BookListDataModel> mData;
    private Context mContext;
    private HeadIconOnclickListener mIconOnclickListener;
    private LinearLayoutManager mLayoutManager;
    /**
     * Read and cleared only by refreshLocationItem.
     */
    private boolean stateChanged;

    public BookListAdapter(Context mContext, List<BookListDataModel> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * 更新数据
     *
     * @param data
     */
    public void updateData(List<BookListDataModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 刷新定位Item
     */
    public void refreshLocationItem() {
        // Acts only when stateChanged is set and the list shows row 0 first. It then clears the
        // flag and redraws that row. mLayoutManager must already be set.
        if (stateChanged) {
            if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                stateChanged = false;
                notifyItemChanged(0);
            }
        }
    }

    /**
     * 滑动至联系人首写字母所在的位置
     *
     * @param contact 联系人信息
     */
    public void scrollToSection(String contact) {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            return;
        }

        int size = mData.size();
        for (int i = 0; i < size; i++) {
            // Matches on the first character only, case-sensitively. For example, "Tom" stops at
            // the first row whose section begins with "T". Sections must be non-empty for
            // substring(0, 1). Without a layout manager no scroll happens.
            if (TextUtils.equals(contact.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_whatsapp_booklist_layout, viewGroup, false);
        return new DefaultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder instanceof DefaultViewHolder) {
            // The row is read by getAdapterPosition, not by the position argument. The same index
            // is passed to the click listener.
            final int pos = holder.getAdapterPosition();
            final BookListDataModel data = mData.get(pos);
            // A null row leaves the recycled holder showing its previous contents.
            if (data == null) {
                return;
            }

            //设置联系人姓名
            ((DefaultViewHolder) holder).name.setText(data.getNickName());


            String contactDevice;
            // Any non-empty custom id gives "CRM", whatever the app flag is. Without one, isApp ==
            // 1 gives "手机通讯录" and anything else gives an empty label. The label view itself is
            // never hidden.
            if (StringUtils.isEmpty(data.getCustomId())) {
                contactDevice = 1 == data.getIsApp() ? "手机通讯录" : "";
            } else {
                contactDevice = "CRM";
            }
            ((DefaultViewHolder) holder).contactTerminal.setText(contactDevice);
            // whats_app_def_icon is passed as the default image for the avatar.
            GlideUtils.loadCircleImage(mContext, data.getIcon(),
                    ((DefaultViewHolder) holder).headIcon, R.drawable.whats_app_def_icon);
            //item点击事件
            ((DefaultViewHolder) holder).item_book_list_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIconOnclickListener != null) {
                        mIconOnclickListener.headIconOnclick(pos, data);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type.
        return super.getItemViewType(position);
    }

    public interface HeadIconOnclickListener {
        void headIconOnclick(int position, BookListDataModel data);
    }

    public void setInnerListener(HeadIconOnclickListener mIconOnclickListener) {
        this.mIconOnclickListener = mIconOnclickListener;
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views found once in the constructor.
     */
    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;
        ImageView headIcon;
        TextView contactTerminal;
        LinearLayout item_book_list_layout;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_sender_contact_name_tv);
            headIcon = itemView.findViewById(R.id.item_contact_head_img);
            contactTerminal = itemView.findViewById(R.id.item_contact_terminal_tv);
            item_book_list_layout = itemView.findViewById(R.id.item_book_list_layout);
        }
    }
}
