/*
 * Tab title for a pager indicator: centered single-line text that turns bold and takes the
 * selected color and size when selected, and returns to normal when deselected. It reports the
 * bounds of its drawn text rather than of the whole view, so the indicator can fit itself to the
 * text. Width comes from the measured glyph bounds and height from the font metrics.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class LiveHomePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    public int mNormalColor;
    public int mSelectedColor;
    /**
     * Sizes go to setTextSize, which reads them as scaled pixels. Colors and sizes must be set
     * before the first selection change.
     */
    public int mNormalTextSize;
    public int mSelectedTextSize;

    public LiveHomePagerTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // 33 dp of padding on each side makes every tab wider than its text.
        int padding = UIUtil.dip2px(context, 33);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Scroll progress is ignored; appearance changes only on select and deselect.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(mSelectedTextSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(mNormalTextSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
    }

    public int getNormalTextSize() {
        return mNormalTextSize;
    }

    public void setNormalTextSize(int normalTextSize) {
        this.mNormalTextSize = normalTextSize;
    }

    public int getSelectedTextSize() {
        return mSelectedTextSize;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.mSelectedTextSize = selectedTextSize;
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // Measured with the current paint, so the result follows whichever size, selected or
        // normal, is in effect.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        // Centers the text width on the view's center in parent coordinates. Example: left 100,
        // width 200 and text width 60 give 100 + 100 - 30 = 170.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // The height spans the font's top-to-bottom metrics, so it covers any glyph and not only
        // this text.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft; with the same numbers it returns 100 + 100 + 30 = 230.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Example: a view height of 100 and a font height of 40 give 50 + 20 = 70.
        return (int) (getHeight() / 2 + contentHeight / 2);
    }
}
