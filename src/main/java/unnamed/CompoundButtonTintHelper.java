/*
 * Keeps a tint list and tint mode for a CompoundButton's button drawable and applies them to a
 * wrapped, mutated copy of that drawable. loadFromAttributes reads the button drawable and tint
 * from styled XML attributes. The setters store tint state in fields and call applyButtonTint at
 * once. onCompoundChanged re-runs the tint, and skipNextUpdate makes every second call a no-op.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.widget.TintTypedArray;

public class CompoundButtonTintHelper {

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * These flags record whether a setter ran, so a null tint set on purpose is still applied,
     * while an untouched value leaves the drawable's own tint alone.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    /**
     * When true, the next onCompoundChanged call only clears it and returns.
     */
    public boolean skipNextUpdate;

    @NonNull
    public final CompoundButton view;

    public CompoundButtonTintHelper(@NonNull CompoundButton view) {
        this.view = view;
    }

    /**
     * Prefers buttonCompat over android:button. useDefault becomes true only when the buttonCompat
     * drawable loads, so a zero id or a Resources.NotFoundException falls back to android:button.
     */
    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(),
                attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.CompoundButton,
                attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean useDefault = false;
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat,
                        0);
                if (resourceId != 0) {
                    try {
                        view.setButtonDrawable(AppCompatResources.getDrawable(
                                view.getContext(), resourceId));
                        useDefault = true;
                    } catch (Resources.NotFoundException nfe) {
                        // Reset to default
                        useDefault = false;
                    }
                }
            }
            if (!useDefault && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button,
                        0);
                if (resourceId != 0) {
                    view.setButtonDrawable(
                            AppCompatResources.getDrawable(view.getContext(), resourceId));
                }
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(view,
                        a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(view,
                        DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1),
                                null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if a drawable load throws.
            a.recycle();
        }
    }


    public void setSupportButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getSupportButtonTintList() {
        return buttonTintList;
    }

    public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonTintMode;
    }

    /**
     * Does nothing when there is no button drawable or neither setter has run. The drawable is
     * mutated so the tint stays off other users of the same resource, and the view's drawable
     * state is copied in so a stateful tint shows the current color at once.
     */
    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(view);

        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (hasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, buttonTintList);
            }
            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
            }
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(view.getDrawableState());
            }
            view.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Only below API 17 the drawable's intrinsic width is added; for example, 100 with a 32-wide
     * drawable gives 132. On API 17 and up the width comes back unchanged.
     */
    public int adjustWidth(int width) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(view);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }

    /**
     * Alternates: a call with the flag false sets it and tints, and the next call only clears it.
     */
    public void onCompoundChanged() {
        if (skipNextUpdate) {
            skipNextUpdate = false;
            return;
        }

        skipNextUpdate = true;
        applyButtonTint();
    }

}
