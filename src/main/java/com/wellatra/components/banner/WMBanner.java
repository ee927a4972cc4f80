/*
 * Shows a ViewPager2 banner with a "current/total" label and advances it on a timer. setData binds
 * the adapter, jumps to the start position and fills the label. The page callbacks then keep the
 * label and an optional single ViewPager listener in step. When scrolling stops on the first or
 * last adapter index, they jump to an inner index. The timer is a self-reposting LoopTask driven
 * by start and stop, which are called from touch events, window attachment, lifecycle
 * ON_START/ON_STOP and adapter change notifications.
 */
package com.wellatra.components.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.wellatra.components.R;
import com.wellatra.components.label.WMLabel;

import java.lang.ref.WeakReference;
import java.util.List;

import com.youth.banner.adapter.BannerAdapter;

import unnamed.DefaultBannerAdapter;

public class WMBanner<T, BAdapter extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout implements LifecycleObserver {
    public ViewPager2 bannerVP;

    public Context context;

    public BAdapter adapter;

    public WMLabel wmLabel;

    /**
     * One Runnable is reused for every post, so removeCallbacks(loopTask) cancels whatever step is
     * pending.
     */
    public LoopTask loopTask;

    public boolean isAutoLoop = true;

    /**
     * Delay in milliseconds between automatic steps, from the loopTime attribute or DEF_LOOP_TIME.
     */
    public long loopTime;

    public PageChangeCallback mPageChangeCallback;

    public static final int DEF_LOOP_TIME = 3000;

    public static final int INVALID_VALUE = -1;

    public ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Adapter index shown right after setData, so setStartPosition only takes effect when called
     * before setData.
     */
    public int mStartPosition = 1;

    public WMBanner(@NonNull Context context) {
        this(context, null);
    }

