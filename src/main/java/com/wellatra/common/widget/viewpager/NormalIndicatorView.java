/*
 * Supplies the dots for IndicatorView. Each call builds a new ImageView whose background is the
 * selector resource and whose left margin is mLeftMargin, so dots are spaced only on their left
 * side and the selected state switches the drawable.
 */
package com.wellatra.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class NormalIndicatorView extends IndicatorView {

    public NormalIndicatorView(Context context) {
        super(context);
    }

    public NormalIndicatorView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public NormalIndicatorView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public View getItemView() {
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(mLeftMargin, 0, 0, 0);

        ImageView image = new ImageView(mContext);
        image.setBackgroundResource(mSelector);
        image.setLayoutParams(params);

        return image;

    }
}
