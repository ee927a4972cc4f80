/*
 * A vertical wheel picker built on RecyclerView. setLabels copies the labels into a list shared
 * with WheelAdapter. The adapter lays out one row per label, with blank padding rows, or repeats
 * the labels near-endlessly in cyclic mode. On every scroll, refreshItems finds the adapter
 * position in the middle row, notifies the listener and restyles the visible rows. When scrolling
 * stops, the row nearest the grid is snapped into place. onDraw paints the background bands and
 * dividers, and in fixed-unit mode the unit. Row height is 0 until setLabels or setWheelSize has
 * measured it.
 */
package com.wellatra.components.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

public class WheelView extends RecyclerView {

    public Handler mHandler;
    public LinearLayoutManager layoutManager;
    public WheelAdapter mAdapter;
    /**
     * The same list instance is handed to WheelAdapter, so it must be changed in place, never
     * reassigned.
     */
    public List<String> mLabels = new ArrayList<>();
    public OnWheelItemSelectedListener mItemSelectedListener;
    public int mWheelSize;
    public int mItemHeight;
    public String mUnit;
    /**
     * Adapter position of the row in the middle slot, not a label index; getSelection converts it.
     */
    public int mCurrentPosition;

    public Context context;
    public Paint dividerPaint;
    public int dividerColor;
    public float dividerHeight;
    public Paint selectedSolidPaint;
    public int selectedSolidColor;
    public Paint solidPaint;
    public int solidColor;
    public int selectedTextColor;
    public int textColor;

    public Paint unitPaint;
    public int unitMargin;

    public boolean unitFix;
    public boolean cycleEnable;

