/*
 * onCreate builds the title bar and a three-column grid in code, then loadImages fills images from
 * a worker thread and posts the list back to the UI thread, clearing chosen at the same time
 * because chosen holds indexes into images. A tap at position 0 goes to takePicture when the
 * camera tile is shown, and every other position is shifted down by one in that case before choose
 * or GridAdapter use it as an index into images. The confirm button and the camera result in
 * onActivityResult both end in deliverCrop when isCrop is set, or in the picker's notify methods
 * otherwise, and then set RESULT_OK and finish; a crop that cannot decode its file leaves the
 * screen open. cameraUri is saved in onSaveInstanceState so that a camera result still finds its
 * media store entry after the activity is recreated.
 */
package com.renredex.imagepicker.ui;

// Stand-in for com.renredex.imagepicker.ui.ImagesGridActivity: a grid (built in code) of the
// images in the device's media store, newest first, with a camera tile first when the picker
// says so, and a "确定" button. Tapping images chooses them (one in MODE_SINGLE); "确定" reports them
// through AndroidImagePicker's listeners and closes. With the boolean extra "isCrop", the chosen
// (or just taken) image is cropped to its square centre and reported as a Bitmap instead.

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.ImagePresenter;
import com.renredex.imagepicker.ImagePresenterNormal;
import com.renredex.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagesGridActivity extends Activity {

    private static final int REQUEST_CAMERA = 1431;
    private static final int MAX_SELECT = 9;
    private static final int COLUMNS = 3;
    private static final int CROP_MAX_SIDE = 1024;

    private final AndroidImagePicker picker = AndroidImagePicker.getInstance();
    private final ImagePresenter presenter = new ImagePresenterNormal();
    private final List<ImageItem> images = new ArrayList<>();
    /** Indexes into images, in the order they were chosen. */
    private final List<Integer> chosen = new ArrayList<>();
    private boolean isCrop;
    private boolean showCamera;
    private int cellSize;
    private Uri cameraUri;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCrop = getIntent().getBooleanExtra("isCrop", false);
        showCamera = picker.isShouldShowCamera();
        if (savedInstanceState != null) cameraUri = savedInstanceState.getParcelable("cameraUri");
        cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF333333);
        int pad = Math.round(8 * density);
        bar.setPadding(pad * 2, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    takePicture();
                } else {
                    choose(position - (showCamera ? 1 : 0));
                }
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadImages();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    /** Reads the media store's images on a worker thread, newest first. */
    private void loadImages() {
        final ContentResolver resolver = getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ImageItem> found = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">?",
                            new String[]{"0"}, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    while (cursor != null && cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        if (path != null && new File(path).isFile()) found.add(new ImageItem(path));
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) cursor.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        images.clear();
                        images.addAll(found);
                        chosen.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, "ImagesGridActivity-load").start();
    }

    private void choose(int index) {
        Integer i = index;
        if (chosen.contains(i)) {
            chosen.remove(i);
        } else if (picker.getSelectMode() == AndroidImagePicker.MODE_SINGLE || isCrop) {
            chosen.clear();
            chosen.add(i);
        } else if (chosen.size() < MAX_SELECT) {
            chosen.add(i);
        } else {
            Toast.makeText(this, "最多选择" + MAX_SELECT + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isCrop) {
            if (!deliverCrop(images.get(chosen.get(0)).path)) return;
        } else {
            for (int index : chosen) {
                picker.notifyImageSelected(index, images.get(index), chosen.size(), MAX_SELECT);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /** Camera app writes into a new media store entry (no file:// Uri has to leave the app). */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) return;
        Uri uri = cameraUri;
        cameraUri = null;
        if (resultCode != RESULT_OK) {
            try {
                getContentResolver().delete(uri, null, null);
            } catch (RuntimeException ignored) {
            }
            return;
        }
        String path = copyToFile(uri);
        if (path == null) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isCrop) {
            if (!deliverCrop(path)) return;
        } else {
            picker.notifyPictureTakeComplete(path);
        }
        setResult(RESULT_OK);
        finish();
    }

    /** Copies the taken picture into the app's own pictures directory; its path, or null. */
    private String copyToFile(Uri uri) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getFilesDir();
        if (!dir.isDirectory()) dir.mkdirs();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) return null;
            out = new FileOutputStream(file);
            byte[] buf = new byte[16 * 1024];
            int n;
            long total = 0;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
            }
            return total > 0 ? file.getAbsolutePath() : null;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Crops the image to its upright square centre (at most CROP_MAX_SIDE) for the crop listeners;
     * false (with a toast) when the file cannot be decoded.
     */
    private boolean deliverCrop(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.min(bounds.outWidth, bounds.outHeight);
        if (side <= 0) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (side / (opts.inSampleSize * 2) >= CROP_MAX_SIDE) opts.inSampleSize *= 2;
        Bitmap full = BitmapFactory.decodeFile(path, opts);
        if (full == null) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        int s = Math.min(full.getWidth(), full.getHeight());
        Matrix matrix = new Matrix();
        float scale = Math.min(1f, (float) CROP_MAX_SIDE / s);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation(path));
        Bitmap cropped = Bitmap.createBitmap(full, (full.getWidth() - s) / 2, (full.getHeight() - s) / 2, s, s, matrix, true);
        if (cropped != full) full.recycle();
        picker.notifyImageCropComplete(cropped, 1f);
        return true;
    }

    private static int rotation(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (o == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (o == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (IOException ignored) {
        }
        return 0;
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : images.get(position - (showCamera ? 1 : 0));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return showCamera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                TextView camera = convertView instanceof TextView ? (TextView) convertView : new TextView(ImagesGridActivity.this);
                camera.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(0xFF555555);
                camera.setTextColor(Color.WHITE);
                camera.setText("拍照");
                return camera;
            }
            FrameLayout cell;
            ImageView image;
            TextView mark;
            if (convertView instanceof FrameLayout) {
                cell = (FrameLayout) convertView;
                image = (ImageView) cell.getChildAt(0);
                mark = (TextView) cell.getChildAt(1);
            } else {
                cell = new FrameLayout(ImagesGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                image = new ImageView(ImagesGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mark = new TextView(ImagesGridActivity.this);
                mark.setText("✓");
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF19AD19);
                mark.setGravity(Gravity.CENTER);
                int markSize = Math.max(1, cellSize / 5);
                cell.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
            }
            int index = position - (showCamera ? 1 : 0);
            boolean isChosen = chosen.contains(index);
            image.setAlpha(isChosen ? 0.6f : 1f);
            mark.setVisibility(isChosen ? View.VISIBLE : View.GONE);
            presenter.onPresentImage(image, images.get(index).path, cellSize);
            return cell;
        }
    }
}
