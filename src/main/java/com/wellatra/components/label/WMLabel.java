/*
 * Provides a text label whose background is built from GradientDrawable objects chosen by one of
 * three modes. The mode is derived from the fields: a stroke width or stroke color gives hollow,
 * otherwise any gradient color gives gradient, otherwise solid. Values come from XML attributes in
 * initStyle or from a StyleParams holder. createGradient then builds or updates the normal,
 * pressed and disabled drawables, and initBackgroud applies one of them. Each public setter stores
 * its value and reruns that pair in that order, and setEnabled swaps between the enabled and
 * disabled drawables.
 */
package com.wellatra.components.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

public class WMLabel extends AppCompatTextView {
    //从左到右
    public static final int GRADIENT_LEFT_RIGHT = 0;
    //从上到下
    public static final int GRADIENT_TOP_BOTTOM = 1;
    //从右上到左下
    public static final int GRADIENT_TR_BL = 2;
    //从右到左
    public static final int GRADIENT_RIGHT_LEFT = 3;
    //从右下到左上
    public static final int GRADIENT_BR_TL = 4;
    //从下到上
    public static final int GRADIENT_BOTTOM_TOP = 5;
    //从左下到右上
    public static final int GRADIENT_BL_TR = 6;
    //从左上到右下
    public static final int GRADIENT_TL_BR = 7;
    /**
     * The mode constants are what getMode returns; a color or width of 0 is treated as not set
     * throughout, so 0 can never be used as a real color.
     */
    public static final int MODE_SOLID = 1;
    public static final int MODE_HOLLOW = 2;
    public static final int MODE_GRADIENT = 3;
    /**
     * Holds the result of the most recent getMode call; getMode recomputes it from the fields each
     * time, so this value is only a cache.
     */
    public int mode;
    public Context context;
    public int gradientOrientation;

    /**
     * 支撑圆角
     */
    public float radius = 0;
    /**
     * Per-corner radii in pixels; they take effect only while radius is 0, because getBorderCorner
     * lets a nonzero radius override all four corners.
     */
    public float radiusLT = 0;
    public float radiusLB = 0;
    public float radiusRT = 0;
    public float radiusRB = 0;

    /**
     * 描边宽度
     */
    public int strokeWidth = 0;
    /**
     * 描边颜色
     */
    public int strokeColor = 0;
    /**
     * 描边按压颜色
     */
    public int strokePressedColor = 0;
    /**
     * 描边不可用颜色
     */
    public int strokeUnableColor = 0;

    /**
     * Fill colors for the normal, pressed and disabled states, used by solid mode and as fills in
     * hollow mode.
     */
    public int color = 0;
    public int pressedColor = 0;
    public int unableColor = 0;

    /**
     * Gradient stops in start, center, end order; any two or more nonzero values switch the label
     * to gradient mode unless a stroke is set.
     */
    public int gradientStartColor = 0;
    public int gradientCenterColor = 0;
    public int gradientEndColor = 0;


    /**
     * Built lazily by createGradient and possibly still null, for example in solid mode when color
     * is 0; callers check for null before applying them.
     */
    public GradientDrawable normalDrawable;
    public GradientDrawable pressedDrawable;
    public GradientDrawable unEnabledDrawable;
    public StateListDrawable stateListDrawable;

    public WMLabel(Context context) {
        this(context, null);
    }

