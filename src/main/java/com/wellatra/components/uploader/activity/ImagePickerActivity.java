/*
 * A screen for picking photos, videos or both from device storage, shown in a four-column grid.
 * onCreate styles the status bar, reads limits and the media mode from the intent, then checks
 * camera and storage permission; scanning starts only once both are granted. loadMedia runs one of
 * three folder loaders on a thread pool, and ScanResultCallback shows the first folder and gives
 * the folder list to ImageFolderView. onFolderSelected swaps the grid to another folder, and
 * onItemSelected checks limits and toggles items in the shared MediaFileSelector, whose paths are
 * returned as the result on confirm.
 */
package com.wellatra.components.uploader.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.label.WMLabel;
import com.wellatra.components.uploader.model.MediaFile;
import com.wellatra.components.uploader.view.ImageFolderView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.MediaFileSelector;
import unnamed.MediaFolderLoader;
import unnamed.VideoFolderLoader;
import unnamed.ImageFolderLoader;
import unnamed.FolderCallback;
import unnamed.MediaGridAdapter;
import unnamed.MediaGridListener;
import unnamed.MediaUploadTask;

/**
 * 相册、视频选择列表主界面
 */
public class ImagePickerActivity extends AppCompatActivity implements MediaGridAdapter.FolderPickListener, MediaGridListener.MediaItemClickListener {


    /**
     * Found in initViews; ToolbarClickListener tells them apart by reference comparison against
     * the clicked view.
     */
    public ImageView backButton;
    public RelativeLayout titleLayout;
    public TextView titleText;
    public ImageView arrowImage;
    public RecyclerView recyclerView;
    public ImageFolderView folderView;
    public TextView previewText;
    public WMLabel confirmLabel;

    public GridLayoutManager gridLayoutManager;
    /**
     * Backs the grid adapter and is only changed in place with clear and addAll followed by a
     * notify, so the adapter always holds this same list.
     */
    public List<MediaFile> mediaFiles;
    public MediaGridAdapter mediaAdapter;
    /**
     * Null until the first scan result arrives; onFolderSelected indexes into it.
     */
    public List<MediaUploadTask> folders;
    /**
     * Created lazily by loadMedia and reused if it runs again.
     */
    public ExecutorService executor;

    /**
     * maxSize is in megabytes and maxDuration in minutes, with 0 meaning no limit in
     * onItemSelected. Without any extras bundle, every field keeps its Java default, so maxCount
     * is 0.
     */
    public int maxCount;
    public int maxSize;
    public int maxDuration;
    public boolean showImage;
    public boolean showVideo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // bar-background flag added so the colour is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_black21));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.components_acitivity_image_picker);

