/*
 * Full-screen image pager that reads a list of image URLs and an optional current URL from the
 * launching intent, loads the list into the inner pager adapter, and opens the pager at the
 * current image. A counter text shows the 1-based position over the total and is refreshed from
 * onPageSelected as the user swipes. Each page is a zoomable photo view filled by an image request
 * for its URL, and tapping any page closes the activity.
 */
package com.wellatra.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.wellatra.base.R;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.common.widget.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageRequest;
import unnamed.ItemPagerAdapter;
import unnamed.PhotoViewTapHelper;

public class BigImageDisplayActivity extends MvpBaseActivity implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public TextView countText;
    public ImagePagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_big_img_display);
        viewPager = (ViewPager) findViewById(R.id.vp_images);
        countText = (TextView) findViewById(R.id.tv_count);
        viewPager.addOnPageChangeListener(this);
        Intent intent = getIntent();
        adapter = new ImagePagerAdapter();
        List<String> imgList = intent.getStringArrayListExtra("img_urls");
        String imgUrl = intent.getStringExtra("img_url_current");
        // The counter index is 1-based and falls back to the first image when no current URL is
        // given or it is not in the list; for example, with list [a, b, c] and current b, indexOf
        // gives 1, index becomes 2, the counter reads 2/3 and the pager opens at position 1.
        int index = 1;
        adapter.setImageUrls(imgList);
        if (!TextUtils.isEmpty(imgUrl)) {
            index = imgList.indexOf(imgUrl);
            if (index != -1) {
                index = index + 1;
            } else {
                index = 1;
            }
        }
        countText.setText(index + "/" + imgList.size());
        viewPager.setAdapter(adapter);
        // Convert the 1-based counter index back to the 0-based pager position.
        viewPager.setCurrentItem(index - 1);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are 0-based, so 1 is added, and the total comes from the adapter's URL
        // list.
        countText.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class ImagePagerAdapter extends ItemPagerAdapter {
        public List<String> imageUrls = new ArrayList<>();

        /**
         * A null or empty list leaves the current URLs unchanged; otherwise the URLs are appended
         * rather than replaced, and notifyDataSetChanged makes the pager read getCount again.
         */
        public void setImageUrls(List<String> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            imageUrls.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The view is inflated without attaching it to the container, because it is added
            // explicitly with full-size layout params before it is returned.
            PhotoView photoView = (PhotoView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_page_big_img, container, false);
            photoView.setOnViewTapListener(new PhotoViewTapHelper.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            ImageRequest.Builder builder = ImageRequest.builder(BigImageDisplayActivity.this);
            builder.url(imageUrls.get(position));
            // Animation is turned off for the loaded image.
            builder.setAnimate(false);
            builder.into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match a view to its key.
            return view == object;
        }
    }
}
