/*
 * Adds tick-mark support to a SeekBar on top of ProgressBarHelper. loadFromAttributes reads the
 * thumb, the tick-mark drawable and its tint from the AppCompatSeekBar styled attributes.
 * setTickMark attaches a drawable to the view, and applyTickMarkTint wraps and tints it.
 * drawableStateChanged, jumpDrawablesToCurrentState and drawTickMarks only take effect when the
 * owning view calls them from its own state and drawing callbacks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarHelper extends ProgressBarHelper {
  public final SeekBar seekBar;

  public Drawable tickMark;
  public ColorStateList tickMarkTintList = null;
  public PorterDuff.Mode tickMarkTintMode = null;

  public boolean hasTickMarkTint = false;
  public boolean hasTickMarkTintMode = false;

  public SeekBarHelper(SeekBar view) {
    super(view);
    seekBar = view;
  }

  @Override
  public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    super.loadFromAttributes(attrs, defStyleAttr);

    StyledAttributeArray typedArray =
        StyledAttributeArray.obtain(
            seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);

    // Only a non-null thumb replaces the one the SeekBar already has.
    final Drawable thumb = typedArray.getKnownDrawable(R.styleable.AppCompatSeekBar_android_thumb);
    if (thumb != null) {
      seekBar.setThumb(thumb);
    }

    // setTickMark runs before the tint fields are read, so its own applyTickMarkTint call sees no
    // tint on first load; the call after recycle applies it.
    setTickMark(typedArray.getDrawable(R.styleable.AppCompatSeekBar_tickMark));

    if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
      // parseTintMode receives the current mode as the fallback for an unrecognised value; -1 is
      // read only if the attribute holds no int.
      tickMarkTintMode =
          DrawableUtils.parseTintMode(
              typedArray.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1),
              tickMarkTintMode);
      hasTickMarkTintMode = true;
    }

    if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
      tickMarkTintList = typedArray.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
      hasTickMarkTint = true;
    }

    typedArray.recycle();

    applyTickMarkTint();
  }

  public void setTickMark(@Nullable final Drawable tickMark) {
    // Clearing the old drawable's callback stops it from invalidating the SeekBar.
    if (this.tickMark != null) {
      this.tickMark.setCallback(null);
    }

    this.tickMark = tickMark;

    if (tickMark != null) {
      // The SeekBar becomes the callback so the drawable can request redraws, and the drawable
      // takes the view's layout direction and current state.
      tickMark.setCallback(seekBar);
      DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBar));

      if (tickMark.isStateful()) {
        tickMark.setState(seekBar.getDrawableState());
      }
      applyTickMarkTint();
    }
    seekBar.invalidate();
  }

  public final void applyTickMarkTint() {
    if (this.tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
      // mutate keeps the tint from changing other users of the same drawable. The wrapped drawable
      // replaces the field, so later calls tint the wrapper.
      tickMark = DrawableCompat.wrap(this.tickMark.mutate());
      if (hasTickMarkTint) {
        DrawableCompat.setTintList(tickMark, tickMarkTintList);
      }
      if (hasTickMarkTintMode) {
        DrawableCompat.setTintMode(tickMark, tickMarkTintMode);
      }

      // State is set on the wrapped drawable so its tint list resolves against the view's current
      // state.
      if (tickMark.isStateful()) {
        tickMark.setState(seekBar.getDrawableState());
      }
    }
  }

  public void drawableStateChanged() {
    final Drawable tickMark = this.tickMark;
    if (tickMark != null && tickMark.isStateful()) {
      // setState returns true only when the drawable's appearance changed, so a redraw is
      // requested only then.
      if (tickMark.setState(seekBar.getDrawableState())) {
        seekBar.invalidateDrawable(tickMark);
      }
    }
  }

  @RequiresApi
  public void jumpDrawablesToCurrentState() {
    if (tickMark != null) {
      tickMark.jumpToCurrentState();
    }
  }

  /**
   * Draw the tick marks.
   * 在SeekBar的轨道上按进度最大值等间距绘制tick marks。
   * @param canvas Canvas 渲染tick marks的画布
   */
  public void drawTickMarks(final Canvas canvas) {
    if (tickMark != null) {
      final int max = seekBar.getMax();

      // A max of 0 or 1 draws no ticks.
      if (max > 1) {
        final int width = tickMark.getIntrinsicWidth();
        final int height = tickMark.getIntrinsicHeight();
        // A negative intrinsic size falls back to a 2-pixel box. The bounds are centred on the
        // origin so each tick is drawn around the translated point.
        final int halfWidth = width >= 0 ? width / 2 : 1;
        final int halfHeight = height >= 0 ? height / 2 : 1;
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);

        // For example, a width of 300 with 10 + 10 padding and max 4 gives a spacing of 70 px.
        final float spacing =
            (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())
                / ((float) max);

        final int saveCount = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
        // Draws max + 1 ticks, one per step from 0 to max, starting at the left padding on the
        // vertical centre. With the numbers above that is 5 ticks at 0, 70, 140, 210 and 280;
        // restoreToCount then undoes the translations.
        for (int i = 0; i <= max; i++) {
          tickMark.draw(canvas);
          canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
      }
    }
  }
}
