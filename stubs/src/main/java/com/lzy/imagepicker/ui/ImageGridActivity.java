// Stand-in for ImagePicker (com.lzy.imagepicker): only the members this app calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device's album (MediaStore), or takes a photo. In single mode a tap
 * returns the image at once, centre-cropped to the focus frame's aspect ratio and scaled to
 * outPutX x outPutY if crop is on; in multi mode up to selectLimit images are ticked and
 * returned with "完成". The result is RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS.
 * Needs a manifest entry.
 */
public class ImageGridActivity extends Activity {

    /** A boolean extra: true opens the camera directly instead of the album. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_TAKE_PHOTO = 1001;

    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private TextView doneButton;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePhoto();
            return;
        }
        loadAlbum();
        setContentView(buildContent());
    }

    private View buildContent() {
        float density = getResources().getDisplayMetrics().density;
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        bar.setPadding(padding, padding, padding, padding);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        doneButton = new TextView(this);
        doneButton.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                finishWith(selected);
            }
        });
        doneButton.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.INVISIBLE);
        bar.addView(doneButton);
        root.addView(bar);
        updateDoneButton();

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void loadAlbum() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                images.add(item);
            }
        } catch (SecurityException e) {
            // Without storage permission the album is empty; the camera tile still works.
        }
    }

    private boolean hasCameraCell() {
        return picker.isShowCamera();
    }

    private void onCellClick(int position) {
        if (hasCameraCell() && position == 0) {
            takePhoto();
            return;
        }
        ImageItem item = images.get(hasCameraCell() ? position - 1 : position);
        if (!picker.isMultiMode()) {
            ArrayList<ImageItem> result = new ArrayList<>();
            result.add(picker.isCrop() ? crop(item) : item);
            finishWith(result);
            return;
        }
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
        }
        updateDoneButton();
        adapter.notifyDataSetChanged();
    }

    private void updateDoneButton() {
        doneButton.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void takePhoto() {
        // Without EXTRA_OUTPUT the camera returns the photo as a Bitmap in the "data" extra.
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        ImageItem item = photo == null ? null : save(photo, "photo_");
        if (item == null) {
            // Opened only for the camera: nothing to go back to.
            if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
                finish();
            }
            return;
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(item);
        finishWith(result);
    }

    /** Cuts the largest centred region with the focus frame's aspect ratio and scales it. */
    private ImageItem crop(ImageItem item) {
        Bitmap source = BitmapFactory.decodeFile(item.path);
        if (source == null) {
            return item;
        }
        float aspect = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width / aspect);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspect);
        }
        Bitmap region = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(region, picker.getOutPutX(), picker.getOutPutY(), true);
        ImageItem cropped = save(scaled, "crop_");
        return cropped == null ? item : cropped;
    }

    private ImageItem save(Bitmap bitmap, String prefix) {
        File file = new File(getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size() + (hasCameraCell() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(ImageGridActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            if (hasCameraCell() && position == 0) {
                TextView camera = new TextView(ImageGridActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                return cell;
            }
            ImageItem item = images.get(hasCameraCell() ? position - 1 : position);
            ImageView image = new ImageView(ImageGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image);
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, cellSize, cellSize);
            }
            if (selected.contains(item)) {
                TextView check = new TextView(ImageGridActivity.this);
                check.setText("✓");
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0x8000A0E9);
                check.setGravity(Gravity.CENTER);
                cell.addView(check);
            }
            return cell;
        }
    }
}
