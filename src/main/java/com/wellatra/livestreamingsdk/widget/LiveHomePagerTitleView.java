/*
 * Renders one tab title for a MagicIndicator navigator. It switches color, size and weight when
 * selected or deselected, and it reports the bounds of its drawn text so the indicator can be
 * sized to the text rather than to the whole tab.
 */
package com.wellatra.livestreamingsdk.widget;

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

    /**
     * Colors and sizes default to 0, so they must be set before the navigator first calls
     * onSelected or onDeselected.
     */
    public int mSelectedColor;
    public int mNormalColor;
    public int mSelectedTextSize;
    public int mNormalTextSize;

    public LiveHomePagerTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // 33dp of horizontal padding on each side widens the tab; text that still doesn't fit is
        // cut with an ellipsis at the end.
        int padding = UIUtil.dip2px(context, 33.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // TextView.setTextSize(float) takes sp, so a stored 16 means 16sp.
        setTextSize(mSelectedTextSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(mNormalTextSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    /**
     * Scroll progress is ignored; styles change only in onSelected and onDeselected, with no
     * gradual transition.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // The text width is centred in the view. With getLeft() 100, width 200 and text 60px wide,
        // the result is 100 + 100 - 30 = 170, and getContentRight gives 230.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // The height spans the full font metrics (bottom - top), centred vertically. Unlike the
        // horizontal bounds, no getTop() is added, so the value is relative to this view.
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - height / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + height / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedTextSize() {
        return mSelectedTextSize;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }

    public int getNormalTextSize() {
        return mNormalTextSize;
    }

    public void setNormalTextSize(int normalTextSize) {
        mNormalTextSize = normalTextSize;
    }
}
