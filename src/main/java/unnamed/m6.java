/*
 * Applies style attributes and a stored tint to a CompoundButton's button drawable. The tint list
 * and mode live in b and c, and d and e mark whether each was set. a() applies only what is
 * marked, on a wrapped and mutated drawable, so other users of the same drawable keep their look.
 * Setting either value reapplies the tint at once.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.appcompat.R$styleable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.support.v7.widget.DrawableUtils;
import android.support.v7.content.res.AppCompatResources;

public class m6 {
    public ColorStateList b = null;
    public PorterDuff.Mode c = null;
    public final CompoundButton a;
    public boolean d = false;
    public boolean e = false;
    public boolean f;

    public m6(CompoundButton button) {
        this.a = button;
    }

    /**
     * Reads the attributes with defStyleAttr and no default style resource, skipping a button
     * resource id of 0. The TypedArray is recycled in finally even if a lookup throws.
     */
    public void a(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.a.getContext().obtainStyledAttributes(attributeSet, R$styleable.CompoundButton, defStyleAttr, 0);
        try {
            int resourceId;
            if (obtainStyledAttributes.hasValue(R$styleable.CompoundButton_android_button) && (resourceId = obtainStyledAttributes.getResourceId(R$styleable.CompoundButton_android_button, 0)) != 0) {
                this.a.setButtonDrawable(AppCompatResources.c(this.a.getContext(), resourceId));
            }
            if (obtainStyledAttributes.hasValue(R$styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.a, obtainStyledAttributes.getColorStateList(R$styleable.CompoundButton_buttonTint));
            }
            if (obtainStyledAttributes.hasValue(R$styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(this.a, DrawableUtils.a(obtainStyledAttributes.getInt(R$styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public ColorStateList b() {
        return this.b;
    }

    public PorterDuff.Mode c() {
        return this.c;
    }

    // Alternates: either clears the flag, or sets it and applies the tint.
    public void d() {
        // f starts false, so the first call sets f and applies the tint, and the second only
        // clears f.
        if (this.f) {
            this.f = false;
            return;
        }
        this.f = true;
        a();
    }

    public void a(ColorStateList colorStateList) {
        this.b = colorStateList;
        // d is set even for a null list, so null is still applied and replaces any earlier tint
        // list.
        this.d = true;
        a();
    }

    public void a(@Nullable PorterDuff.Mode mode) {
        this.c = mode;
        this.e = true;
        a();
    }

    // Applies the stored tint list and mode to a mutated copy of the button drawable.
    public void a() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.a);
        // Without a drawable, or when neither value was ever set, the button's drawable is left
        // untouched.
        if (buttonDrawable != null && (this.d || this.e)) {
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.d) {
                DrawableCompat.setTintList(buttonDrawable, this.b);
            }
            if (this.e) {
                DrawableCompat.setTintMode(buttonDrawable, this.c);
            }
            // A stateful drawable receives the button's current state, so the new wrapper draws
            // the right state before the next state change.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.a.getDrawableState());
            }
            this.a.setButtonDrawable(buttonDrawable);
        }
    }

    // Below API 17 the button drawable width is added to the given value.
    public int a(int i) {
        // For example, on API 16 with i of 10 and a 32-pixel-wide drawable this returns 42. From
        // API 17 on, or with no drawable, i is returned unchanged.
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.a);
            if (buttonDrawable != null) {
                return i + buttonDrawable.getIntrinsicWidth();
            }
        }
        return i;
    }
}
