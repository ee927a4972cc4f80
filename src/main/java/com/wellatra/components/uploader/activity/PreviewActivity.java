/*
 * Shows a full-screen preview of the selected media files: a ViewPager with one page per file, a
 * horizontal thumbnail strip, and a title bar with a back button. The file list is taken from the
 * selector singleton in onCreate, and both adapters are then built from it, so pager pages and
 * thumbnails share positions. A thumbnail tap moves the pager, and a page change marks the
 * matching thumbnail as selected. toggleBar slides the title out or in and fades the strip at the
 * same time. The title animations' listeners keep the barVisible and animating flags, and calls
 * made while an animation runs are ignored.
 */
package com.wellatra.components.uploader.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellatra.components.R;
import com.wellatra.components.uploader.model.MediaFile;

import java.util.List;

import unnamed.MediaFileSelector;
import unnamed.MediaPagerAdapter;
import unnamed.PreviewAdapter;

public class PreviewActivity extends AppCompatActivity implements PreviewAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public ViewPager viewPager;
    public ImageView backButton;
    public RelativeLayout titleLayout;

    public PreviewAdapter thumbnailAdapter;
    public MediaPagerAdapter pagerAdapter;

    /**
     * True while the title and strip are shown; it changes only when a title animation ends, not
     * when it starts.
     */
    public boolean barVisible = true;
    /**
     * Set by the title animation listeners from start to end; showBar and hideBar return early
     * while it is true, so a second toggle cannot restart an animation midway.
     */
    public boolean animating;

    public TranslateAnimation titleInAnim;
    public TranslateAnimation titleOutAnim;
    public AlphaAnimation fadeInAnim;
    public AlphaAnimation fadeOutAnim;

    public List<MediaFile> mediaFiles;


    @Override
    public void onItemClick(int position) {
        // The pager's onPageSelected then reports this position back to the thumbnail adapter, so
        // the highlight follows the tap.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and above, translucent status is cleared and system bar backgrounds are
        // enabled; setStatusBarColor only takes effect with that flag set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_black21));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.components_activity_preview);
        // 初始化 View
        mediaFiles = MediaFileSelector.getInstance().getFiles();
        // The list must be read before this call, because both adapters are built from mediaFiles.
        initViews();
        initAnimations();
    }

    /**
     * 隐藏控件
     */
    public void hideBar() {
        // No-op while animating or when the bar is already hidden.
        if (animating) return;
        if (barVisible) {
            // 播放标题和控件栏收缩动画
            titleLayout.startAnimation(titleOutAnim);
            // The strip's fade uses fillAfter, so it stays at alpha 0 but keeps its layout space;
            // only the title is set GONE, when its animation ends.
            recyclerView.startAnimation(fadeOutAnim);
        }
    }

    /**
     * 显示控件
     */
    public void showBar() {
        if (animating) return;
        // The title was left GONE when it was hidden, so it is made visible before sliding in;
        // otherwise the animation would run on a view that is not drawn.
        if (!barVisible) {
            // 播放标题和控件栏显示动画
            titleLayout.setVisibility(View.VISIBLE);
            titleLayout.startAnimation(titleInAnim);
            recyclerView.startAnimation(fadeInAnim);
        }
    }

    /**
     * 切换控制栏的可见性
     */
    public void toggleBar() {
        // While an animation runs, barVisible still holds the old state, and the chosen method
        // returns early.
        if (!barVisible) {
            showBar();
        } else {
            hideBar();
        }
    }

    /**
     * Builds four 300 ms animations. The Y offsets are RELATIVE_TO_SELF, so -1f is one full title
     * height above its place: in goes from -1 to 0 and out from 0 to -1. Only the title animations
     * have listeners, so the state flags follow the title, and the fades run alongside with the
     * same duration.
     */
    public final void initAnimations() {
        // 标题
        titleInAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        titleInAnim.setDuration(300);
        titleInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        titleInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Sets the final state when the animation ends. barVisible becomes true only here,
                // so a toggle during the slide is ignored.
                titleLayout.setVisibility(View.VISIBLE);
                animating = false;
                barVisible = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setDuration(300);
        // fillAfter keeps the strip at its end alpha once the fade stops, here fully opaque.
        fadeInAnim.setFillAfter(true);

        // out
        titleOutAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);
        titleOutAnim.setDuration(300);
        titleOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        titleOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The title animations have no fillAfter, so the view would snap back once the
                // slide ends; GONE keeps it hidden.
                titleLayout.setVisibility(View.GONE);
                animating = false;
                barVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnim = new AlphaAnimation(1, 0);
        fadeOutAnim.setDuration(300);
        // Keeps the strip transparent after it fades out, instead of snapping back to alpha 1.
        fadeOutAnim.setFillAfter(true);
    }

    /**
     * Needs the layout from setContentView and mediaFiles already loaded.
     */
    public final void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        viewPager = findViewById(R.id.view_pager);
        backButton = findViewById(R.id.iv_actionBar_back);
        backButton.setOnClickListener(new BackClickListener());
        titleLayout = findViewById(R.id.rl_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        thumbnailAdapter = new PreviewAdapter(this, mediaFiles);
        // The activity itself receives taps, through onItemClick.
        thumbnailAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(thumbnailAdapter);

        // Built from the same list as the thumbnails, so page index and thumbnail index refer to
        // the same file.
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), 1, mediaFiles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlight in step with swipes as well as thumbnail taps.
                thumbnailAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Compares by view identity, so only the back button closes the preview.
            if (v == backButton) {
                finish();
            }
        }
    }
}
