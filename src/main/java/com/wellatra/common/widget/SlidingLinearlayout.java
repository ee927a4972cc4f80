package com.wellatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlidingLinearlayout extends LinearLayout {
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public float xFraction;

    public SlidingLinearlayout(@NonNull Context context) {
        super(context);
    }

    public SlidingLinearlayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLinearlayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setXFraction(final float fraction) {
        final int width = getWidth();
        // Width 0 means the view is not laid out yet, so the call is retried on the next pre-draw
        // pass. Only one listener is registered, and the latest fraction set is the one applied.
        if (width == 0) {
            xFraction = fraction;
            if (preDrawListener == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        preDrawListener = null;
                        setXFraction(xFraction);
                        // Returning false cancels this frame, so the view is never drawn at its
                        // old position; while the width is still 0 the frame goes on.
                        return getWidth() == 0;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
            return;
        }
        xFraction = fraction;
        // For example, width 400 and fraction -0.5 give -200px.
        float translationX = width * fraction;
        setTranslationX(translationX);
    }
}
