/*
 * Shows products as collapsible groups: each product becomes a header row (type 1). While a
 * product is open, its header is followed by rows (type 2) for those of its files whose CTA file
 * type equals fileTypeEnum's name. buildDisplayList rebuilds the flat display list from
 * sourceList. Tapping a header instead edits that list in place through collapsed and expand, and
 * copies the open flag back to the source bean so a later rebuild keeps it. Tapping a file flips
 * the selected flag on the file object that sourceList also holds, so getSelectedFiles can read
 * selections straight from sourceList.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.CtaFileTypeEnum;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorManualItem;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorProductBean;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.FileUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.util.ArrayList;
import java.util.List;

public class VisitorProductManualAdapter extends BaseMultiItemQuickAdapter<VisitorManualItem, BaseViewHolder> {

    /**
     * Filter for file rows; while it is null, no file row is added. The constructor builds the
     * list before a caller can set this field, so the first list holds only headers until
     * updateSource or a header expansion runs.
     */
    public CtaFileTypeEnum fileTypeEnum;

    /**
     * Holds the caller's list itself, and updateSource clears and refills that list in place.
     */
    private List<VisitorProductBean> sourceList;

    public VisitorProductManualAdapter(List<VisitorProductBean> sourceList) {
        // The base adapter starts empty because its rows are derived from sourceList rather than
        // being the products themselves.
        super(new ArrayList<>());
        this.sourceList = sourceList;
        // 1: product header, 2: product file
        addItemType(1, R.layout.item_visitor_manual_header);
        addItemType(2, R.layout.item_visitor_manual);
        buildDisplayList();
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorManualItem item) {
        switch (holder.getItemViewType()) {
            case 1:
                bindHeader(holder, item);
                break;
            case 2:
                bindFile(holder, item);
                break;
        }
    }

    public void updateSource(List<VisitorProductBean> data) {
        // Copying first matters when data is sourceList itself: otherwise clearing would empty the
        // input before addAll reads it. A null argument throws from the ArrayList constructor.
        List<VisitorProductBean> copy = new ArrayList<>(data);
        sourceList.clear();
        sourceList.addAll(copy);
        buildDisplayList();
    }

    /**
     * Rebuilds every row from scratch: one header per product, followed by its matching files when
     * the product is open. setNewData then replaces the adapter's data and refreshes the whole
     * list.
     */
    private void buildDisplayList() {
        List<VisitorManualItem> list = new ArrayList<>();
        for (VisitorProductBean product : sourceList) {
            list.add(VisitorManualItem.header(
                    product.getId(),
                    product.getName(),
                    product.isOpen()));
            if (product.isOpen() &&
                    !StringUtils.isEmpty(product.getProductInfoFiles())) {
                for (ChatLogBean.ChatLogFileInfoCtaDto file : product.getProductInfoFiles()) {
                    // Matching compares the file's CTA type string with the enum constant's name.
                    if (fileTypeEnum != null && file.getCtaFileTypeEnum().equals(fileTypeEnum.name())) {
                        list.add(VisitorManualItem.file(product.getId(),file,product.getUpdateDate()));
                    }
                }
            }
        }
        super.setNewData(list);
    }

    private void bindHeader(BaseViewHolder helper, VisitorManualItem item) {
        helper.setText(R.id.header_title_tv, item.title);
        helper.setImageResource(R.id.header_arrow_iv,
                item.isOpen
                        ? R.drawable.common_select_view_arrow_up
                        : R.drawable.common_select_view_arrow_down);

        // The listener is replaced on every bind. The position is read at click time because
        // inserts and removals may have moved this row since it was bound, and NO_POSITION means
        // the row is no longer in the adapter.
        helper.itemView.setOnClickListener(v -> {
            int pos = helper.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            toggleHeader(pos, item);
        });
    }

    /**
     * Suffixes that FileHelper reports as images get an "IMG/" size prefix and a Glide load of the
     * file URL, with the file icon as placeholder and error image. Other files get "FILE/" and the
     * static icon, which also replaces any image left from a recycled row.
     */
    private void bindFile(BaseViewHolder helper, VisitorManualItem item) {
        ChatLogBean.ChatLogFileInfoCtaDto fileInfoCtaDto = item.fileInfoCtaDto;
        helper.setText(R.id.manual_title_tv, fileInfoCtaDto.getFileInfoDto().getName());
        helper.setText(R.id.manual_time_tv, DateUtils.parseLongForYMDHMS(item.time));
        ImageView logoIv = helper.getView(R.id.manual_logo_iv);
        if (FileHelper.getInstance().isImage(fileInfoCtaDto.getFileInfoDto().getSuffix())) {
            helper.setText(R.id.manual_size_tv, "IMG/" + FileUtils.formatSize(fileInfoCtaDto.getFileInfoDto().getSize().floatValue()));
            Glide.with(mContext)
                    .load(fileInfoCtaDto.getFileInfoDto().getUrl())
                    .placeholder(R.drawable.icon_chat_file_shadow)
                    .error(R.drawable.icon_chat_file_shadow)
                    .into(logoIv);
        } else {
            helper.setText(R.id.manual_size_tv, "FILE/" + FileUtils.formatSize(fileInfoCtaDto.getFileInfoDto().getSize().floatValue()));
            logoIv.setImageResource(R.drawable.icon_chat_file_shadow);
        }

        // The checkbox mirrors the selected flag on the file object. A click flips that flag and
        // redraws only this row.
        helper.setImageResource(R.id.manual_check_iv,fileInfoCtaDto.isSelected() ? R.drawable.manual_checkbox_checked : R.drawable.manual_checkbox_uncheck);
        helper.itemView.setOnClickListener(v -> {
            int pos = helper.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            fileInfoCtaDto.setSelected(!fileInfoCtaDto.isSelected());
            notifyItemChanged(pos);
        });
    }

    /**
     * The open flag is flipped on the row item and copied to the matching product, then the rows
     * below the header are removed or inserted. The header itself stays at pos, so notifying it
     * afterwards redraws its arrow.
     */
    private void toggleHeader(int pos, VisitorManualItem item) {
        boolean oldOpen = item.isOpen;
        item.isOpen = !oldOpen;
        VisitorProductBean bean = findSource(item.productId);
        if (bean != null) bean.setOpen(item.isOpen);
        if (oldOpen) {
            collapsed(pos);
        } else {
            expand(pos, bean);
        }
        notifyItemChanged(pos);
    }

    /**
     * Removes the run of file rows directly after the header, stopping at the next header or the
     * end. Example: rows [H, F, F, H2] with pos 0 give start 1 and end 3, so two rows are removed
     * and notified as a range from 1. A header with no file rows after it is left unchanged.
     */
    public void collapsed(int pos) {
        int start = pos + 1;
        if (start >= getData().size()) return;
        int end = start;
        while (end < getData().size() &&
                getData().get(end).getItemType() != 1) {
            end++;
        }
        if (end > start) {
            // Clearing the subList removes those rows from the adapter's backing list.
            getData().subList(start, end).clear();
            notifyItemRangeRemoved(start, end - start);
        }
    }

    /**
     * A file row directly after the header means the group already shows its files, so nothing is
     * inserted twice. Otherwise the matching files are inserted starting right after the header.
     */
    private void expand(int pos, VisitorProductBean bean) {
        if (bean == null) return;
        int start = pos + 1;
        if (start < getData().size() &&
                getData().get(start).getItemType() == 2) {
            return;
        }
        List<ChatLogBean.ChatLogFileInfoCtaDto> fileInfoCtaDtoList = bean.getProductInfoFiles();
        if (fileInfoCtaDtoList == null || fileInfoCtaDtoList.isEmpty()) return;
        List<VisitorManualItem> list = new ArrayList<>();
        for (ChatLogBean.ChatLogFileInfoCtaDto file : fileInfoCtaDtoList) {
            if (fileTypeEnum != null && file.getCtaFileTypeEnum().equals(fileTypeEnum.name())) {
                list.add(VisitorManualItem.file(bean.getId(), file, bean.getUpdateDate()));
            }
        }
        getData().addAll(start, list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Linear search by id; TextUtils.equals also treats two null ids as equal. Returns null when
     * no product matches.
     */
    private VisitorProductBean findSource(String id) {
        for (VisitorProductBean s : sourceList)
            if (TextUtils.equals(s.getId(), id)) return s;
        return null;
    }

    /*-------------------- 供页面调用 --------------------*/
    public List<ChatLogBean.ChatLogFileInfoCtaDto> getSelectedFiles() {
        // Walks every product's files, including collapsed products and files hidden by
        // fileTypeEnum, because selection is stored on the file objects rather than on the rows.
        // Products without a file list are skipped.
        List<ChatLogBean.ChatLogFileInfoCtaDto> res = new ArrayList<>();
        for (VisitorProductBean bean : sourceList) {
            List<ChatLogBean.ChatLogFileInfoCtaDto> fileInfoCtaDtoList = bean.getProductInfoFiles();
            if (fileInfoCtaDtoList == null) continue;
            for (ChatLogBean.ChatLogFileInfoCtaDto f : fileInfoCtaDtoList)
                if (f.isSelected()) res.add(f);
        }
        return res;
    }
}
