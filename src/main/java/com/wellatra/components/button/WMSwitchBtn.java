/*
 * Draws a pill-shaped on/off switch: a rounded rectangle whose color marks the state, with a
 * circle painted in the white color resource that sits at the left end when off and the right end
 * when on. onSizeChanged derives the geometry, and onDraw reads it. A click runs toggle, which
 * animates the knob position and the background color together. isOpen is flipped and the listener
 * notified only when that animation ends. setChecked applies a state at once without notifying,
 * and disable swaps in the faded colors.
 */
package com.wellatra.components.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.components.R;

import unnamed.ArgbEvaluator;
import unnamed.SizeUtils;

/**
 * 类描述：    开关按钮
 */
public class WMSwitchBtn extends View implements View.OnClickListener {

    /**
     * Milliseconds, passed to AnimatorSet.setDuration so the slide and the color change share one
     * length.
     */
    public static final int ANIM_TIME = 200; //动画 持续时间

    /**
     * Default size in dp, used by onMeasure when the parent does not fix the size exactly; each
     * value goes through SizeUtils.scaleSize before the dp-to-pixel conversion.
     */
    public static final int DEF_W = 36;  //默认宽、高
    public static final int DEF_H = 20;


    public int viewWidth, viewHeight; //view宽、高
    public RectF bgRectF = new RectF();
    /**
     * circleXOffset is the knob center x that onDraw uses; it moves between bgRadius (off) and
     * circleXRight (on).
     */
    public float circleRadius, circleXOffset;//开关圆形半径
    /**
     * Half the view height from integer division; it serves as corner radius, knob center y and
     * the knob's off-position x.
     */
    public float bgRadius; //背景矩形圆角半径
    public float circleXRight; //开启状态  圆形 x_offset


    public Paint bgPaint;//背景画笔
    public Paint circlePaint;
    public Context context;


    /**
     * Set to 15% of the view height in onSizeChanged and used only as the margin between the knob
     * and the background edge; nothing is stroked with it.
     */
    public float switchViewStrockWidth;//圆角 矩形的 框线  宽度
    public int openColor, closeColor;
    public int openDisableColor, closeDisableColor;

    /**
     * During an animated change this still holds the old state until onAnimationEnd flips it.
     */
    public boolean isOpen; //开关按钮状态 , 默认设置为关闭

    /**
     * Selects the faded colors for non-animated paints and keeps clicks blocked.
     */
    private boolean disabled;
    /**
     * The slide now playing, or null; toggle and setChecked use it to finish or drop an animation
     * before applying a new state.
     */
    private AnimatorSet runningAnim;


    public CheckedChangeListener switchListener;


    public WMSwitchBtn(Context context) {
        this(context, null);
    }

