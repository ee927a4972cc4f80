/*
 * Swipe-to-reveal container: child 0 is the content and child 1 is a menu laid out just past the
 * right edge, uncovered by scrolling the whole view left. scrollTo clamps the scroll to between 0
 * and the menu width, and a scroll equal to the menu width means fully open. onInterceptTouchEvent
 * takes over mostly-horizontal drags, and taps on the content while open. onTouchEvent then
 * follows the finger and, on release, either flings by velocity or snaps by position through the
 * OverScroller, which computeScroll steps each frame. slideEnable turns all of this off.
 */
package com.wellatra.components.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * 侧滑菜单实现
 */
public class SlideMenuLayout extends FrameLayout {

    /**
     * System thresholds loaded in init: the drag distance that counts as a swipe, and the fling
     * speed range in pixels per second.
     */
    public int mScaledTouchSlop;
    public int mScaledMinimumFlingVelocity;
    public int mScaledMaximumFlingVelocity;

    public OverScroller mScroller;
    //最后一次触摸位置
    public int mLastX;
    public int mLastY;
    /**
     * Set only when the parent intercept sees ACTION_DOWN; ACTION_UP uses it to measure the whole
     * gesture.
     */
    public int mDownX;
    public int mDownY;

    public boolean mDragging;
    //内容view
    public View mContentView;
    public View mMenuView;
    //内容宽度
    public int mContentWidth;
    //菜单宽度
    public int mMenuWidth;

    //速度追踪
    public VelocityTracker mVelocityTracker;

    public static final int DEFAULT_SCROLLER_DURATION = 300;

    /**
     * Fraction of the menu width the scroll must reach for a slow release to stay or snap open;
     * with a 200 px menu that is 100 px.
     */
    public float mOpenPercent = 0.5f;

    public boolean slideEnable = true;

    /**
     * Default length of smooth open and close, and the upper cap for fling durations.
     */
    public int mScrollerDuration = DEFAULT_SCROLLER_DURATION;

