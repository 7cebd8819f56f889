/*
 * Shows the device's images and videos in one RecyclerView, with two tabs that swap its adapter.
 * onCreate seeds the selection from the incoming extra and builds both adapters. It then either
 * asks for read permission or calls loadMedia straight away, which fills mImages and mVideos and
 * refreshes the adapters. Each tap on an image cell goes through toggle, which edits
 * mSelectedImages against the picker's selectLimit and refreshes the cell and the done button. The
 * done button returns mSelectedImages as the result.
 */
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.adapter.VideoRecyclerAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.bean.VideoItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.util.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Picks images (and a video) from the device's media store. The images already picked come in
 * with the extra "IMAGES"; "完成" returns the picked images with RESULT_CODE_ITEMS. A tapped video
 * is posted on the EventBus, for the screens that go on to cut it.
 */
public class ImageGridActivity extends Activity implements View.OnClickListener {

    private static final int REQUEST_PERMISSION_STORAGE = 1;

    private ImagePicker imagePicker;
    /**
     * Backing list of ImageAdapter; loadMedia clears and refills it, so a bound position only
     * holds until the next load.
     */
    private final ArrayList<ImageItem> mImages = new ArrayList<>();
    private final ArrayList<VideoItem> mVideos = new ArrayList<>();
    /**
     * Selection is matched by ImageItem.equals, that is by path, so items from the incoming extra
     * show as checked when the same file is queried again.
     */
    private ArrayList<ImageItem> mSelectedImages = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ImageAdapter mImageAdapter;
    private VideoRecyclerAdapter mVideoAdapter;
    private TextView mTabImages, mTabVideos, mBtnOk;
    /**
     * Cell height in pixels from Utils.getImageItemWidth. It is set on every inflated cell so each
     * row's height equals the computed column width.
     */
    private int mImageSize;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_activity_image_grid);
        imagePicker = ImagePicker.getInstance();
        // The extra may be absent on a first pick, hence the null check. The unchecked cast
        // assumes the caller put an ArrayList of ImageItem.
        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGES);
        if (picked != null) {
            mSelectedImages.addAll(picked);
        }
        mImageSize = Utils.getImageItemWidth(this);

        mTabImages = (TextView) findViewById(R.id.imagepicker_tab_images);
        mTabVideos = (TextView) findViewById(R.id.imagepicker_tab_videos);
        mBtnOk = (TextView) findViewById(R.id.imagepicker_done);
        findViewById(R.id.imagepicker_back).setOnClickListener(this);
        mTabImages.setOnClickListener(this);
        mTabVideos.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.imagepicker_recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, Utils.GRID_COLUMNS));
        mImageAdapter = new ImageAdapter();
        mVideoAdapter = new VideoRecyclerAdapter(this);
        // Picking a video ends the screen without setResult. The item is posted on the default
        // EventBus instead, and the picked images are not returned.
        mVideoAdapter.setOnVideoItemClick(new VideoRecyclerAdapter.OnVideoItemClick() {
            @Override
            public void onVideoClick(VideoItem videoItem) {
                EventBus.getDefault().post(videoItem);
                finish();
            }
        });
        // Both calls need the views and adapters set up above, and both run before any media is
        // loaded. The grid therefore first appears empty, with the done button disabled at 0.
        showImages(true);
        updateDoneButton();

        // On API 33 and later, media reads need separate image and video permissions; older
        // versions use the single storage permission.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // Only the first entry decides whether to ask. Below API 23 permissions are granted at
        // install time, so media loads at once.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, REQUEST_PERMISSION_STORAGE);
        } else {
            loadMedia();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION_STORAGE) {
            return;
        }
        // An empty grantResults counts as denied, and, as in onCreate, only the first result
        // decides.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the images and videos of the media store, newest first.
     */
    private void loadMedia() {
        // Runs both queries in turn on the calling thread. Clearing first means a second call
        // replaces the lists rather than appending to them.
        mImages.clear();
        String[] imageColumns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                // These column indexes follow the order of imageColumns (0 DATA, 1 DISPLAY_NAME
                // and so on), so a change to the projection means renumbering these reads.
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                // Rows without a file path are dropped, because thumbnails and selection identity
                // both use the path.
                if (item.path != null) {
                    mImages.add(item);
                }
            }
            cursor.close();
        }

        mVideos.clear();
        String[] videoColumns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DATE_MODIFIED};
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.setVideoPath(cursor.getString(0));
                item.setVideoLengthMS((int) cursor.getLong(1));
                item.setSize(cursor.getLong(2));
                item.setVideoWidth(cursor.getInt(3));
                item.setVideoHeight(cursor.getInt(4));
                // Video DATE_ADDED and DATE_MODIFIED are in seconds and are stored as
                // milliseconds, e.g. 90 becomes 90000. The duration above is read as a long and
                // cast to int.
                item.setCreateDate(cursor.getLong(5) * 1000);
                item.setModifyDate(cursor.getLong(6) * 1000);
                if (item.getVideoPath() != null) {
                    mVideos.add(item);
                }
            }
            cursor.close();
        }
        // ImageAdapter reads mImages directly, so it only needs a refresh; the video adapter is
        // handed its list.
        mImageAdapter.notifyDataSetChanged();
        mVideoAdapter.setData(mVideos);
    }

    private void showImages(boolean images) {
        // Swaps the adapter on the shared RecyclerView. The done button is hidden on the video
        // tab, because only images are returned; INVISIBLE keeps its layout space.
        mRecyclerView.setAdapter(images ? mImageAdapter : mVideoAdapter);
        mTabImages.setTextColor(images ? Color.WHITE : Color.GRAY);
        mTabVideos.setTextColor(images ? Color.GRAY : Color.WHITE);
        mBtnOk.setVisibility(images ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateDoneButton() {
        mBtnOk.setText("完成(" + mSelectedImages.size() + "/" + imagePicker.getSelectLimit() + ")");
        // With nothing picked the button cannot be tapped, so it never returns an empty list.
        mBtnOk.setEnabled(!mSelectedImages.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imagepicker_back) {
            finish();
        } else if (id == R.id.imagepicker_tab_images) {
            showImages(true);
        } else if (id == R.id.imagepicker_tab_videos) {
            showImages(false);
        } else if (id == R.id.imagepicker_done) {
            Intent data = new Intent();
            // mSelectedImages is an ArrayList of Serializable items, so putExtra stores it as a
            // Serializable extra.
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mSelectedImages);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            finish();
        }
    }

    /**
     * Taps a cell on or off; no more than the picker's selectLimit can be on.
     */
    private void toggle(ImageItem item, int position) {
        // contains and remove compare by path, so tapping a cell whose item equals one from the
        // incoming extra deselects it.
        if (mSelectedImages.contains(item)) {
            mSelectedImages.remove(item);
        } else if (mSelectedImages.size() >= imagePicker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelectedImages.add(item);
        }
        mImageAdapter.notifyItemChanged(position);
        updateDoneButton();
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ImageGridActivity.this).inflate(R.layout.imagepicker_item_image, parent, false);
            // Only the height is set; the width comes from GridLayoutManager's column span.
            view.getLayoutParams().height = mImageSize;
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, int position) {
            final ImageItem item = mImages.get(position);
            // Checkbox and mask are set on every bind because holders are recycled and may still
            // show a previous item's state.
            boolean checked = mSelectedImages.contains(item);
            holder.check.setChecked(checked);
            holder.mask.setVisibility(checked ? View.VISIBLE : View.GONE);
            ImageLoader imageLoader = imagePicker.getImageLoader();
            if (imageLoader != null) {
                imageLoader.displayImage(ImageGridActivity.this, item.path, holder.thumb);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the adapter position at tap time rather than the bound position, so
                    // notifyItemChanged targets the cell where it is now.
                    toggle(item, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mImages.size();
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final View mask;
        final CheckBox check;

        ImageHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.imagepicker_thumb);
            mask = itemView.findViewById(R.id.imagepicker_mask);
            check = (CheckBox) itemView.findViewById(R.id.imagepicker_check);
        }
    }
}
