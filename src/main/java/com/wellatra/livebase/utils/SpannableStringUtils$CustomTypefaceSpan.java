/*
 * A text span that draws and measures text with a chosen Typeface. Both draw and measure passes go
 * through applyTypeface, so layout width and rendering use the same faked styles.
 */
package com.wellatra.livebase.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class SpannableStringUtils$CustomTypefaceSpan extends TypefaceSpan {
        /**
         * Must be set before the span is drawn or measured, because applyTypeface reads
         * tf.getStyle() without a null check.
         */
        public Typeface typeface;
        protected SpannableStringUtils$CustomTypefaceSpan() {
            // Passes no family name because the typeface field, not a family string, selects the
            // face.
            super((String) null);
        }
        // Fakes bold / italic when the new typeface lacks a style the paint had before
        public static void applyTypeface(Paint p, Typeface tf) {
            int oldStyle;
            Typeface old = p.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            // Keeps the style bits the old typeface had that the new one lacks. For example, old
            // BOLD_ITALIC (3) and new ITALIC (2) give 3 & ~2 = 1, so only bold is faked.
            int fake = oldStyle & (~tf.getStyle());
            if ((fake & Typeface.BOLD) != 0) {
                p.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew slants glyphs to the right, imitating italic.
                p.setTextSkewX(-0.25f);
            }
            p.setTypeface(tf);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, typeface);
        }
        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }
    }