    public WMBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
        init();
    }

    private void initStyle(AttributeSet attrs) {
        // Attributes missing from the XML fall back to auto-loop on and a 3000 ms delay.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMBanner);
        if (null != typedArray) {
            isAutoLoop = typedArray.getBoolean(R.styleable.WMBanner_components_isAutoLoop, true);
            loopTime = typedArray.getInteger(R.styleable.WMBanner_components_loopTime, DEF_LOOP_TIME);
            typedArray.recycle();
        }
    }

    private void init() {
        loopTask = new LoopTask(this);
        // The inflated layout must contain banner_viewpager and label_num, because the callback
        // registration below dereferences bannerVP.
        LayoutInflater.from(context).inflate(R.layout.components_layout_banner, this);
        bannerVP = findViewById(R.id.banner_viewpager);
        wmLabel = findViewById(R.id.label_num);

        mPageChangeCallback = new PageChangeCallback();
        bannerVP.registerOnPageChangeCallback(mPageChangeCallback);
        // Keeps two pages on each side of the current one laid out.
        bannerVP.setOffscreenPageLimit(2);
    }

    public void setData(List<String> datas) {
        // A null list leaves the current adapter and data unchanged.
        if (datas == null) {
            return;
        }
        setData((BAdapter) new DefaultBannerAdapter(), (List<T>) datas);
    }

    public void setData(BAdapter adapter, List<T> datas) {
        if (adapter == null) {
            adapter = (BAdapter) new DefaultBannerAdapter();
        }
        // RecyclerView throws if the same observer is registered twice, so the earlier
        // registration on the previous adapter is removed first.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(mAdapterDataObserver);

        // The label is filled directly after the non-animated jump, because onPageSelected ignores
        // changes made while isDragging is false.
        bannerVP.setAdapter(adapter);
        adapter.setDatas(datas);
        setCurrentItem(mStartPosition, false);
        updateLabel(mStartPosition);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public int getRealCount() {
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getRealCount();
        }
        return itemCount;
    }

    /**
     * Maps a pager index to a data index through the adapter, and returns 0 when no adapter is
     * set.
     */
    public int getRealPosition(int position) {
        int realPosition = 0;
        if (adapter != null) {
            realPosition = adapter.getRealPosition(position);
        }
        return realPosition;
    }

    public int getCurrentItem() {
        return bannerVP != null ? bannerVP.getCurrentItem() : 0;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (bannerVP != null) {
            bannerVP.setCurrentItem(item, smoothScroll);
        }
    }

    public void setStartPosition(int startPosition) {
        this.mStartPosition = startPosition;
    }

    public void start() {
        // Cancelling first keeps at most one pending step, so repeated start() calls reset the
        // delay instead of speeding up paging.
        if (isAutoLoop) {
            stop();
            postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        if (isAutoLoop) {
            removeCallbacks(loopTask);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoLoop) {
            start();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When swiping is disabled, touches pass through without pausing the loop.
        if (bannerVP != null && !bannerVP.isUserInputEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        // A finger down pauses paging, and lifting or cancelling restarts it with a full delay, so
        // the page doesn't move under a drag.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void updateLabel(int position) {
        if (wmLabel != null) {
            // One-based data index over data count; for example, an index mapping to data index 2
            // of 5 gives "3/5", and with no adapter the label reads "1/0".
            int total = getRealCount();
            int curr = getRealPosition(position) + 1;
            wmLabel.setText(curr + "/" + total);
        }
    }

    public static class LoopTask implements Runnable {
        /**
         * A weak reference keeps a pending post on the view's queue from holding the banner alive.
         */
        public final WeakReference<WMBanner> bannerRef;

        public LoopTask(WMBanner banner) {
            bannerRef = new WeakReference<>(banner);
        }

        @Override
        public void run() {
            WMBanner banner = bannerRef.get();
            if (banner != null && banner.isAutoLoop) {
                int count = banner.getItemCount();
                // With no items the task returns without reposting, so looping stays ended until
                // start() runs again.
                if (count == 0) {
                    return;
                }
                // Wraps to index 0 after the last item; with 5 items, current 4 gives (4+1)%5 = 0,
                // and the step is animated.
                int next = (banner.getCurrentItem() + 1) % count;
                banner.setCurrentItem(next);
                banner.postDelayed(banner.loopTask, banner.loopTime);
            }
        }
    }

    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Last index selected during a drag or settle; -1 matches RecyclerView.NO_POSITION until
         * then.
         */
        public int selectedPosition = -1;
        public boolean isDragging;

        @Override
        public void onPageScrollStateChanged(int state) {
            // Manual drags and animated scrolls, loop steps included, both set isDragging so
            // onPageSelected acts on them.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                isDragging = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isDragging = false;
                // On stopping at an edge index, jumps without animation; with 5 items and 3 real
                // ones, index 0 goes to 3 and index 4 goes to 1.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    if (selectedPosition == 0) {
                        setCurrentItem(getRealCount(), false);
                    } else if (selectedPosition == getItemCount() - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }

            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A selection reported while isDragging is false, such as one from the setData jump or
            // the edge handling, is ignored here.
            if (isDragging) {
                selectedPosition = position;
                int realPosition = getRealPosition(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(realPosition);
                }

                updateLabel(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int realPosition = getRealPosition(position);
            // Forwards only when the mapped index equals the current pager index minus one; for
            // example, with current item 2, only scrolls mapping to data index 1 pass.
            if (mOnPageChangeListener != null && realPosition == getCurrentItem() - 1) {
                mOnPageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }
    }

    /**
     * Holds a single listener, so a later call replaces it and null removes it; it receives data
     * indices, not pager indices.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    /************************************************************* Adapter 数据更新监听 *****************************************************************************************************/

    public final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only full-change notifications reach this observer; one item or none stops the loop,
            // and more restarts it with a fresh delay.
            if (getItemCount() <= 1) {
                stop();
            } else {
                start();
            }
        }
    };

    /************************************************************* 生命周期绑定 *****************************************************************************************************/

    /**
     * 绑定生命周期
     *
     * @param lifecycleHost
     */
    public void addLifecycleObserver(LifecycleOwner lifecycleHost) {
        // A null owner is ignored; otherwise onStart and onStop follow that owner's lifecycle.
        if (lifecycleHost != null) {
            lifecycleHost.getLifecycle().addObserver(this);
        }
    }
}
