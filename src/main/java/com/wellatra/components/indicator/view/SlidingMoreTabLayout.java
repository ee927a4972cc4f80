/*
 * Lays out a SlidingTabLayout beside a toggle image on its right in a horizontal row. The inner
 * tab layout is built from the same attribute set, and this class reads only its own two drawable
 * attributes before init uses them. Tapping the image flips its selected state and reports the new
 * state to whatever OnRightClickListener is registered on the inner tab layout, so callers
 * register that listener on getSlidingTabLayout().
 */
package com.wellatra.components.indicator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.components.R;

import unnamed.DensityUtil;

public class SlidingMoreTabLayout extends LinearLayout{

    public Context context;
    public SlidingTabLayout slidingTabLayout;
    public Drawable rightUnselectDrawable;
    public Drawable rightSelectDrawable;

    public SlidingMoreTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout getSlidingTabLayout() {
        return slidingTabLayout;
    }

    public SlidingMoreTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMoreTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing attrs through lets the inner tab layout read its own styleable attributes from
        // the same XML element that declared this wrapper.
        slidingTabLayout = new SlidingTabLayout(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingMoreTabLayout);
        rightUnselectDrawable = typedArray.getDrawable(R.styleable.SlidingMoreTabLayout_components_right_unselect_icon);
        rightSelectDrawable = typedArray.getDrawable(R.styleable.SlidingMoreTabLayout_components_right_select_icon);
        typedArray.recycle();
        init();
    }

    public void init() {
        // Zero width with weight 1 gives the tab strip all horizontal space left after the image
        // takes its wrapped width.
        LayoutParams slideLp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        slideLp.weight = 1;
        slidingTabLayout.setLayoutParams(slideLp);
        final ImageView rightImage = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        rightImage.setLayoutParams(layoutParams);
        int padding = DensityUtil.dp2px(context, 14);
        rightImage.setPadding(padding, 0, padding, 0);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        StateListDrawable background;
        // Without an unselected drawable the image shows nothing but still toggles and notifies.
        // The unselected state is added first; when no selected drawable is given, the unselected
        // one is reused for both states.
        if (rightUnselectDrawable != null) {
            background = new StateListDrawable();
            background.addState(new int[]{-android.R.attr.state_selected}, rightUnselectDrawable);
            if (rightSelectDrawable != null) {
                background.addState(new int[]{android.R.attr.state_selected}, rightSelectDrawable);
            } else {
                background.addState(new int[]{android.R.attr.state_selected}, rightUnselectDrawable);
            }
            rightImage.setImageDrawable(background);
        }
        rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before the callback, so the listener receives the new
                // value: first tap reports true, second tap false.
                rightImage.setSelected(!rightImage.isSelected());
                if (slidingTabLayout != null
                        && slidingTabLayout.getOnRightClickListener() != null) {
                    slidingTabLayout.getOnRightClickListener().onRightClick(rightImage.isSelected());
                }
            }
        });
        addView(slidingTabLayout);
        addView(rightImage);
    }

}
