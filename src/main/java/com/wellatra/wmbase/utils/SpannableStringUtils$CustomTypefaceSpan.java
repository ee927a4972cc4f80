/*
 * A TypefaceSpan that applies a Typeface object held in its public field to both drawing and
 * measuring, faking bold or italic where needed.
 */
package com.wellatra.wmbase.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class SpannableStringUtils$CustomTypefaceSpan extends TypefaceSpan {
        /**
         * Must be set before the span is measured or drawn, since applyTypeface calls
         * tf.getStyle().
         */
        public Typeface typeface;

        protected SpannableStringUtils$CustomTypefaceSpan() {
            super((String) null);
        }

        public static void applyTypeface(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            // These are style bits the paint's current typeface has but tf lacks; for example, old
            // BOLD_ITALIC with tf NORMAL keeps both bits, so fake bold and a -0.25 skew are set.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, this.typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, this.typeface);
        }
    }
