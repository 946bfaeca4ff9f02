/*
 * Lets the user browse external storage from its root and pick documents whose extensions are
 * listed in mFileTypes, recording picks in the shared PickerManager selection. setEvent checks or
 * requests storage permission and then calls getData, which lists the root and builds the adapter.
 * Only then does getData wire every click listener through initEvent, so no listener exists until
 * storage is granted and mounted. Folder taps and the back row move mPath down or up, and each
 * reload goes through getFileList, which also toggles the empty view. File taps check size limits,
 * then either finish at once in single-pick mode or toggle the entry and refresh the count and
 * size labels through update.
 */
package com.drasavel.crm.abker.activity.file_picker;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.picker_file.AllFileAdapter;
import com.drasavel.crm.abker.widght.picker_file.FileEntity;
import com.drasavel.crm.abker.widght.picker_file.FileSelectFilter;
import com.drasavel.crm.abker.widght.picker_file.FileUtils;
import com.drasavel.crm.abker.widght.picker_file.OnFileItemClickListener;
import com.drasavel.crm.abker.widght.picker_file.PickerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerLocalActivity extends BaseActivity {

    /**
     * Extensions handed to FileSelectFilter, which getData passes to both
     * FileUtils.getFileListByDirPath and AllFileAdapter.
     */
    private String[] mFileTypes = new String[]{"pdf", "txt", "doc", "docx", "ppt", "pptx", "zip","rar","xls","xlsx"};
    private RelativeLayout common_page_back_button;
    private TextView title_tv;
    private TextView mEmptyView;
    private RecyclerView mRecyclerView;
    private AllFileAdapter mAllFileAdapter;
    private FileSelectFilter mFilter;
    /**
     * Directory currently listed. rootPath is the external-storage root captured in getData, and
     * the back row never climbs above it.
     */
    private String mPath;
    private String rootPath;
    private List<FileEntity> mListFiles;
    private TextView tv_back;
    private LinearLayout back_lin;
    private LinearLayout file_menu_lin;
    private TextView tv_size;
    /**
     * Running byte total shown in tv_size. getData seeds it from PickerManager, and each
     * multi-pick toggle adds or subtracts one file's length.
     */
    private long currentSize;
    private TextView tv_confirm;
    /**
     * Set when the user confirms or a single pick completes. onBackPressed leaves the shared
     * selection intact only when this is true.
     */
    private boolean isConfirm = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_picker;
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected void setEvent() {
        // If storage access is already granted, the listing loads now. Otherwise it loads from the
        // permission callback, and a refusal shows a toast and closes the screen.
        if (PermissionUtils.hasPermissions(this, Permission.Group.STORAGE)) {
            getData();
        } else {
            PermissionUtils.requestPermissionForAlbum(this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    getData();
                }

                @Override
                public void onFailed() {
                    ToastUtils.showLongToast("存储权限被拒绝，无法使用该功能");
                    finish();
                }
            }, Permission.Group.STORAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the settings screen re-runs the permission check, so access granted there
        // loads the list without reopening the screen. Any exception from that is printed and
        // dropped.
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            try {
                setEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called only at the end of getData, because the item listener attaches to mAllFileAdapter,
     * which getData creates just before.
     */
    private void initEvent() {
        common_page_back_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                FilePickerLocalActivity.this.finish();
            }
        });

        // Confirm keeps PickerManager's selection as it stands and reports RESULT_OK with no data
        // Intent, so the picks are read from PickerManager.
        tv_confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                isConfirm = true;
                FilePickerLocalActivity.this.setResult(RESULT_OK);
                FilePickerLocalActivity.this.finish();
            }
        });

        back_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves one level up, refusing at rootPath or at a path with no parent. Example:
                // with rootPath /storage/emulated/0 and mPath /storage/emulated/0/Download, the
                // parent equals rootPath, so the root is relisted and the back row hidden again.
                String parent = new File(mPath).getParent();
                if (parent == null || mPath.equals(rootPath)) {
                    ToastUtils.showShortToast("最外层了");
                    return;
                }
                mPath = parent;
                mListFiles = getFileList(mPath);
                mAllFileAdapter.updateListData(mListFiles);
                mAllFileAdapter.notifyDataSetChanged();
                if (mPath.equals(rootPath)) {
                    back_lin.setVisibility(View.GONE);
                }
                title_tv.setText(mPath);
            }
        });

        mAllFileAdapter.setOnItemClickListener(new OnFileItemClickListener() {
            @Override
            public void click(int position) {

                FileEntity fileEntity = mListFiles.get(position);
                // A directory tap navigates. Any other entry goes through the checks below in
                // order, and each failing check ends the tap with a message.
                if (fileEntity.getFile().isDirectory()) {
                    getIntoChildFolder(position);
                } else {
                    File file = fileEntity.getFile();

                    // A length of zero or less counts as unavailable; File.length also returns 0
                    // for a missing file.
                    if (file.length() <= 0) {
                        ToastUtils.showGlobalMessage("文件不存在");
                        return;
                    }

                    // Both limits are in bytes and shown in whole megabytes by integer division,
                    // e.g. 10485760 shows as 10 and 15.5 MB as 15.
                    long maxSingleSizeLimit = PickerManager.getInstance().maxSingleSizeLimit;
                    if (maxSingleSizeLimit < file.length()) {
                        ToastUtils.showGlobalMessage(getString(R.string.file_upload_max_size, (int) (maxSingleSizeLimit / (1024 * 1024))));
                        return;
                    }

                    // The total-size check is given only this file's length; PickerManager decides
                    // how earlier picks count toward it.
                    boolean flag = PickerManager.getInstance().isAllowAllUpload(file.length());
                    if (!flag) {
                        ToastUtils.showGlobalMessage(getString(R.string.file_upload_all_max_size, (int) (PickerManager.getInstance().maxAllSizeLimit / (1024 * 1024))));
                        return;
                    }

                    // In single-pick mode the earlier selection is replaced, the result is set
                    // and the screen closes.
                    if (PickerManager.getInstance().maxCount == 1) {
                        PickerManager.getInstance().files.clear();
                        PickerManager.getInstance().files.add(fileEntity);
                        isConfirm = true;
                        setResult(RESULT_OK);
                        FilePickerLocalActivity.this.finish();

                    } else {

                        ArrayList<FileEntity> files = PickerManager.getInstance().files;
                        // In multi-pick mode, a second tap on a selected entry deselects it.
                        // contains relies on FileEntity equality, and the selected flag is flipped
                        // on the same entity the adapter shows.
                        if (files.contains(fileEntity)) {
                            //取消选中
                            files.remove(fileEntity);
                            currentSize = currentSize - file.length();
                            fileEntity.setSelected(!fileEntity.isSelected());
                            mAllFileAdapter.notifyDataSetChanged();
                        } else {

                            // New picks are refused once the shared list holds maxCount entries,
                            // while deselecting is always allowed.
                            if (PickerManager.getInstance().files.size() < PickerManager.getInstance().maxCount) {
                                files.add(fileEntity);
                                currentSize = currentSize + file.length();
                                fileEntity.setSelected(!fileEntity.isSelected());
                                mAllFileAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShortToast(getString(R.string.file_select_max, PickerManager.getInstance().maxCount));
                            }
                        }
                        // Runs after every multi-pick tap, a refused one included, so both labels
                        // follow PickerManager's list.
                        update();
                    }
                }
            }
        });
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        title_tv = findViewById(R.id.title_tv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = findViewById(R.id.rl_all_file);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0));
        mEmptyView = findViewById(R.id.empty_view);
        tv_back = findViewById(R.id.tv_back);
        back_lin = findViewById(R.id.back_lin);
        file_menu_lin = findViewById(R.id.file_menu_lin);
        tv_size = findViewById(R.id.tv_size);
        tv_confirm = findViewById(R.id.tv_confirm);
    }

    /**
     * Without mounted external storage, the method returns after a toast, leaving the adapter
     * unset and no listeners attached.
     */
    private void getData() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShortToast(R.string.not_available);
            return;
        }
        mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mFilter = new FileSelectFilter(mFileTypes);
        mListFiles = getFileList(mPath);
        mAllFileAdapter = new AllFileAdapter(this, mListFiles, mFilter);
        mRecyclerView.setAdapter(mAllFileAdapter);
        title_tv.setText(rootPath);
        String size = "(" + PickerManager.getInstance().files.size() + ")";
        tv_confirm.setText(getString(R.string.file_select_res, size));
        // Starts the running total from PickerManager's getMaxSize value rather than zero, and
        // later toggles adjust from there.
        currentSize = PickerManager.getInstance().getMaxSize();
        tv_size.setText(getString(R.string.already_select, FileUtils.getReadableFileSize(currentSize)));
        initEvent();
    }

    /**
     * Refreshes the size label from currentSize and the confirm label from the shared list's
     * count; three picks, for example, put "(3)" into the file_select_res text.
     */
    public void update() {

        tv_size.setText(getString(R.string.already_select, FileUtils.getReadableFileSize(currentSize)));

        String size = "(" + PickerManager.getInstance().files.size() + ")";
        tv_confirm.setText(getString(R.string.file_select_res, size));
    }

    /**
     * Shows the back row on the first descent, swaps the list to the tapped folder and scrolls to
     * the top so the new listing does not open at the old scroll offset.
     */
    private void getIntoChildFolder(int position) {
        if (back_lin.getVisibility() == View.GONE) {
            back_lin.setVisibility(View.VISIBLE);
        }
        mPath = mListFiles.get(position).getFile().getAbsolutePath();
        mListFiles = getFileList(mPath);
        mAllFileAdapter.updateListData(mListFiles);
        mAllFileAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
        title_tv.setText(mPath);
    }

    /**
     * Every listing, at start or on navigation, passes through here, so the empty view always
     * matches the list just loaded.
     */
    private List<FileEntity> getFileList(String dirPath) {
        List<FileEntity> fileListByDirPath = FileUtils.getFileListByDirPath(dirPath, mFilter);
        if (fileListByDirPath.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
        return fileListByDirPath;
    }

    @Override
    public void onBackPressed() {
        // The shared selection is cleared only when leaving without confirming. This changes what
        // is later read from PickerManager, not this finishing screen.
        super.onBackPressed();
        if (!isConfirm) {
            PickerManager.getInstance().files.clear();
            currentSize = 0;
        }
    }
}
