package com.drasavel.crm.abker.widght.picker_file;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件选择列表：文件夹显示名称，文件显示名称、大小、修改时间和选中状态；点击通过OnFileItemClickListener回调
 */
public class AllFileAdapter extends RecyclerView.Adapter<AllFileAdapter.FileHolder> {
    private final Context mContext;
    private List<FileEntity> mListData;
    private final FileSelectFilter mFilter;
    private OnFileItemClickListener mListener;
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public AllFileAdapter(Context context, List<FileEntity> listData, FileSelectFilter filter) {
        this.mContext = context;
        this.mListData = listData;
        this.mFilter = filter;
    }

    public void updateListData(List<FileEntity> listData) {
        this.mListData = listData;
    }

    public void setOnItemClickListener(OnFileItemClickListener listener) {
        this.mListener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(15), dp(10), dp(15), dp(10));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout textLayout = new LinearLayout(mContext);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        TextView nameTx = new TextView(mContext);
        nameTx.setTextColor(Color.parseColor("#333333"));
        nameTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textLayout.addView(nameTx);
        TextView detailTx = new TextView(mContext);
        detailTx.setTextColor(Color.parseColor("#999999"));
        detailTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textLayout.addView(detailTx);
        row.addView(textLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        CheckBox checkBox = new CheckBox(mContext);
        // 选中状态由条目点击切换，复选框只用于显示
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        row.addView(checkBox);
        return new FileHolder(row, nameTx, detailTx, checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull final FileHolder holder, int position) {
        FileEntity entity = mListData.get(position);
        File file = entity.getFile();
        holder.nameTx.setText(file.getName());
        if (file.isDirectory()) {
            File[] children = file.listFiles(mFilter);
            int count = children == null ? 0 : children.length;
            holder.detailTx.setText("文件夹  " + count + "项");
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.detailTx.setText(FileUtils.getReadableFileSize(file.length()) + "  " + mDateFormat.format(new Date(file.lastModified())));
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(entity.isSelected());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.click(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final TextView nameTx;
        final TextView detailTx;
        final CheckBox checkBox;

        FileHolder(View itemView, TextView nameTx, TextView detailTx, CheckBox checkBox) {
            super(itemView);
            this.nameTx = nameTx;
            this.detailTx = detailTx;
            this.checkBox = checkBox;
        }
    }
}
