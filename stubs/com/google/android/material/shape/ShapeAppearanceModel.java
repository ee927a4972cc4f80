package com.google.android.material.shape;

/**
 * Stand-in for material's ShapeAppearanceModel (material 1.2.0 and later, see ShapeableImageView's
 * stand-in): the shape a ShapeableImageView is given, here its corners' radius in pixels.
 */
public class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
