/*
 * Shows a contact list grouped by initial letter. Each row shows the contact's name and avatar,
 * and a label saying whether the contact is on the PC CRM, in the phone's contact book, or both.
 * The first row of each initial also shows a letter header. Rows come from the constructor or from
 * updateData, which swaps in the list and redraws every row. scrollToSection needs a
 * LinearLayoutManager from setLayoutManager before it can move the list. Row taps go to the
 * HeadIconOnclickListener set through setInnerListener.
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
import com.drasavel.crm.abker.utils.MyLog;

import java.util.List;

public class BookList2Adapter extends RecyclerView.Adapter<BookList2Adapter.BaseViewHolder> {
    private List<BookListDataModel> mData;
    private Context mContext;
    private HeadIconOnclickListener mIconOnclickListener;
    private LinearLayoutManager mLayoutManager;
    /**
     * Read and cleared only by refreshLocationItem.
     */
    private boolean stateChanged;

    public BookList2Adapter(Context mContext, List<BookListDataModel> mData) {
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
        // Acts only when stateChanged is set and the first visible row is 0. It then clears the
        // flag and redraws row 0. mLayoutManager must be set by then, since it is used without a
        // null check.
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
            // Compares the first character of contact with the first character of each row's
            // section, case-sensitively. For example, "Bob" matches the first row whose section
            // starts with "B". Every row compared must have a non-empty section, or substring
            // throws. With no layout manager the loop runs to the end without scrolling.
            if (TextUtils.equals(contact.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    // Offset 0 puts the matched row at the top edge of the list.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_whatsapp_booklist_2_layout, viewGroup, false);
        return new DefaultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder instanceof DefaultViewHolder) {
            final BookListDataModel data = mData.get(position);
            // The header appears only on the first row with a given upper-cased initial. For rows
            // "Alice", "anna", "Bob", rows 0 and 2 show a tag and row 1 hides it. This works only
            // if the list is sorted by initial. The tag text is getNameInitials as stored, not
            // upper-cased.
            char section = getSectionForPosition(position);
            MyLog.d(data.getIsApp() + "<>" + data.getIsPc());
            //当前位置的联系人首字母与它对应的位置的联系人首字母相同时，显示首字母tag
            if (position == getPositionForSection(section)) {
                ((DefaultViewHolder) holder).tagView.setVisibility(View.VISIBLE);
                ((DefaultViewHolder) holder).tagView.setText(mData.get(position).getNameInitials());
            } else {
                ((DefaultViewHolder) holder).tagView.setVisibility(View.GONE);
            }

            // Captured at bind time and passed to the click listener. It is not refreshed if rows
            // move without a rebind.
            final int pos = holder.getAdapterPosition();

            if (data == null) {
                return;
            }

            //设置联系人姓名
            ((DefaultViewHolder) holder).name.setText(data.getNickName());


            //联系人的Id
            final String customerId = data.getCustomId();
            // A value of exactly 1 counts as present. Any other value, including 0, does not.
            final boolean isOnline = 1 == data.getIsApp();
            final boolean isPcOnline = 1 == data.getIsPc();
            String contactDevice = "";
            // Builds the label from both flags. PC and app give "CRM 手机通讯录", PC only gives "CRM ",
            // and neither gives "", which hides the label.
            contactDevice += isPcOnline ? "CRM " : "";
            contactDevice += isOnline ? "手机通讯录" : "";
            if (TextUtils.isEmpty(contactDevice)) {
                ((DefaultViewHolder) holder).contactTerminal.setVisibility(View.GONE);
            } else {
                ((DefaultViewHolder) holder).contactTerminal.setVisibility(View.VISIBLE);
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

    /**
     * 根据position获取分类的首字母的char
     *
     * @param position 当前位置
     * @return 当前字母
     */
    public char getSectionForPosition(int position) {
        // Takes the upper-cased first character of the row's initials. Empty initials make
        // charAt(0) throw.
        return mData.get(position).getNameInitials().toUpperCase().charAt(0);
    }

    /**
     * 根据section char 获取分类首字母的char在集合中的位置
     *
     * @param section 当前字符
     * @return 字符所在的位置
     */
    public int getPositionForSection(char section) {
        // Scans from the top each time, so binding a row costs time in proportion to the list
        // size. It returns -1 when no row has the initial. That cannot happen when section was
        // taken from a row of the same list.
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = mData.get(i).getNameInitials().toUpperCase().charAt(0);
            MyLog.d("adapter firstChar>>>" + firstChar);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one default view type.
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
     * Looks up the row's views once, so binds reuse them instead of searching the layout again.
     */
    public static class DefaultViewHolder extends BaseViewHolder {
        TextView tagView;
        TextView name;
        ImageView headIcon;
        TextView contactTerminal;
        LinearLayout item_book_list_layout;

        DefaultViewHolder(View itemView) {
            super(itemView);
            tagView = (TextView) itemView.findViewById(R.id.item_book_list_tag_tv);
            name = itemView.findViewById(R.id.item_sender_contact_name_tv);
            headIcon = itemView.findViewById(R.id.item_contact_head_img);
            contactTerminal = itemView.findViewById(R.id.item_contact_terminal_tv);
            item_book_list_layout = itemView.findViewById(R.id.item_book_list_layout);
        }
    }
}