    public WMLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before createGradient, and createGradient must run before
     * initBackgroud, which only assigns drawables that already exist.
     */
    public WMLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Makes the view clickable so touches put it in the pressed state that the state list
        // drawable switches on.
        setClickable(true);
        initStyle(attrs);
        createGradient();
        initBackgroud();
    }

    /**
     * Plain holder for building a label in code; it has no per-corner radii or gradient
     * orientation, so those keep their defaults.
     */
    public static class StyleParams {
        public Context context;
        public float radius;
        public int strokeWidth;
        public int strokeColor;
        public int strokePressedColor;
        public int strokeUnableColor;
        public int color;
        public int pressedColor;
        public int unableColor;
        public int gradientStartColor;
        public int gradientCenterColor;
        public int gradientEndColor;

        public static Context getContext(StyleParams styleParams) {
            return styleParams.context;
        }

        public static float getRadius(StyleParams styleParams) {
            return styleParams.radius;
        }

        public static int getGradientCenterColor(StyleParams styleParams) {
            return styleParams.gradientCenterColor;
        }

        public static int getGradientEndColor(StyleParams styleParams) {
            return styleParams.gradientEndColor;
        }

        public static int getStrokeWidth(StyleParams styleParams) {
            return styleParams.strokeWidth;
        }

        public static int getStrokeColor(StyleParams styleParams) {
            return styleParams.strokeColor;
        }

        public static int getStrokePressedColor(StyleParams styleParams) {
            return styleParams.strokePressedColor;
        }

        public static int getStrokeUnableColor(StyleParams styleParams) {
            return styleParams.strokeUnableColor;
        }

        public static int getColor(StyleParams styleParams) {
            return styleParams.color;
        }

        public static int getPressedColor(StyleParams styleParams) {
            return styleParams.pressedColor;
        }

        public static int getUnableColor(StyleParams styleParams) {
            return styleParams.unableColor;
        }

        public static int getGradientStartColor(StyleParams styleParams) {
            return styleParams.gradientStartColor;
        }
    }

    /**
     * Runs the one-argument constructor first, which applies defaults and an initial background.
     * The fields are then overwritten and the drawables rebuilt, so the StyleParams values win.
     * The radius is used as given, without the dp conversion that setRadius applies.
     */
    public WMLabel(StyleParams styleParams) {
        this(StyleParams.getContext(styleParams));
        this.radius = StyleParams.getRadius(styleParams);
        this.strokeWidth = StyleParams.getStrokeWidth(styleParams);
        this.strokeColor = StyleParams.getStrokeColor(styleParams);
        this.strokePressedColor = StyleParams.getStrokePressedColor(styleParams);
        this.strokeUnableColor = StyleParams.getStrokeUnableColor(styleParams);

        this.color = StyleParams.getColor(styleParams);
        this.pressedColor = StyleParams.getPressedColor(styleParams);
        this.unableColor = StyleParams.getUnableColor(styleParams);

        this.gradientStartColor = StyleParams.getGradientStartColor(styleParams);
        this.gradientCenterColor = StyleParams.getGradientCenterColor(styleParams);
        this.gradientEndColor = StyleParams.getGradientEndColor(styleParams);
        createGradient();
        initBackgroud();
    }

    /**
     * Builds or updates the drawables for the current mode without applying them. normalDrawable,
     * pressedDrawable and stateListDrawable are reused when present, while unEnabledDrawable is
     * recreated on each call.
     */
    private void createGradient() {
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                //纯色填充
                if (color != 0) {
                    if (normalDrawable == null) {
                        normalDrawable = new GradientDrawable();
                    }
                    normalDrawable.setColor(color);
                    normalDrawable.setCornerRadii(getBorderCorner());
                    normalDrawable.setShape(GradientDrawable.RECTANGLE);
                }

                // The pressed drawable and the state list exist only when a pressed color is set;
                // initBackgroud checks the same condition to choose between the state list and the
                // plain drawable.
                if (pressedColor != 0) {
                    if (pressedDrawable == null) {
                        pressedDrawable = new GradientDrawable();
                    }
                    pressedDrawable.setCornerRadii(getBorderCorner());
                    pressedDrawable.setColor(pressedColor);
                    pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                    if (stateListDrawable == null) {
                        stateListDrawable = new StateListDrawable();
                    }
                    // A negative attribute id matches the state where the view is not pressed, so
                    // the normal drawable covers every unpressed state.
                    stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);//默认状态
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);//按下状态
                }

                if (unableColor != 0) {
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setColor(unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                break;
            case MODE_HOLLOW:
                //空心填充
                if (normalDrawable == null) {
                    normalDrawable = new GradientDrawable();
                }
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                normalDrawable.setStroke(strokeWidth, strokeColor);
                // When no fill color is set, a hollow label is filled with the component's
                // color_white resource instead of staying transparent.
                normalDrawable.setColor(color == 0 ? getResources().getColor(R.color.color_white) : color);

                // Here the pressed state is driven by the stroke pressed color, not pressedColor;
                // pressedColor only supplies the pressed fill.
                if (strokePressedColor != 0) {
                    if (pressedDrawable == null) {
                        pressedDrawable = new GradientDrawable();
                    }
                    pressedDrawable.setCornerRadii(getBorderCorner());
                    pressedDrawable.setColor(pressedColor == 0 ? getResources().getColor(R.color.color_white) : pressedColor);
                    pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                    pressedDrawable.setStroke(strokeWidth, strokePressedColor);
                    if (stateListDrawable == null) {
                        stateListDrawable = new StateListDrawable();
                    }
                    stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);//默认状态
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);//按下状态
                }

                // The disabled drawable in hollow mode depends on strokeUnableColor; unableColor
                // only supplies its fill.
                if (strokeUnableColor != 0) {
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setStroke(strokeWidth, strokeUnableColor);
                    unEnabledDrawable.setColor(unableColor == 0 ? getResources().getColor(R.color.color_white) : unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }

                break;
            case MODE_GRADIENT:
                //渐变填充
                List<Integer> colorsList = new ArrayList<>();
                // Zero stops are skipped. For example, start and end set with center 0 gives the
                // two-color array [start, end], and only start set gives one entry.
                if (gradientStartColor != 0) {
                    colorsList.add(gradientStartColor);
                }
                if (gradientCenterColor != 0) {
                    colorsList.add(gradientCenterColor);
                }
                if (gradientEndColor != 0) {
                    colorsList.add(gradientEndColor);
                }
                int length = colorsList.size();
                int[] colors = new int[length];
                // With fewer than two colors the method returns before touching normalDrawable, so
                // any earlier gradient background stays in place.
                if (length < 2) {
                    return;
                }
                for (int i = 0; i < colorsList.size(); i++) {
                    colors[i] = colorsList.get(i);
                }
                // An existing drawable takes the current gradient colors and orientation, then
                // every call refreshes its corners and shape.
                if (normalDrawable == null) {
                    normalDrawable = createGradientDrawable(colors);
                } else {
                    normalDrawable.setOrientation(createGradientDrawable(colors).getOrientation());
                    normalDrawable.setColors(colors);
                }
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
        }
    }

    /**
     * Maps the GRADIENT_* constants to GradientDrawable orientations; any other value falls back
     * to left-to-right. createGradient also calls it only to read the orientation for an existing
     * drawable.
     */
    private GradientDrawable createGradientDrawable(int[] colors) {
        GradientDrawable result;
        switch (gradientOrientation) {
            case GRADIENT_LEFT_RIGHT:
                result = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                break;
            case GRADIENT_TOP_BOTTOM:
                result = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                break;
            case GRADIENT_TR_BL:
                result = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
                break;
            case GRADIENT_RIGHT_LEFT:
                result = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                break;
            case GRADIENT_BR_TL:
                result = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
                break;
            case GRADIENT_BOTTOM_TOP:
                result = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                break;
            case GRADIENT_BL_TR:
                result = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
                break;
            case GRADIENT_TL_BR:
                result = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                break;
            default:
                result = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                break;
        }
        return result;
    }

    /**
     * Returns the eight values GradientDrawable.setCornerRadii expects: an x and y radius for each
     * corner in the order top-left, top-right, bottom-right, bottom-left. For example, radius 0
     * with radiusLT 8 gives [8,8,0,0,0,0,0,0], while radius 6 gives eight 6s whatever the corner
     * fields hold.
     */
    private float[] getBorderCorner() {
        float[] borderCorner;
        if (radius == 0) {
            borderCorner = new float[8];
            borderCorner[0] = radiusLT;
            borderCorner[1] = radiusLT;

            borderCorner[2] = radiusRT;
            borderCorner[3] = radiusRT;

            borderCorner[4] = radiusRB;
            borderCorner[5] = radiusRB;

            borderCorner[6] = radiusLB;
            borderCorner[7] = radiusLB;
        } else {
            borderCorner = new float[]{radius, radius
                    , radius, radius
                    , radius, radius
                    , radius, radius};
        }
        return borderCorner;
    }

    /**
     * Radii and stroke width are read as plain floats and treated as dp. At a density of 2.0, a
     * radius of 4 becomes 8 px. Colors and the orientation are read as raw ints with 0 as the
     * unset default.
     */
    private void initStyle(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMLabel);
        if (typedArray != null) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_radius, 0), getResources().getDisplayMetrics());

            radiusLT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_radius_lt, 0), getResources().getDisplayMetrics());
            radiusLB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_radius_lb, 0), getResources().getDisplayMetrics());
            radiusRT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_radius_rt, 0), getResources().getDisplayMetrics());
            radiusRB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_radius_rb, 0), getResources().getDisplayMetrics());

            color = typedArray.getInt(R.styleable.WMLabel_components_color, 0);
            pressedColor = typedArray.getInt(R.styleable.WMLabel_components_pressed_color, 0);
            unableColor = typedArray.getInt(R.styleable.WMLabel_components_unable_color, 0);

            // The cast truncates. For example, 1.5 dp at density 1.5 gives 2.25 px and becomes a
            // stroke width of 2.
            strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getFloat(R.styleable.WMLabel_components_stroke_width, 0), getResources().getDisplayMetrics());
            strokeColor = typedArray.getInt(R.styleable.WMLabel_components_stroke_color, 0);
            strokePressedColor = typedArray.getInt(R.styleable.WMLabel_components_stroke_pressed_color, 0);
            strokeUnableColor = typedArray.getInt(R.styleable.WMLabel_components_stroke_unable_color, 0);

            gradientOrientation = typedArray.getInt(R.styleable.WMLabel_components_gradient_orientation, 0);
            gradientStartColor = typedArray.getInt(R.styleable.WMLabel_components_start_color, 0);
            gradientCenterColor = typedArray.getInt(R.styleable.WMLabel_components_center_color, 0);
            gradientEndColor = typedArray.getInt(R.styleable.WMLabel_components_end_color, 0);
            // The TypedArray must be recycled once all values are read, and none of its values may
            // be read after this point.
            typedArray.recycle();
        }
    }

    /**
     * Resets every style value and drops all drawables, but does not apply a background. The view
     * keeps its current background until a setter reruns createGradient and initBackgroud. With
     * every value at 0 that rebuild selects solid mode.
     */
    public void clearBg() {
        clearGradientBg();
        clearHollowBg();
        clearSolidBg();
        normalDrawable = null;
        pressedDrawable = null;
        stateListDrawable = null;
        unEnabledDrawable = null;
    }

    public void clearGradientBg() {
        gradientStartColor = 0;
        gradientCenterColor = 0;
        gradientEndColor = 0;
        // Resetting the orientation to 0 brings back the left-to-right gradient.
        gradientOrientation = 0;

    }

    public void clearHollowBg() {
        strokeColor = 0;
        strokeWidth = 0;
        strokePressedColor = 0;
        strokeUnableColor = 0;
    }

    public void clearSolidBg() {
        color = 0;
        pressedColor = 0;
        unableColor = 0;
    }

    /**
     * Stroke settings take priority over gradient colors. For example, strokeColor and
     * gradientStartColor both set gives hollow mode, and a gradient appears only once both
     * strokeWidth and strokeColor are 0.
     */
    public int getMode() {
        if (strokeWidth != 0 || strokeColor != 0) {
            mode = MODE_HOLLOW;
        } else if (gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0) {
            mode = MODE_GRADIENT;

        } else {
            mode = MODE_SOLID;
        }
        return mode;
    }

    /**
     * In solid and hollow modes the state list is used only when a pressed color exists; otherwise
     * the plain normal drawable is used. A disabled label then takes its disabled background again.
     */
    public void initBackgroud() {
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                setBackground(pressedColor != 0 ? stateListDrawable : normalDrawable);
                break;
            case MODE_HOLLOW:
                setBackground(strokePressedColor != 0 ? stateListDrawable : normalDrawable);
                break;
            case MODE_GRADIENT:
                setBackground(normalDrawable);
                break;
        }
        // setBackground above replaces the disabled background, so a disabled label calls
        // setEnabled(false) again to put unEnabledDrawable back when one exists.
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    /**
     * Each setter reruns createGradient and initBackgroud, so a change can also switch the mode.
     * For example, setting a stroke color on a solid label turns it hollow.
     */
    public void setColor(int color) {
        this.color = color;
        createGradient();
        initBackgroud();
    }

    public void setGradientCenterColor(int gradientCenterColor) {
        this.gradientCenterColor = gradientCenterColor;
        createGradient();
        initBackgroud();
    }

    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
        createGradient();
        initBackgroud();
    }

    public void setGradientOrientation(int gradientOrientation) {
        this.gradientOrientation = gradientOrientation;
        createGradient();
        initBackgroud();
    }

    public void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        createGradient();
        initBackgroud();
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        createGradient();
        initBackgroud();
    }

    /**
     * The argument is taken as dp and converted to pixels. Setting a nonzero radius overrides the
     * per-corner radii, and setting 0 brings them back.
     */
    public void setRadius(float radius) {
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                radius, getResources().getDisplayMetrics());
        createGradient();
        initBackgroud();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        createGradient();
        initBackgroud();
    }

    public void setStrokePressedColor(int strokePressedColor) {
        this.strokePressedColor = strokePressedColor;
        createGradient();
        initBackgroud();
    }

    public void setStrokeUnableColor(int strokeUnableColor) {
        this.strokeUnableColor = strokeUnableColor;
        createGradient();
        initBackgroud();
    }

    /**
     * Unlike setRadius, the width is used as raw pixels without dp conversion, and any nonzero
     * width alone selects hollow mode.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        createGradient();
        initBackgroud();
    }

    public void setUnableColor(int unableColor) {
        this.unableColor = unableColor;
        createGradient();
        initBackgroud();
    }


    /**
     * Mirrors the choice in initBackgroud for the enabled case and uses unEnabledDrawable when
     * disabled. A missing drawable leaves the current background in place rather than clearing it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                if (enabled) {
                    if (pressedColor != 0) {
                        if(stateListDrawable != null){
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if(normalDrawable != null){
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if(unEnabledDrawable != null){
                        setBackground(unEnabledDrawable);
                    }
                }

                break;
            case MODE_HOLLOW:
                if (enabled) {
                    if (strokePressedColor != 0) {
                        if(stateListDrawable != null){
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if(normalDrawable != null){
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if(unEnabledDrawable != null){
                        setBackground(unEnabledDrawable);
                    }
                }
                break;
            // Gradient mode has no disabled drawable, so enabling or disabling never changes its
            // background.
            case MODE_GRADIENT:
                break;
        }
    }
}