    public float mAlphaGradual = 0.5f;
    /**
     * Text of the centered row as last styled by resetItems; onDraw positions the fixed unit from
     * its width.
     */
    public String currentShowStr;

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int selection, String label);
    }

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);

        init();
    }

    private void initStyle(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        if (ta != null) {
            dividerColor = ta.getColor(R.styleable.WheelView_components_divide_color,
                    context.getResources().getColor(R.color.components_color_line));
            dividerHeight = ta.getDimension(R.styleable.WheelView_components_divide_height, 1);
            selectedSolidColor = ta.getColor(R.styleable.WheelView_components_select_solid_color,
                    context.getResources().getColor(R.color.components_color_white_bg));
            solidColor = ta.getColor(R.styleable.WheelView_components_solid_color,
                    context.getResources().getColor(R.color.components_color_white_bg));
            selectedTextColor = ta.getColor(R.styleable.WheelView_components_select_text_color,
                    context.getResources().getColor(R.color.components_color_primary_black));
            textColor = ta.getColor(R.styleable.WheelView_components_text_color,
                    context.getResources().getColor(R.color.components_color_primary_black));
            mWheelSize = ta.getColor(R.styleable.WheelView_components_wheel_num, 5);
            mUnit = ta.getString(R.styleable.WheelView_components_wheel_unit);
            cycleEnable = ta.getBoolean(R.styleable.WheelView_components_cycle_enable, true);
            unitFix = ta.getBoolean(R.styleable.WheelView_components_wheel_unit_fix, true);
            ta.recycle();
        }
    }

    /**
     * Must run after initStyle, because the paints copy the colors and divider height read from
     * attributes.
     */
    private void init() {

        unitMargin = DensityUtil.dp2px(context, 8);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerHeight);

        selectedSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        selectedSolidPaint.setColor(selectedSolidColor);

        solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        solidPaint.setColor(solidColor);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        unitPaint.setColor(selectedTextColor);
        unitPaint.setTextSize(DensityUtil.sp2px(context, 17));
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mHandler = new Handler(Looper.getMainLooper());
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        mAdapter = new WheelAdapter(mLabels);

        setVerticalScrollBarEnabled(false);
        setNestedScrollingEnabled(true);
        setFadingEdgeLength(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        setAdapter(mAdapter);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Snap on idle: top is 0 or negative for the first visible row. If more than half
                // of it is scrolled off, the next row is pulled up by top + mItemHeight; otherwise
                // this row is pulled down by top. Each snap can end in another idle state, so the
                // remaining gap is re-halved until it is 10 px or less. Example with mItemHeight
                // 100 and top -70: 30 then moves 15, then 7, then the remaining 8.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int offset = 0;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    View itemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (itemView != null) {
                        int top = itemView.getTop();
                        if (Math.abs(top) > mItemHeight / 2) {
                            offset = top + mItemHeight;
                            smoothScrollBy(0, getDistance(offset));
                        } else {
                            offset = top;
                            smoothScrollBy(0, getDistance(offset));
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs for every scroll frame, so selection events fire while the wheel is still
                // moving, not only after the snap.
                refreshItems();
            }
        });
    }

    private int getDistance(int distance) {
        // Distances above 10 px move only halfway per snap, giving an easing effect; small ones
        // close the gap at once.
        return Math.abs(distance) <= 10 ? distance : distance / 2;
    }

    private int getFirstVisiblePosition() {
        RecyclerView.LayoutManager lm = getLayoutManager();
        int pos = 0;
        if (lm instanceof LinearLayoutManager) {
            pos = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        return pos;
    }

    private void initView() {
        mItemHeight = measureHeight();
        // The view's height is exactly mWheelSize rows. This needs layout params to already exist,
        // as they do once the view is inflated or added.
        getLayoutParams().height = mItemHeight * mWheelSize;
        mAdapter.notifyDataSetChanged();
    }

    private int measureHeight() {
        RecyclerView.Adapter adapter = getAdapter();
        int itemCount = adapter.getItemCount();
        int height = 0;
        if (itemCount > 0) {
            // Builds and binds a throwaway holder for position 0 and measures it at the view's
            // width with unbounded height, so that its height becomes the fixed row height.
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(0));
            adapter.onBindViewHolder(viewHolder, 0);
            viewHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = viewHolder.itemView.getMeasuredHeight();
        }
        return height;
    }

    private void refreshItems() {
        int i = mWheelSize / 2;

        //第一个可见项的下标
        int offset = getFirstVisiblePosition();
        int position = 0;
        // No children means no layout yet; nothing can be centered.
        if (getChildAt(0) == null) {
            return;
        }
        // Child 0 holds the first visible position. If at most half of it is hidden, the middle
        // slot is i rows below it, otherwise one more. Example with mWheelSize 5, mItemHeight 100
        // and child y -60: the center is offset + 3.
        if (Math.abs(getChildAt(0).getY()) <= mItemHeight / 2) {
            position = offset + i;
        } else {
            position = offset + i + 1;
        }

        // Repeated scroll frames on the same row neither re-notify nor restyle.
        if (position == mCurrentPosition) {
            return;
        }

        mCurrentPosition = position;
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(getSelection(), getSelectLabel());
        }

        resetItems(offset, position, i);
    }

    /**
     * 通过第一个可见项的下标和选中项的下标，计算对应的子View并设置样式
     *
     * @param offsetPosition 第一个可见项的下标
     * @param position       当前选中项的下标
     * @param i              mWheelSize / 2
     */
    private void resetItems(int offsetPosition, int position, int i) {
        // Walks from i+1 rows above the center to i rows below it. Child index is relative to the
        // first visible position, and missing children are skipped.
        for (int temp = position - i - 1; temp < position + i + 1; temp++) {
            View child = getChildAt(temp - offsetPosition);
            if (child != null) {
                TextView tv = ((WheelItemHolder) getChildViewHolder(child)).labelView;
                //中间
                if (position == temp) {
                    //get text of current item
                    currentShowStr = tv.getText().toString();
                    //append unit
                    if (!unitFix) {
                        // With a floating unit, the unit is appended to the centered label and
                        // stripped from the others. The contains checks keep it from being
                        // appended twice.
                        if (!TextUtils.isEmpty(mUnit) && !currentShowStr.contains(mUnit)) {
                            tv.setText(currentShowStr + " " + mUnit);
                        }
                    }
                    //set selected style
                    tv.setTextSize(17);
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(selectedTextColor);
                    //set alpha to 1
                    child.setAlpha(1f);
                } else {
                    //get text of current item
                    String text = tv.getText().toString();
                    //remove unit
                    if (!unitFix) {
                        if (!TextUtils.isEmpty(mUnit) && text.contains(mUnit)) {
                            text = text.replace(mUnit, "");
                            tv.setText(text.trim());
                        }
                    }
                    //set normal style
                    tv.setTextSize(16);
                    tv.setTextColor(textColor);
                    //set alpha by distance of selected item
                    int distance = Math.abs(temp - position);
                    // Opacity falls geometrically with distance from the center. With the default
                    // 0.5, a row two away gets 0.25.
                    child.setAlpha((float) (Math.pow(mAlphaGradual, distance)));
                }
            }
        }
    }

    public String getSelectLabel() {
        int index = getSelection();
        // A negative index is clamped to 0, and any out-of-range lookup yields an empty label.
        if (index < 0) {
            index = 0;
        }
        String result = "";
        try {
            result = mLabels.get(index);
        } catch (Exception e) {
            // out of range: fall back to empty label
        }
        return result;
    }

    public int getSelection() {
        // Side effect: a zero position is reset to the first real label's row, so before any
        // scroll the selection reads as index 0.
        if (mCurrentPosition == 0) {
            mCurrentPosition = mWheelSize / 2;
        }
        if (mLabels.isEmpty()) {
            return 0;
        }
        // The padding offset is removed and the result wraps by label count. In cyclic mode the
        // huge adapter positions fold back onto label indexes this way.
        return (mCurrentPosition - (mWheelSize / 2)) % mLabels.size();
    }

    /**
     * Drawn beneath the rows: the unselected bands, the selected band in the middle row, and a
     * divider on its top and bottom edges. Example with mWheelSize 5 and mItemHeight 100: the
     * bands are 0–200 and 300–500, the selected band is 200–300, and the dividers are at 200 and
     * 300.
     */
    @Override
    public void onDraw(Canvas c) {
        int w = getWidth();
        float topHeight = mItemHeight * (mWheelSize / 2);
        c.drawRect(0, 0, w, topHeight, solidPaint);
        c.drawRect(0, mItemHeight * (mWheelSize / 2 + 1), w, mItemHeight * mWheelSize, solidPaint);
        c.drawRect(0, mItemHeight * (mWheelSize / 2), w, mItemHeight * (mWheelSize / 2 + 1), selectedSolidPaint);
        c.drawLine(0, mItemHeight * (mWheelSize / 2), w, mItemHeight * (mWheelSize / 2), dividerPaint);
        c.drawLine(0, mItemHeight * (mWheelSize / 2 + 1), w, mItemHeight * (mWheelSize / 2 + 1), dividerPaint);
        if (unitFix) {
            if (!TextUtils.isEmpty(mUnit) && !TextUtils.isEmpty(currentShowStr)) {
                float temp = unitPaint.measureText(currentShowStr);
                // The unit sits right of the centered text: half the view width, plus half the
                // text's width in the unit paint, plus the margin.
                int startX = (int) (w / 2 + temp / 2 + unitMargin);
                int startY =
                        (int) ((c.getHeight() / 2) - ((unitPaint.descent() + unitPaint.ascent()) / 2));
                c.drawText(mUnit, startX, startY, unitPaint);
            }
        }
    }

    public void setAlphaGradual(float alphaGradual) {
        this.mAlphaGradual = alphaGradual;
        // The remaining setters reapply styling to the visible rows the same way, without waiting
        // for a scroll.
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    @Override
    public void scrollToPosition(final int position) {
        // Posted to the main thread so it runs after any layout queued by a preceding data change.
        // Callers pass a label index, not an adapter position.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Offset 0 puts the target at the top row. The centered row, i below it, then
                // binds to the same label, because bindLabel subtracts i.
                layoutManager.scrollToPositionWithOffset(getPosition(position), 0);
            }
        });
    }

    public void setCurrentItem(int currentItem) {
        scrollToPosition(currentItem);
    }

    public void setCycleEnable(boolean cycleEnable) {
        this.cycleEnable = cycleEnable;
        mAdapter.notifyDataSetChanged();
        // The adapter count changes between modes, so the current selection is re-applied as a
        // label index after the reset.
        scrollToPosition(getSelection());
    }

    public void setLabelColor(int labelColor) {
        textColor = labelColor;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    public void setLabelSelectColor(int labelSelectColor) {
        selectedTextColor = labelSelectColor;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    /**
     * Order matters: the data is refreshed first so measureHeight can bind a row, then the height
     * is fixed, then cycle mode rebuilds and scrolls.
     */
    public void setLabels(List<String> labels) {
        mLabels.clear();
        mLabels.addAll(labels);
        mAdapter.notifyDataSetChanged();
        initView();
        //set cycle
        setCycleEnable(cycleEnable);
    }

    public void setOnWheelItemSelectedListener(
            OnWheelItemSelectedListener itemSelectedListener) {
        mItemSelectedListener = itemSelectedListener;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    public void setUnitFix(boolean unitFix) {
        this.unitFix = unitFix;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    public void setWheelSize(int wheelSize) {
        if (wheelSize < 3) {
            wheelSize = 3;
        }
        // Forces an odd count of at least 3 so there is one middle row, e.g. 4 becomes 5.
        this.mWheelSize = (wheelSize % 2 == 1) ? wheelSize : wheelSize + 1;
        initView();
    }

    public class WheelAdapter extends Adapter<WheelItemHolder> {

        public List<String> labels;

        public WheelAdapter(List<String> labels) {
            this.labels = labels;
        }

        @NonNull
        @Override
        public WheelItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.components_item_cyclewheel, parent, false);
            return new WheelItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WheelItemHolder holder, int position) {
            holder.bindLabel(labels, position);
        }

        @Override
        public int getItemCount() {
            // Cyclic mode offers Integer.MAX_VALUE rows, enough for practically endless scrolling.
            // Otherwise, i blank rows pad each end: 10 labels and a wheel of 5 give 14 rows, with
            // labels at positions 2–11.
            return cycleEnable ? (labels.isEmpty() ? 0 : Integer.MAX_VALUE) : labels.size() + mWheelSize - 1;
        }
    }

    public class WheelItemHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView labelView;

        public WheelItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            labelView = (TextView) itemView.findViewById(R.id.tv_label_item_wheel);
        }

        public void bindLabel(List<String> items, int position) {
            // Rows before the padding offset, and in non-cyclic mode rows past the last label,
            // stay blank and invisible but still take up space.
            if (position < (mWheelSize / 2) || (!cycleEnable && position >= items.size() + (mWheelSize / 2))) {
                labelView.setText("");
                rootView.setVisibility(View.INVISIBLE);
            } else {
                // The modulo wraps positions onto the labels in cyclic mode. In non-cyclic mode
                // the range check keeps the index in bounds.
                labelView.setText(items.get((position - (mWheelSize / 2)) % items.size()));
                rootView.setVisibility(View.VISIBLE);
            }
        }
    }

    private int getPosition(int position) {
        if (mLabels == null || mLabels.size() == 0) {
            return 0;
        }
        // In cyclic mode, the label index is shifted by 1073741823 rounded down to a multiple of
        // the label count. This starts near the middle of the range and keeps the same label.
        // Example with 10 labels and index 3: 1073741820 + 3 = 1073741823.
        return cycleEnable ?
                position + 1073741823 / mLabels.size() * mLabels.size() :
                position;
    }
}