    public WMSwitchBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMSwitchBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before init, since init paints with closeColor and applies
        // isOpen.
        initStyle(attrs);
        init();
    }


    /**
     * 效果
     */
    private void animate(float circleFromX, float circleToX, int fromColor, int toColor) {
        //圆点x 移动动画
        ValueAnimator circleAnim = ValueAnimator.ofFloat(circleFromX, circleToX);
        // Both animators write shared fields and request a redraw; onDraw reads circleXOffset and
        // bgPaint, so each frame shows the latest of both values.
        circleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleXOffset = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        //颜色变化动画
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animColor = (int) animation.getAnimatedValue();
                bgPaint.setColor(animColor);
                postInvalidate();
            }
        });

        // Playing both at once with one duration keeps the color in step with the knob.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(circleAnim, colorAnim);
        animatorSet.setDuration(ANIM_TIME);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Taps are ignored while sliding so a click cannot start a second animation
                // midway.
                WMSwitchBtn.this.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                WMSwitchBtn.this.setClickable(!disabled);
                runningAnim = null;
                // isOpen is flipped rather than set to a target; toggle picks the direction from
                // isOpen, so the flip lands on the new state. This is the only place the listener
                // is called.
                isOpen = !isOpen;
                if (switchListener != null) {
                    switchListener.onCheckedChanged(WMSwitchBtn.this, isOpen);
                }
            }
        });
        runningAnim = animatorSet;
        animatorSet.start();
    }


    private void init() {
        // Starts with the off color; setChecked below replaces it once the size is known.
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgPaint.setColor(closeColor);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        circlePaint.setColor(context.getResources().getColor(R.color.color_white));
        setOnClickListener(this);

        // Called from the constructor before layout, so bgRectF is still empty: setOn or setOff
        // records isOpen right away and posts a retry that paints once the size is set.
        setChecked(isOpen);
    }


    private void initStyle(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WMSwitchBtn);
        // Colors are read with getInt as packed ARGB ints, each falling back to a color resource.
        if (ta != null) {
            isOpen = ta.getBoolean(R.styleable.WMSwitchBtn_components_checked, false);

            openColor = ta.getInt(R.styleable.WMSwitchBtn_components_open_color,
                    context.getResources().getColor(R.color.color_blue_1D72FF));
            openDisableColor = ta.getInt(R.styleable.WMSwitchBtn_components_open_disable_color,
                    context.getResources().getColor(R.color.color_blue_1D72FF_per40));
            closeColor = ta.getInt(R.styleable.WMSwitchBtn_components_close_color,
                    context.getResources().getColor(R.color.color_gray_CFCFCF));
            closeDisableColor = ta.getInt(R.styleable.WMSwitchBtn_components_close_disable_color,
                    context.getResources().getColor(R.color.color_gray_CFCFCF_per40));

            ta.recycle();
        }
    }


    /**
     * 设置关闭状态
     */
    private void setOff(final boolean isAnim) {

        //避免 图形还未绘制成功，就更改了 checked
        if (bgRectF.width() == 0) {
            // Without a size, circleXRight is not computed yet; a non-animated call still records
            // the state so isChecked answers at once, while an animated call leaves isOpen for
            // onAnimationEnd.
            if (!isAnim) {
                isOpen = false;
            }
            // The retry runs from the view's message queue and posts again for as long as the
            // width stays zero.
            post(new Runnable() {
                @Override
                public void run() {
                    setOff(isAnim);
                }
            });
            return;
        }

        if (isAnim) {
            // Animates from on to off: the knob goes from circleXRight to bgRadius and the
            // background from openColor to closeColor.
            animate(circleXRight, bgRadius, openColor, closeColor);
        } else {
            circleXOffset = bgRadius;
            // The non-animated path sets isOpen itself and does not notify the listener.
            bgPaint.setColor(disabled ? closeDisableColor : closeColor);
            invalidate();
            isOpen = false;
        }
    }

    /**
     * 设置开启状态
     */
    private void setOn(final boolean isAnim) {
        //避免 图形还未绘制成功，就更改了 checked
        if (bgRectF.width() == 0) {
            if (!isAnim) {
                isOpen = true;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    setOn(isAnim);
                }
            });
            return;
        }

        if (isAnim) {
            // Mirror of the off case: the knob slides right and the color moves toward openColor.
            animate(bgRadius, circleXRight, closeColor, openColor);
        } else {
            circleXOffset = circleXRight;
            bgPaint.setColor(disabled ? openDisableColor : openColor);
            invalidate();
            isOpen = true;
        }

    }


    /**
     * Repaints at the current state's end position without animation, using the faded or normal
     * color pair; disabled is also read by setOff, setOn and onAnimationEnd for colors and
     * clickability.
     */
    public void disable(boolean disableFlag) {
        disabled = disableFlag;
        setClickable(!disableFlag);
        if (disableFlag) {
            if (isOpen) {
                circleXOffset = circleXRight;
                bgPaint.setColor(openDisableColor);
            } else {
                circleXOffset = bgRadius;
                bgPaint.setColor(closeDisableColor);
            }
        } else {
            if (isOpen) {
                circleXOffset = circleXRight;
                bgPaint.setColor(openColor);
            } else {
                circleXOffset = bgRadius;
                bgPaint.setColor(closeColor);
            }
        }

        invalidate();
    }


    /**
     * 获取 开关 状态
     */
    public boolean isChecked() {
        return isOpen;
    }


    @Override
    public void onClick(View v) {
        toggle();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The background is a fully rounded rectangle; the knob is centered vertically at
        // bgRadius.
        canvas.drawRoundRect(bgRectF, bgRadius, bgRadius, bgPaint);
        canvas.drawCircle(circleXOffset, bgRadius, circleRadius, circlePaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthMeasureSpec1 = widthMeasureSpec;
        int heightMeasureSpec1 = heightMeasureSpec;

        // Only AT_MOST and UNSPECIFIED get the default size; with EXACTLY the parent's spec is
        // passed on unchanged.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // The scaled default is treated as dp and converted to pixels with the screen density;
            // the cast truncates the fraction.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.scaleSize(context, DEF_W),
                    getResources().getDisplayMetrics());
            widthMeasureSpec1 = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.scaleSize(context, DEF_H),
                    getResources().getDisplayMetrics());
            heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(widthMeasureSpec1, heightMeasureSpec1);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewHeight = h;
        viewWidth = w;

        // Example: h = 60 gives a margin of 60*6/20/2 = 9, bgRadius 30, circleRadius (60 - 18)/2 =
        // 21, and with w = 108 circleXRight = 78. An odd height drops the half pixel, so 61 gives
        // bgRadius 30.
        switchViewStrockWidth = viewHeight * 6 * 1.0f / 20 / 2;

        bgRadius = viewHeight / 2;
        circleRadius = (viewHeight - switchViewStrockWidth * 2) / 2;
        // Places the knob at the position isOpen holds.
        circleXOffset = isOpen ? viewWidth - bgRadius : bgRadius;
        circleXRight = viewWidth - bgRadius;
        // A nonzero width here is what lets pending setOn and setOff retries go ahead.
        bgRectF.set(0, 0, viewWidth, viewHeight);
    }


    public void setChecked(boolean flag) {
        if (runningAnim != null) {
            // A running slide is dropped unreported, so the state below wins.
            runningAnim.removeAllListeners();
            runningAnim.cancel();
            runningAnim = null;
            // Restores the clickability that onAnimationStart removed, since the end callback that
            // would do it was just detached.
            setClickable(!disabled);
        }
        // Applies the state without animation and without calling the listener.
        if (flag) {
            setOn(false);
        } else {
            setOff(false);
        }
    }


    /**
     * 设置 开关 监听器
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        switchListener = listener;
    }


    /**
     * 点击 view
     */
    public void toggle() {
        // end() jumps the running slide to its last frame and runs onAnimationEnd, which flips
        // isOpen and notifies; the check below then sees the updated state, so a quick second tap
        // reverses it.
        if (runningAnim != null) {
            runningAnim.end();
        }
        if (!isOpen) {
            setOn(true);
        } else {
            setOff(true);
        }
    }


    /**
     * Called only when an animated change finishes, with the state after the flip.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(WMSwitchBtn btn, boolean isChecked);
    }

}
