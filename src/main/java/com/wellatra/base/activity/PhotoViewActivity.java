/*
 * Shows full-screen images in one of two modes chosen by the launching intent. With "intent_path",
 * one image loads into a PhotoView and a long press offers to save it. Otherwise, an
 * "intent_paths" list is paged through a ViewPager starting at "default_position". The
 * single-image mode uses one shared ImageLoadListener for both the first display and the save:
 * while the progress bar is visible, a load only hides it, and once it is gone, a load saves the
 * bitmap on a background task. Tapping the image or the surrounding frame closes the page.
 */
package com.wellatra.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.wellatra.base.R;
import com.wellatra.common.widget.photoview.PhotoView;
import com.wellatra.common.widget.photoview.PhotoViewPager;

import java.util.ArrayList;

import unnamed.DialogUtils;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader3;
import unnamed.LogUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.PhotoViewTapHelper;
import unnamed.RoundedBitmaps;
import unnamed.SdCardUtils;

/**
 * 查看大图
 */
public class PhotoViewActivity extends BaseActivity {
    public String photoPath;
    public PhotoView photoView;
    public ArrayList<String> imagePaths;


    /**
     * Shared by the first load in onCreate and the reload started from a long press; the progress
     * bar's visibility tells it which one it is handling.
     */
    public ImageLoadListener loadListener;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system status bar so the image fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_photo_view);
        // The intent extra decides the mode; without "intent_path", the pager branch runs.
        if (getIntent().hasExtra("intent_path")) {
            // 只放一张图
            photoView = (PhotoView) findViewById(R.id.photoView);
            final ProgressBar progressBar = (ProgressBar) findViewById(R.id.prsbar);
            photoView.setOnViewTapListener(new PhotoViewTapHelper.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            // Taps on the frame or the progress bar close the page, as well as taps on the image
            // itself.
            mFlContent.setOnClickListener(onClickListener);
            progressBar.setOnClickListener(onClickListener);


            photoView.setVisibility(View.VISIBLE);
            photoView.setOnLongClickListener(new SaveLongClickListener(this, "intent_path"));
            photoPath = getIntent().getStringExtra("intent_path");
            progressBar.setVisibility(View.VISIBLE);
            LogUtils.info("PhotoViewActivity", "path:" + photoPath);

            loadListener = new ImageLoadListener() {
                @Override
                public boolean onResourceReady(Object resource) {
                    // On the first load the bar is still visible, so it is hidden and nothing is
                    // saved. The long-press path hides the bar before reloading, so that load
                    // takes the save branch below.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                    showToast("图片保存中...");
                    Object object = resource;
                    // A BitmapDrawable is unwrapped. Any other type is not saved, and the failure
                    // toast follows the saving one.
                    if (object instanceof BitmapDrawable) {
                        object = ((BitmapDrawable) object).getBitmap();
                    }

                    if (null != object && object instanceof Bitmap) {
                        new AsyncTask<Bitmap, Void, String>() {
                            @Override
                            public String doInBackground(Bitmap... params) {
                                // The directory name and the file name each come from the current
                                // time in milliseconds, so each save gets a new location.
                                String localUrl = SdCardUtils.getDirPath("" + System.currentTimeMillis());
                                String cachePath = RoundedBitmaps.saveBitmap(localUrl, params[0], "" + System.currentTimeMillis());
                                return cachePath;
                            }

                            @Override
                            public void onPostExecute(String savedPath) {
                                super.onPostExecute(savedPath);
                                // An empty or null path from saveBitmap counts as failure.
                                if (!TextUtils.isEmpty(savedPath)) {
                                    // The success toast is skipped if the page is already
                                    // finishing.
                                    if (null != PhotoViewActivity.this && !PhotoViewActivity.this.isFinishing()) {
                                        showToastLong("图片已保存至" + savedPath);
                                    }
                                } else {
                                    showToast("保存失败");
                                }
                            }
                        }.execute((Bitmap) object);
                    } else {
                        showToast("保存失败");
                    }

                    return false;
                }
            };
            // An OutOfMemoryError is logged and swallowed, leaving the image unloaded and the
            // progress bar showing.
            try {
                ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(this);
                imageLoaderBuilder.load(photoPath);
                imageLoaderBuilder.setCacheEnabled(false);
                imageLoaderBuilder.listener(loadListener);
                imageLoaderBuilder.into(photoView);
            } catch (OutOfMemoryError error) {
                LogUtils.info("PhotoViewActivity", "OutOfMemoryError:path:" + photoPath);
                error.printStackTrace();
            }

        } else {
            // 有多张图片可以左右滑动
            viewPager = (PhotoViewPager) findViewById(R.id.viewPager);
            viewPager.setVisibility(View.VISIBLE);
            imagePaths = getIntent().getStringArrayListExtra("intent_paths");
            viewPager.setAdapter(new ImagePagerAdapter(this, imagePaths));
            // Defaults to the first image when no position is given.
            int position = getIntent().getIntExtra("default_position", 0);
            viewPager.setCurrentItem(position);
        }

    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * Long-press handler for the single-image view; it reloads photoPath through loadListener to
     * save the image.
     */
    public class SaveLongClickListener implements View.OnLongClickListener {
        public BaseActivity activity;
        public String path;

        public SaveLongClickListener(BaseActivity context, String path) {
            this.activity = context;
            this.path = path;
        }

        @Override
        public boolean onLongClick(final View view) {
            // The menu has a single option, so index 0 is the save action.
            DialogUtils.showContextMenu(activity, new int[]{R.string.save}, -1,
                    new DialogUtils.OnOptionSelectedListener() {

                        @Override
                        public void onSelect(int which) {

                            if (which == 0) {
                                // 保存权限
                                PermissionHelper.requestPermission(PhotoViewActivity.this, new PermissionTipHelper() {
                                    @Override
                                    public void requestSuccess(PermissionInfo permission) {
                                        // Saving needs write permission and an available SD card;
                                        // otherwise a toast is shown and nothing loads.
                                        if (SdCardUtils.isSdCardAvailable()) {
                                            try {
                                                // 自定义路径保存
                                                findViewById(R.id.prsbar).setVisibility(View.GONE);
                                                ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(activity);
                                                imageLoaderBuilder.load(photoPath);
                                                imageLoaderBuilder.setCacheEnabled(false);
                                                imageLoaderBuilder.listener(loadListener);
                                                // Loads into the long-pressed view, which triggers
                                                // onResourceReady again.
                                                imageLoaderBuilder.into((ImageView) view);
                                            } catch (OutOfMemoryError error) {
                                                LogUtils.info("PhotoViewActivity", "OutOfMemoryError:path:" + photoPath);
                                                error.printStackTrace();
                                            }
                                        } else {
                                            showToast("sdcard不可用!");
                                        }
                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            }

                        }
                    });
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }

    /**
     * Builds each page on demand from the path at its position and removes it when the pager drops
     * it.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        public ArrayList<String> imagePaths;
        public Context context;

        public ImagePagerAdapter(Context context, ArrayList<String> paths) {
            this.context = context;
            this.imagePaths = paths;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager with no pages.
            if (imagePaths == null)
                return 0;
            return imagePaths.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            View imageLayout = View.inflate(context, R.layout.item_photo_view, null);
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.photoView);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.prsbar);
            progressBar.setVisibility(View.VISIBLE);

            imageView.setOnViewTapListener(new PhotoViewTapHelper.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    ((Activity) context).finish();
                }
            });

            try {
                ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(context);
                imageLoaderBuilder.load(imagePaths.get(position));
                imageLoaderBuilder.setCacheEnabled(false);
                imageLoaderBuilder.listener(new ImageLoadListener() {
                    @Override
                    public boolean onResourceReady(Object resource) {
                        // Unlike the single-image listener, this one only hides the spinner; pages
                        // have no save path.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
                imageLoaderBuilder.into(imageView);
            } catch (OutOfMemoryError error) {
                LogUtils.info("PhotoViewActivity", "OutOfMemoryError:path:" + imagePaths.get(position));
                error.printStackTrace();
            }

            container.addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the inflated layout returned from instantiateItem.
            return view == object;
        }
    }


}
