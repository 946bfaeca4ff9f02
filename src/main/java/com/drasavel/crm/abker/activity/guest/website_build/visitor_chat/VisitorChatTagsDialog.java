package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.BaseSubTypeBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.VisitorTagAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorTagItem;
import com.drasavel.crm.abker.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客标签选择：按子类型分组列出标签，多选，完成时回传选中的标签
 */
public class VisitorChatTagsDialog extends BaseDialogFragment {

    @BindView(R.id.tags_title)
    TextView titleTx;
    @BindView(R.id.tags_recycleView)
    RecyclerView recyclerView;

    private List<BaseSubTypeBean> data;
    private List<String> selectedTags;
    private OnResultListener listener;

    private final List<VisitorTagItem> itemList = new ArrayList<>();
    private VisitorTagAdapter mAdapter;

    public static VisitorChatTagsDialog newInstance(Builder builder) {
        VisitorChatTagsDialog dialog = new VisitorChatTagsDialog();
        dialog.data = builder.data;
        dialog.selectedTags = builder.selectedTags;
        dialog.listener = builder.listener;
        return dialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_visitor_chat_tags;
    }

    @Override
    protected void initView() {
        titleTx.setText("标签");
        mAdapter = new VisitorTagAdapter(itemList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // 每个子类型一个标题行，其下是它的标签；已有的标签默认选中
        itemList.clear();
        if (data != null) {
            for (BaseSubTypeBean subType : data) {
                itemList.add(VisitorTagItem.header(subType.getSubType()));
                for (BaseSubTypeBean.BaseTagBean tag : subType.getItems()) {
                    boolean isSelect = selectedTags != null && selectedTags.contains(tag.getTag());
                    itemList.add(VisitorTagItem.tag(tag.getTag(), isSelect));
                }
            }
        }
        mAdapter.setNewData(itemList);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitorTagItem item = itemList.get(position);
            if (item.getItemType() != VisitorTagItem.TYPE_TAG) {
                return;
            }
            item.isSelect = !item.isSelect;
            mAdapter.notifyItemChanged(position);
        });
    }

    @OnClick(R.id.tags_reset_btn)
    void clickReset() {
        for (VisitorTagItem item : itemList) {
            item.isSelect = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tags_done_btn)
    void clickDone() {
        List<String> tags = new ArrayList<>();
        for (VisitorTagItem item : itemList) {
            if (item.getItemType() == VisitorTagItem.TYPE_TAG && item.isSelect) {
                tags.add(item.tag);
            }
        }
        if (listener != null) {
            listener.onResult(tags);
        }
        dismiss();
    }

    @OnClick({R.id.tags_close, R.id.tags_layout})
    void clickClose() {
        dismiss();
    }

    public interface OnResultListener {
        void onResult(List<String> tags);
    }

    public static class Builder {
        private List<BaseSubTypeBean> data;
        private List<String> selectedTags;
        private OnResultListener listener;

        public Builder setData(List<BaseSubTypeBean> data) {
            this.data = data;
            return this;
        }

        public Builder setSelectedTags(List<String> selectedTags) {
            this.selectedTags = selectedTags;
            return this;
        }

        public Builder setListener(OnResultListener listener) {
            this.listener = listener;
            return this;
        }

        public VisitorChatTagsDialog create() {
            return VisitorChatTagsDialog.newInstance(this);
        }
    }
}
