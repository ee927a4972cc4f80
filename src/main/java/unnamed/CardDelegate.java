/*
 * Operations that a card implementation supplies for a CardRef. initialize sets the background
 * colour, corner radius, elevation and maximum elevation together. The getters and setters read
 * and change each of these, the minimum width and height are reported, and padding and shadow are
 * recomputed on request. initStatic takes no card.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;

public interface CardDelegate {
    void initStatic();

    void initialize(CardRef cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardRef cardView, @Nullable ColorStateList color);

    ColorStateList getBackgroundColor(CardRef cardView);

    float getMinWidth(CardRef cardView);

    float getMinHeight(CardRef cardView);

    float getRadius(CardRef cardView);

    void setRadius(CardRef cardView, float radius);

    void setElevation(CardRef cardView, float elevation);

    float getElevation(CardRef cardView);

    void setMaxElevation(CardRef cardView, float maxElevation);

    float getMaxElevation(CardRef cardView);

    void refreshPadding(CardRef cardView);

    void updatePadding(CardRef cardView);

    void updateShadow(CardRef cardView);
}
