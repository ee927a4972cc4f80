/*
 * Builds in code a full-width white strip holding one rounded light box that shows the hint. The
 * returned LinearLayout has no listener of its own.
 */
package com.wellatra.base.widget.searchbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DensityUtils;

/**
 * A search bar that only shows its hint: a tap on it is the page's to handle (it opens the search
 * page), nothing is typed into it.
 */
public class FakeSearchBar {

    public static LinearLayout newInstance(Context context, String hint) {
        LinearLayout bar = new LinearLayout(context);
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One 10dp value, in px, pads the strip on all sides and the hint on its left and right.
        int padding = DensityUtils.dp2px(context, 10);
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackgroundColor(Color.WHITE);

        TextView hintView = new TextView(context);
        hintView.setText(hint);
        hintView.setTextColor(Color.parseColor("#B2B2BF"));
        // setTextSize with a plain number uses SP, so the hint scales with the user's font size.
        hintView.setTextSize(14);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setPadding(padding, 0, padding, 0);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.parseColor("#F2F2F6"));
        // A 16dp radius on the 32dp-tall box rounds its two ends into half circles.
        box.setCornerRadius(DensityUtils.dp2px(context, 16));
        hintView.setBackground(box);
        // The fixed 32dp height plus 10dp of padding above and below makes the strip 52dp tall.
        bar.addView(hintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 32)));
        return bar;
    }
}
