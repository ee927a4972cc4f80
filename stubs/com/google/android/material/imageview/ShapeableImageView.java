package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for material's ShapeableImageView (material 1.2.0 and later): the build holds material
 * 1.0.0, the first androidx version, whose resources aapt reads beside the support library's, and
 * it has no such class. An image view clipped to its shape's rounded corners (the components
 * BadgeView and WCellView show a drawable or a head image in it).
 */
public class ShapeableImageView extends AppCompatImageView {
    private ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    public void setShapeAppearanceModel(final ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), model.cornerSize);
            }
        });
        setClipToOutline(true);
        invalidate();
    }
}