        // readIntentExtras must come first, because both initViews and loadMedia branch on
        // showVideo and showImage.
        readIntentExtras();
        requestStoragePermissions();
        initViews();
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult. There index 0 is CAMERA and index 1
     * is READ_EXTERNAL_STORAGE, following this array's order.
     */
    public void requestStoragePermissions() {
        // Both permissions must already be held to scan at once; if either is missing, both are
        // requested.
        boolean hasWriteCalendarPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!hasWriteCalendarPermission) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            loadMedia();
        }
    }


    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults apply per missing key: one item, no size limit, no duration limit, and
            // neither media flag set.
            maxCount = extras.getInt("MAX_COUNT", 1);
            maxSize = extras.getInt("MAX_SIZE", 0);
            maxDuration = extras.getInt("MAX_DURATION", 0);
            showImage = extras.getBoolean("SHOW_IMAGE");
            showVideo = extras.getBoolean("SHOW_VIDEO");

        }

    }


    @Override
    public void onFolderSelected(int selectIndex) {
        // Replaces the grid's contents with the folder at selectIndex. The title takes the folder
        // path only when it is non-empty, and the folder panel is toggled closed afterwards.
        MediaUploadTask model = folders.get(selectIndex);
        String mediaFilePath = model.getFilePath();
        if (!TextUtils.isEmpty(mediaFilePath)) {
            titleText.setText(mediaFilePath);
        }
        mediaFiles.clear();
        mediaFiles.addAll(model.getMediaFiles());
        mediaAdapter.notifyDataSetChanged();
        folderView.toggle();
    }

    public final void initViews() {
        titleText = findViewById(R.id.tv_title);
        titleText.setOnClickListener(new ToolbarClickListener());
        // Video takes precedence when both flags are set. loadMedia and the toast wording in
        // onItemSelected use the same precedence.
        if (showVideo) {
            titleText.setText("视频");
        } else if (showImage) {
            titleText.setText("相机胶卷");
        } else {
            titleText.setText("图片和视频");
        }
        arrowImage = findViewById(R.id.img_arrow);
        arrowImage.setOnClickListener(new ToolbarClickListener());
        titleLayout = findViewById(R.id.rl_title);
        backButton = findViewById(R.id.iv_actionBar_back);
        backButton.setOnClickListener(new ToolbarClickListener());
        previewText = findViewById(R.id.tv_preview);
        previewText.setOnClickListener(new ToolbarClickListener());
        confirmLabel = findViewById(R.id.label_confirm);
        confirmLabel.setOnClickListener(new ToolbarClickListener());
        folderView = findViewById(R.id.folder_view);
        folderView.setArrawImg(arrowImage);

        recyclerView = findViewById(R.id.recycler_view);
        // Four columns; up to 60 off-screen item views are kept bound for quick reuse while
        // scrolling.
        gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(60);
        mediaFiles = new ArrayList<>();
        mediaAdapter = new MediaGridAdapter(this, mediaFiles);
        mediaAdapter.setFolderPickListener(this);
        recyclerView.setAdapter(mediaAdapter);
    }

    public final void loadMedia() {
        if (executor == null) {
            // The cached pool creates threads on demand and reuses idle ones; the factory only
            // makes plain threads.
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r);
                }
            });
        }
        // Picks the loader by the same mode precedence as the title; each loader gets its own
        // ScanResultCallback.
        Runnable runnable = null;
        if (showVideo) {
            runnable = new VideoFolderLoader(this, new ScanResultCallback());
        } else if (showImage) {
            runnable = new ImageFolderLoader(this, new ScanResultCallback());
        } else {
            runnable = new MediaFolderLoader(this, new ScanResultCallback());
        }
        executor.execute(runnable);
    }

    @Override
    public void onItemSelected(int selectIndex) {
        // Checks run in order: size, then count, then duration, and the first to fail shows a
        // toast and stops. For example, maxSize 5 refuses files of 5*1024*1024 = 5242880 bytes or
        // more, and maxDuration 3 refuses durations of 180000 or more.
        MediaFile mediaFile = mediaAdapter.getItem(selectIndex);
        if (maxSize != 0 && mediaFile.getSize() >= maxSize * 1024 * 1024) {
            String toast = "文件";
            if (showVideo) {
                toast = "视频";
            } else if (showImage) {
                toast = "图片";
            }
            Toast.makeText(this, String.format(getString(R.string.components_select_media_maxSize), maxSize, toast), Toast.LENGTH_SHORT).show();
            return;
        }

        // Already selected items skip the count check below, so an item can still be deselected
        // when the limit is reached.
        boolean select = MediaFileSelector.getInstance().containsFile(mediaFile);//判断是否是已经被选择 是，移除掉

        //限制选择的数量
        if (!select && MediaFileSelector.getInstance().getFiles().size() >= maxCount) {
            String toast = "个文件";
            if (showVideo) {
                toast = "个视频";
            } else if (showImage) {
                toast = "张图片";
            }
            Toast.makeText(this, String.format(getString(R.string.components_select_image_max), maxCount, toast), Toast.LENGTH_SHORT).show();
            return;
        }

        if (showVideo && maxDuration != 0) {
            if (mediaFile.getDuration() >= maxDuration * 60 * 1000) {
                Toast.makeText(this, String.format(getString(R.string.components_select_video_maxDuration), maxDuration), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The cell is redrawn only when toggleFile returns true.
        if (mediaFile != null && MediaFileSelector.getInstance().toggleFile(mediaFile)) {
            mediaAdapter.notifyItemChanged(selectIndex);
        }
    }

    @Override
    public void onDestroy() {
        // The selector is process-wide state, so clearing it here lets the next picker start with
        // nothing selected.
        MediaFileSelector.getInstance().clearFiles();
        super.onDestroy();
    }

    public class ScanResultCallback implements FolderCallback {

        @Override
        public void onFoldersLoaded(final List<MediaUploadTask> folders) {
            // Results arriving while the activity is finishing are dropped.
            if (ImagePickerActivity.this != null && isFinishing()) {
                return;
            }
            runOnUiThread(() -> {
                // Only the first folder fills the grid at first. The list is copied before it is
                // stored and given to the folder view, whose adapter then reports item clicks to
                // this activity.
                if (folders != null && folders.size() > 0) {
                    if (folders.get(0) != null) {
                        mediaFiles.addAll(folders.get(0).getMediaFiles());
                        mediaAdapter.notifyDataSetChanged();
                        setFolders(new ArrayList<>(folders));
                        getFolderView().setData(getFolders());
                        getFolderView().getAdapter().setMediaItemClickListener(ImagePickerActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from requestStoragePermissions, and both grants are required to scan;
        // otherwise a toast is shown and the screen closes. An empty result array, as when the
        // request is interrupted, is ignored.
        if (requestCode == 1) {
            if (grantResults.length >= 1) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted && writeAccepted) {
                    loadMedia();
                } else {
                    Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    public class ToolbarClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Title and arrow both toggle the folder panel. Preview opens only when at least one
            // file is selected.
            if (v == titleText || v == arrowImage) {
                if (getFolderView() != null) {
                    getFolderView().toggle();
                }
            } else if (v == backButton) {
                finish();
            } else if (v == previewText) {
                if (MediaFileSelector.getInstance().getFiles().size() > 0) {
                    Intent intent = new Intent(ImagePickerActivity.this, PreviewActivity.class);
                    startActivity(intent);
                }
            } else if (v == confirmLabel) {
                // The paths are copied before the selector is cleared, so the result still carries
                // them under "selectItems" with RESULT_OK.
                ArrayList<String> selectedMedia = new ArrayList<>(MediaFileSelector.getInstance().getFilePaths());
                Intent result = new Intent();
                result.putStringArrayListExtra("selectItems", selectedMedia);
                setResult(Activity.RESULT_OK, result);
                MediaFileSelector.getInstance().clearFiles();
                finish();
            }
        }
    }

    public ImageFolderView getFolderView() {
        return folderView;
    }

    public List<MediaUploadTask> getFolders() {
        return folders;
    }

    /**
     * Returns the list it was given, so a caller can store and use it in one expression.
     */
    public List<MediaUploadTask> setFolders(List<MediaUploadTask> folders) {
        this.folders = folders;
        return folders;
    }
}