    public SlideMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlideMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable makes super.onTouchEvent consume the gesture, so this view keeps getting MOVE
        // and UP events.
        setClickable(true);
        init();
    }

    private void init() {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mScaledTouchSlop = configuration.getScaledTouchSlop();
        mScaledMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mScaledMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(getContext());
    }

    public boolean isSlideEnable() {
        return slideEnable;
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position; if either is absent its field stays null, and the null
        // checks elsewhere skip it.
        mContentView = getChildAt(0);
        mMenuView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean iInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        //判断此开关是否打开
        if (!isSlideEnable()) {
            return iInterceptTouchEvent;
        }
        switch (ev.getAction()) {
            //手指按下时
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = (int) ev.getX();
                mDownY = mLastY = (int) ev.getY();
                iInterceptTouchEvent = false;
                break;
            // Measured from the down point: a move of dx 30, dy 10 with a slop of 8 is taken over,
            // while vertical moves are left to the children.
            case MotionEvent.ACTION_MOVE: //监听触发移动时 何时拦截呢？

                //移动的距离
                int dx = (int) (ev.getX() - mDownX);
                int dy = (int) (ev.getY() - mDownY);
                //移动的距离大于最小滑动距离  且距离还大于y距离
                if (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    //表示拦截事件
                    iInterceptTouchEvent = true;
                } else {
                    iInterceptTouchEvent = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the still-visible content while the menu is open closes the menu and is
                // consumed, so the child never gets the click.
                boolean clickOnContentView = isClickOnContentView(ev.getX());
                iInterceptTouchEvent = false;
                if (isMenuOpen()) {
                    if (clickOnContentView) {
                        smoothCloseMenu();
                        iInterceptTouchEvent = true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //退出滑动
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                iInterceptTouchEvent = false;
                break;
        }
        return iInterceptTouchEvent;
    }


    /**
     * 判断点击事件 是否在内容区域
     */
    public boolean isClickOnContentView(float x) {
        // Content 1080 px and menu 200 px: once open, the menu fills the right 200 px, so only x
        // below 880 counts as content.
        return (x < (mContentWidth - mMenuWidth));
    }

    public boolean isClickOnMenuView(float x) {
        return (x >= (mContentWidth - mMenuWidth));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            mContentWidth = mContentView.getMeasuredWidth();
            int measuredHeight = mContentView.getMeasuredHeight();
            LayoutParams layoutParams = (LayoutParams) mContentView.getLayoutParams();
            int l = getPaddingLeft();
            int t = getPaddingTop() + layoutParams.topMargin;
            mContentView.layout(l, t, l + mContentWidth, t + measuredHeight);
        }
        if (mMenuView != null) {
            mMenuWidth = mMenuView.getMeasuredWidth();
            int measuredHeight = mMenuView.getMeasuredHeight();
            LayoutParams layoutParams = (LayoutParams) mMenuView.getLayoutParams();
            int t = getPaddingTop() + layoutParams.topMargin;
            int l = getMeasuredWidth();
            mMenuView.layout(l, t, l + mMenuWidth, t + measuredHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断此开关是否打开
        if (!isSlideEnable()) {
            return super.onTouchEvent(event);
        }

        // Obtained lazily for each gesture and recycled on ACTION_UP.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) event.getX();
                mLastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // Last minus current, so moving the finger left from 500 to 480 gives +20 and
                // scrolls the menu 20 px further in.
                int dx = (int) (mLastX - event.getX());
                int dy = (int) (mLastY - event.getY());

                // mLastX is only moved while dragging, so the slop check adds up from the down
                // point until dragging starts.
                if (!mDragging) {
                    if (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                    }
                }

                if (mDragging) {
                    scrollBy(dx, 0);
                    mLastX = (int) event.getX();
                    mLastY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                dx = (int) (mDownX - event.getX());

                mDragging = false;
                // Pixels per second, capped at the system maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mScaledMaximumFlingVelocity);
                int xVelocity = (int) mVelocityTracker.getXVelocity();
                int velocity = Math.abs(xVelocity);
                if (velocity > mScaledMinimumFlingVelocity) {
                    final int duration = getSlideDuration(event, velocity);
                    // 滑动到打开状态
                    if (xVelocity < 0) {
                        smoothOpenMenu(duration);
                    } else {
                        //滑动到关闭状态
                        smoothCloseMenu(duration);
                    }
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    judgeOpenClose(dx);
                }
                mVelocityTracker.clear();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A swipe past the slop, or a release with the menu open, is turned into CANCEL so
                // the clickable base class does not fire a click.
                if (Math.abs(mDownX - event.getX()) > mScaledTouchSlop || isMenuOpen()) {
                    //取消点击事件
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                } else {
                    dx = (int) (mDownX - event.getX());
                    judgeOpenClose(dx);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Menu 200 px, full ratio: sin(0.236) is about 0.233, so the distance is 100 + 23.3 = 123.3.
     * At 2000 px/s that gives 4 × round(61.7) = 248 ms, below the 300 ms cap.
     */
    private int getSlideDuration(final MotionEvent e, final int velocity) {
        final int sx = getScrollX();
        final int dx = (int) (e.getX() - sx);
        int width = mMenuWidth / 2;
        final float distanceRatio = Math.min(1f, 1.0f * Math.abs(dx) / mMenuWidth);
        final float distance = width + width * distanceInfluenceForSnapDuration(distanceRatio);
        int duration;
        if (velocity > 0) {
            duration = 4 * Math.round(1000 * Math.abs(distance / velocity));
        } else {
            final float range = (float) Math.abs(dx) / mMenuWidth + 1.0f;
            duration = (int) (range * 100);
        }

        return Math.min(duration, mScrollerDuration);
    }

    /**
     * Maps a ratio in 0..1 to a sine between about -0.234 and 0.234, and 0 at the midpoint, to
     * adjust the snap distance a little.
     */
    public float distanceInfluenceForSnapDuration(float f) {
        f -= 0.5F; // center the values about 0.
        f *= 0.3F * Math.PI / 2.0F;
        return (float) Math.sin(f);
    }


    private void judgeOpenClose(int dx) {
        int scrollX = getScrollX();
        // Menu 200, scroll 120 and a 50 px drag: past the 100 px threshold, and not beyond the
        // full width, so it opens. A drag within slop counts as a tap and toggles. Anything below
        // the threshold closes.
        if (Math.abs(scrollX) >= mMenuWidth * mOpenPercent) {
            if (Math.abs(dx) > mScaledTouchSlop) {
                if (isMenuOpenNotEqual()) {
                    smoothCloseMenu();
                } else {
                    smoothOpenMenu();
                }
            } else {
                if (isMenuOpen()) {
                    smoothCloseMenu();
                } else {
                    smoothOpenMenu();
                }
            }
        } else {
            smoothCloseMenu();
        }
    }

    /**
     * 是否打开菜单
     */
    public boolean isMenuOpen() {
        // False before layout or without a menu child, because the width is then 0.
        return mMenuView != null && mMenuWidth != 0 && getScrollX() >= mMenuWidth;
    }

    public boolean isMenuOpenNotEqual() {
        return getScrollX() > mMenuWidth;
    }


    @Override
    public void computeScroll() {
        // Called during drawing. Each step goes through the clamped scrollTo, and invalidate asks
        // for the next frame until the scroller finishes.
        if (mScroller.computeScrollOffset() && mMenuView != null) {
            int x = mScroller.getCurrX();
            // Absolute value because the close animation runs over negative positions.
            scrollTo(Math.abs(x), 0);
            invalidate();
        }
    }

    /**
     * 平滑打开菜单
     */
    private void smoothOpenMenu(int duration) {
        if (null != mMenuView) {
            final int oldScrollX = getScrollX();
            // Scroll 80 with a 200 px menu animates from 80 by 120 to reach 200.
            mScroller.startScroll(Math.abs(oldScrollX), 0, mMenuWidth - Math.abs(oldScrollX), 0, duration);
            invalidate();
        }
    }

    /**
     * 平滑打开菜单
     */
    public void smoothOpenMenu() {
        smoothOpenMenu(mScrollerDuration);
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothCloseMenu(int duration) {
        if (null != mMenuView) {
            final int oldScrollX = getScrollX();
            // From scroll 150 the scroller runs from -150 up to 0, and computeScroll's absolute
            // value turns that into 150 down to 0.
            mScroller.startScroll(-Math.abs(oldScrollX), 0, Math.abs(oldScrollX), 0, duration);
            invalidate();
        }
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothCloseMenu() {
        smoothCloseMenu(mScrollerDuration);
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy passes through here too, so drags, flings and snaps all stay within 0 and
        // the menu width.
        if (x < 0) {
            x = 0;
        }

        if (x > mMenuWidth) {
            x = mMenuWidth;
        }

        // Skips the base call when nothing changes, avoiding a redundant scroll update.
        if (x != getScrollX()) {
            super.scrollTo(x, y);
        }
    }
}
