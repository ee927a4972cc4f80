/*
 * A custom Android button that draws its own rounded background and lays out an optional icon
 * beside a text label, with a loading state that swaps one of them for an animated image. Every
 * constructor ends with the same three steps: createGradient builds the background drawables from
 * the color, stroke, gradient and radius fields, initBackgroud picks which one to show, and
 * createLayout fills and arranges the inflated child views. getMode decides from those fields
 * whether the button is solid, hollow (stroked) or gradient, and createGradient, initBackgroud and
 * setEnabled all switch on its result. Most public setters store one field and re-run either the
 * two background steps or createLayout. The nested Params class carries values for building a
 * button in code instead of from XML.
 */
package com.wellatra.components.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.UnitUtil;

public class WMButton extends LinearLayout {
    //渐变方向
    public static final int GRADIENT_LEFT_RIGHT = 0;
    /**
     * These values, with GRADIENT_LEFT_RIGHT above, match the integer read from the gradient
     * orientation attribute; createGradientDrawable maps each one to the GradientDrawable
     * orientation of the same name and treats any other value as left to right.
     */
    public static final int GRADIENT_TOP_BOTTOM = 1;
    public static final int GRADIENT_TR_BL = 2;
    public static final int GRADIENT_RIGHT_LEFT = 3;
    public static final int GRADIENT_BR_TL = 4;
    public static final int GRADIENT_BOTTOM_TOP = 5;
    public static final int GRADIENT_BL_TR = 6;
    public static final int GRADIENT_TL_BR = 7;

    //按钮模式
    public static final int MODE_SOLID = 1;
    /**
     * These and MODE_SOLID above are produced only by getMode, where a stroke width or stroke
     * color forces hollow even when gradient colors are also set.
     */
    public static final int MODE_HOLLOW = 2;
    public static final int MODE_GRADIENT = 3;

    //图标位置
    public static final int ORIENTATION_LEFT = 0;
    /**
     * Read from the drawable orientation attribute; createLayout adds the icon container before
     * the text for left and top, after it for right and bottom, and lays out any other value like
     * left.
     */
    public static final int ORIENTATION_RIGHT = 1;
    public static final int ORIENTATION_TOP = 2;
    public static final int ORIENTATION_BOTTOM = 3;

    /**
     * Cached result of the last getMode call; getMode rewrites it on every call, so it is only as
     * current as that call.
     */
    public int mode;

    /**
     * Background for the normal state; once created it is updated in place by each createGradient
     * run, so the same object survives later setter calls.
     */
    public GradientDrawable normalDrawable;
    /**
     * Pairs normalDrawable for the not-pressed state with pressedDrawable for the pressed state;
     * built only when the current mode has a pressed color, otherwise left as it was.
     */
    public StateListDrawable stateListDrawable;
    /**
     * Shown by setEnabled(false) in solid and hollow modes; it stays null until an unable color
     * (solid) or stroke unable color (hollow) is set, and while it is null a disabled button keeps
     * its current background.
     */
    public GradientDrawable unEnabledDrawable;
    public GradientDrawable pressedDrawable;

    //图标位置
    public int drawableOrientation = 0;
    //圆角半径
    public float radius = 0;
    //按钮左上角圆角半径
    public float radiusLT = 0;
    //按钮左下角圆角半径
    public float radiusLB = 0;
    //按钮右上角圆角半径
    public float radiusRT = 0;
    //按钮右下角圆角半径
    public float radiusRB = 0;
    //描边宽度
    public int strokeWidth = 0;
    //描边颜色
    public int strokeColor = 0;
    //按下时描边颜色
    public int strokePressedColor = 0;
    //禁用时描边颜色
    public int strokeUnableColor = 0;
    //背景色
    public int backgroundColor = 0;
    //按下时背景色
    public int pressedColor = 0;
    //禁用时背景色
    public int unableColor = 0;
    //渐变开始色
    public int gradientStartColor = 0;
    //渐变中心色
    public int gradientCenterColor = 0;
    //渐变结束色
    public int gradientEndColor = 0;
    //渐变方向
    public int gradientOrientation;
    //文本内容
    public String text = "";
    //文本颜色
    public int textColor;
    //文本字体大小
    public int textSize;
    //图标与文本间距
    public int drawablePadding;
    //图标宽度
    public int drawableWidth;
    //图标高度
    public int drawableHeight;
    //图标资源
    public Drawable drawable = null;
    //加载资源
    public Drawable loadDrawable = null;
    //上下文
    public Context context;
    //root view
    public LinearLayout rootView;
    //包裹图标的父控件
    public RelativeLayout rlImgLayout;
    //包裹文本的父控件
    public RelativeLayout rlTxtLayout;
    //图标显示的imageview
    public ImageView imageShow;
    //加载状态显示的imageview
    public ImageView loadingImageShow;
    //显示文本的textview
    public TextView tvShow;
    //加载状态显示的imageview
    public ImageView loadingTextShow;

    public WMButton(Context context) {
        this(context, null);
    }

    public WMButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Clickable is needed so the view takes touches and enters the pressed state that the
        // state list background reacts to.
        setClickable(true);
        // Style attributes must be read before init, because init builds the backgrounds and the
        // layout from the fields initStyle sets.
        initStyle(attrs);
        init();
    }

    /**
     * Runs the full attribute path with no attributes first, so the views are inflated and every
     * field holds its default. It then overwrites the fields Params carries and rebuilds. The
     * gradient and icon orientations stay 0, meaning left to right and icon on the left, and the
     * per-corner radii keep what initStyle read.
     */
    public WMButton(Params builder) {
        this(Params.getContext(builder));

        // Copied as is, so it is in pixels, without the dp conversion that setRadius applies; a
        // non-zero value overrides all four corner radii in getBorderCorner.
        radius = Params.getRadius(builder);
        strokeWidth = Params.getStrokeWidth(builder);
        strokeColor = Params.getStrokeColor(builder);
        strokePressedColor = Params.getStrokePressedColor(builder);
        strokeUnableColor = Params.getStrokeUnableColor(builder);
        backgroundColor = Params.getBackgroundColor(builder);
        pressedColor = Params.getPressedColor(builder);
        unableColor = Params.getUnableColor(builder);
        gradientStartColor = Params.getGradientStartColor(builder);
        gradientCenterColor = Params.getGradientCenterColor(builder);
        gradientEndColor = Params.getGradientEndColor(builder);
        text = Params.getText(builder);
        textColor = Params.getTextColor(builder);
        textSize = Params.getTextSize(builder);
        drawablePadding = Params.getDrawablePadding(builder);
        drawableWidth = Params.getDrawableWidth(builder);
        drawableHeight = Params.getDrawableHeight(builder);
        drawable = Params.getDrawable(builder);
        loadDrawable = Params.getLoadDrawable(builder);

        // The three steps re-run in the same order as in init, so the drawables made during the
        // first pass are updated in place with the new values.
        createGradient();
        initBackgroud();
        createLayout();
    }

    /**
     * Starts the AnimationDrawable held by a loading ImageView when isRefresh is true; an
     * animation that is already running returns early, so repeated showLoading calls don't restart
     * it.
     */
    private void animator(ImageView imageView, boolean isRefresh) {
        try {
            // The cast throws when the image is some other drawable type; the catch below swallows
            // it, so a loading view with a static image is simply shown without animation.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            if (animationDrawable == null) {
                return;
            }
            if (animationDrawable.isRunning()) {
                return;
            }
            // 开始动画前，先停止当前动画
            animationDrawable.stop();
            if (isRefresh) {
                animationDrawable.start();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * 创建渐变
     */
    private void createGradient() {
        // Rebuilds the drawables for the mode the current fields select; pressed and disabled
        // variants are made only when their color is non-zero, since 0 stands for an unset color
        // here.
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                if (normalDrawable == null) {
                    normalDrawable = new GradientDrawable();
                }
                normalDrawable.setColor(backgroundColor);
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);

                // Solid mode makes the pressed variant only with a pressedColor; initBackgroud and
                // setEnabled use the same test to choose the state list, so the three must stay in
                // step.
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
                    // A StateListDrawable shows the first entry whose states match; this entry
                    // matches whenever the view isn't pressed and the next one whenever it is, so
                    // the two never compete.
                    stateListDrawable.addState(new int[]{-android.R.attr
                            .state_pressed}, normalDrawable);
                    stateListDrawable.addState(new int[]{android.R.attr
                            .state_pressed}, pressedDrawable);
                }

                // Built anew on each run; when it is never built, setEnabled(false) leaves the
                // current background in place.
                if (unableColor != 0) {
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setColor(unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                break;
            // Hollow mode draws the stroke from strokeWidth and strokeColor, and each fill falls
            // back to the color_white resource when its color is 0, so an unset color never yields
            // a transparent fill.
            case MODE_HOLLOW:
                if (normalDrawable == null) {
                    normalDrawable = new GradientDrawable();
                }
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                normalDrawable.setStroke(strokeWidth, strokeColor);
                normalDrawable.setColor(backgroundColor == 0 ? getResources().getColor(R.color
                        .color_white) : backgroundColor);

                // Here the pressed variant depends on strokePressedColor, not pressedColor; a
                // pressedColor without a stroke pressed color changes nothing in this mode.
                if (strokePressedColor != 0) {
                    if (pressedDrawable == null) {
                        pressedDrawable = new GradientDrawable();
                    }
                    pressedDrawable.setCornerRadii(getBorderCorner());
                    pressedDrawable.setColor(pressedColor == 0 ? getResources().getColor(R.color
                            .color_white) : pressedColor);
                    pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                    pressedDrawable.setStroke(strokeWidth, strokePressedColor);

                    if (stateListDrawable == null) {
                        stateListDrawable = new StateListDrawable();
                    }
                    stateListDrawable.addState(new int[]{-android.R.attr
                            .state_pressed}, normalDrawable);
                    stateListDrawable.addState(new int[]{android.R.attr
                            .state_pressed}, pressedDrawable);
                }

                // The disabled variant likewise depends on strokeUnableColor, with unableColor
                // only supplying its fill.
                if (strokeUnableColor != 0) {
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setStroke(strokeWidth, strokeUnableColor);
                    unEnabledDrawable.setColor(unableColor == 0 ? getResources().getColor(R.color
                            .color_white) : unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                break;
            case MODE_GRADIENT:
                // Non-zero colors are kept in start, center, end order, so an unset center gives a
                // two-color gradient: start red, center 0, end blue yields {red, blue}. getMode
                // enters this branch only when one of the three is non-zero, so the array holds
                // one to three entries.
                List<Integer> list = new ArrayList<>();
                if (gradientStartColor != 0) {
                    list.add(gradientStartColor);
                }
                if (gradientCenterColor != 0) {
                    list.add(gradientCenterColor);
                }
                if (gradientEndColor != 0) {
                    list.add(gradientEndColor);
                }
                int[] colors = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    colors[i] = list.get(i);
                }

                // An existing drawable is updated in place, taking its orientation from a
                // throwaway drawable made by createGradientDrawable; gradient mode builds no
                // pressed or disabled variant.
                if (normalDrawable == null) {
                    normalDrawable = createGradientDrawable(colors);
                } else {
                    normalDrawable.setOrientation(createGradientDrawable(colors).getOrientation());
                    normalDrawable.setColors(colors);
                }
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps gradientOrientation to the matching GradientDrawable orientation with the given colors;
     * unknown values fall back to left to right.
     */
    private GradientDrawable createGradientDrawable(int[] colors) {
        GradientDrawable gradientDrawable;
        switch (gradientOrientation) {
            case GRADIENT_LEFT_RIGHT:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        colors);
                break;
            case GRADIENT_TOP_BOTTOM:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
                break;
            case GRADIENT_TR_BL:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
                break;
            case GRADIENT_RIGHT_LEFT:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                        colors);
                break;
            case GRADIENT_BR_TL:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
                break;
            case GRADIENT_BOTTOM_TOP:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                        colors);
                break;
            case GRADIENT_BL_TR:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
                break;
            case GRADIENT_TL_BR:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                break;
            default:
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        colors);
                break;
        }
        return gradientDrawable;
    }

    /**
     * Pushes the text fields into the TextView, shows or hides the icon, and re-adds the icon and
     * text containers to rootView in the order drawableOrientation requires.
     */
    private void createLayout() {
        //文本
        tvShow.setText(text);
        // TextView.setTextSize treats the value as scaled pixels, so the attribute default of 12
        // means 12sp.
        tvShow.setTextSize(textSize);
        tvShow.setTextColor(textColor);
        //图标
        if (drawable != null) {
            imageShow.setVisibility(VISIBLE);
            imageShow.setImageDrawable(drawable);

            // A size is applied only when at least one side is set, and the unset side becomes
            // WRAP_CONTENT: width 48 and height 0 gives 48 pixels wide with wrapped height. The
            // cast relies on the icon's parent being a RelativeLayout.
            if (drawableWidth != 0 || drawableHeight != 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageShow
                        .getLayoutParams();
                params.width = drawableWidth == 0 ? LayoutParams.WRAP_CONTENT : drawableWidth;
                params.height = drawableHeight == 0 ? LayoutParams.WRAP_CONTENT : drawableHeight;
                imageShow.setLayoutParams(params);
            }
        } else {
            imageShow.setVisibility(GONE);
        }

        // Clearing first lets setters re-run this without adding a container twice, which the
        // framework rejects because a view can have only one parent.
        rootView.removeAllViews();
        switch (drawableOrientation) {
            case ORIENTATION_LEFT:
                rootView.setOrientation(HORIZONTAL);
                if (drawable != null) {
                    rootView.addView(rlImgLayout);
                }
                // The gap is a margin on the side of the text container that faces the icon: left
                // here, and right, top or bottom in the other cases. The cast relies on the text
                // container being a LinearLayout child.
                if (drawablePadding != 0) {
                    LayoutParams params = (LayoutParams) rlTxtLayout.getLayoutParams();
                    params.setMargins(drawablePadding, 0, 0, 0);
                    rlTxtLayout.setLayoutParams(params);
                }
                rootView.addView(rlTxtLayout);
                break;
            case ORIENTATION_RIGHT:
                rootView.setOrientation(HORIZONTAL);
                if (drawablePadding != 0) {
                    LayoutParams params = (LayoutParams) rlTxtLayout.getLayoutParams();
                    params.setMargins(0, 0, drawablePadding, 0);
                    rlTxtLayout.setLayoutParams(params);
                }
                rootView.addView(rlTxtLayout);
                if (drawable != null) {
                    rootView.addView(rlImgLayout);
                }
                break;
            case ORIENTATION_TOP:
                rootView.setOrientation(VERTICAL);
                if (drawable != null) {
                    rootView.addView(rlImgLayout);
                }
                if (drawablePadding != 0) {
                    LayoutParams params = (LayoutParams) rlTxtLayout.getLayoutParams();
                    params.setMargins(0, drawablePadding, 0, 0);
                    rlTxtLayout.setLayoutParams(params);
                }
                rootView.addView(rlTxtLayout);
                break;
            case ORIENTATION_BOTTOM:
                rootView.setOrientation(VERTICAL);
                if (drawablePadding != 0) {
                    LayoutParams params = (LayoutParams) rlTxtLayout.getLayoutParams();
                    params.setMargins(0, 0, 0, drawablePadding);
                    rlTxtLayout.setLayoutParams(params);
                }
                rootView.addView(rlTxtLayout);
                if (drawable != null) {
                    rootView.addView(rlImgLayout);
                }
                break;
            default:
                rootView.setOrientation(HORIZONTAL);
                if (drawable != null) {
                    rootView.addView(rlImgLayout);
                }
                if (drawablePadding != 0) {
                    LayoutParams params = (LayoutParams) rlTxtLayout.getLayoutParams();
                    params.setMargins(drawablePadding, 0, 0, 0);
                    rlTxtLayout.setLayoutParams(params);
                }
                rootView.addView(rlTxtLayout);
                break;
        }
    }

    /**
     * Returns the eight values GradientDrawable.setCornerRadii expects, an x and y radius for
     * top-left, top-right, bottom-right and bottom-left in turn. A non-zero radius overrides every
     * corner; with radius 0, radiusLT 8, radiusRB 8 and the rest 0 the result is {8, 8, 0, 0, 8,
     * 8, 0, 0}.
     */
    private float[] getBorderCorner() {
        float[] cornerDrawables;
        if (radius == 0) {
            cornerDrawables = new float[]{radiusLT, radiusLT, radiusRT, radiusRT, radiusRB,
                    radiusRB, radiusLB, radiusLB};
        } else {
            cornerDrawables = new float[]{radius, radius, radius, radius, radius, radius, radius,
                    radius};
        }
        return cornerDrawables;
    }

    /**
     * Inflates the button layout into this view and caches its children; the lookups must come
     * before the three build steps, because createLayout writes to those views.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.components_layout_base_button, this);
        rootView = (LinearLayout) findViewById(R.id.rootView);
        rlImgLayout = (RelativeLayout) findViewById(R.id.layout_img);
        rlTxtLayout = (RelativeLayout) findViewById(R.id.text_layout);
        imageShow = (ImageView) findViewById(R.id.img_show);
        loadingImageShow = (ImageView) findViewById(R.id.img_loading);
        tvShow = (TextView) findViewById(R.id.tv_show);
        loadingTextShow = (ImageView) findViewById(R.id.tv_loading);

        createGradient();
        initBackgroud();
        createLayout();
    }

    private void initStyle(AttributeSet attrs) {
        // Every color is read with getInt and a default of 0, so an absent attribute reads as
        // unset to getMode and createGradient.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WMButton);

        if (array != null) {
            float size;
            //边框圆角半径
            size = array.getFloat(R.styleable.WMButton_components_radius, 0);
            // Radii arrive as plain floats, pass through UnitUtil.toUnitValue, and are then
            // converted from dp to pixels with the display density.
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil.toUnitValue
                    (context, size), getResources().getDisplayMetrics());

            //按钮左上角圆角半径
            size = array.getFloat(R.styleable.WMButton_components_radius_lt, 0);
            radiusLT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil
                    .toUnitValue(context, size), getResources().getDisplayMetrics());
            //按钮左下角圆角半径
            size = array.getFloat(R.styleable.WMButton_components_radius_lb, 0);
            radiusLB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil
                    .toUnitValue(context, size), getResources().getDisplayMetrics());
            //按钮右上角圆角半径
            size = array.getFloat(R.styleable.WMButton_components_radius_rt, 0);
            radiusRT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil
                    .toUnitValue(context, size), getResources().getDisplayMetrics());
            //按钮右下角圆角半径
            size = array.getFloat(R.styleable.WMButton_components_radius_rb, 0);
            radiusRB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil
                    .toUnitValue(context, size), getResources().getDisplayMetrics());
            //背景色
            backgroundColor = array.getInt(R.styleable.WMButton_components_color, 0);
            //按下时背景色
            pressedColor = array.getInt(R.styleable.WMButton_components_pressed_color, 0);
            //禁用时背景色
            unableColor = array.getInt(R.styleable.WMButton_components_unable_color, 0);

            //描边宽度
            size = array.getFloat(R.styleable.WMButton_components_stroke_width, 0);
            // The stroke width goes through the same conversion and is truncated to whole pixels,
            // since GradientDrawable.setStroke takes an int.
            strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UnitUtil
                    .toUnitValue(context, size), getResources().getDisplayMetrics());
            //描边颜色
            strokeColor = array.getInt(R.styleable.WMButton_components_stroke_color, 0);
            //按下时描边颜色
            strokePressedColor = array.getInt(R.styleable
                    .WMButton_components_stroke_pressed_color, 0);
            //禁用时描边颜色
            strokeUnableColor = array.getInt(R.styleable
                    .WMButton_components_stroke_unable_color, 0);

            //渐变方向
            gradientOrientation = array.getInt(R.styleable
                    .WMButton_components_gradient_orientation, 0);
            //渐变开始色
            gradientStartColor = array.getInt(R.styleable.WMButton_components_start_color, 0);
            //渐变中心色
            gradientCenterColor = array.getInt(R.styleable.WMButton_components_center_color, 0);
            //渐变结束色
            gradientEndColor = array.getInt(R.styleable.WMButton_components_end_color, 0);

            //文本内容
            text = array.getString(R.styleable.WMButton_components_text);
            //文本颜色
            textColor = array.getInt(R.styleable.WMButton_components_text_color, 0);
            //文本大小
            textSize = array.getInt(R.styleable.WMButton_components_text_size, 12);
            //图标位置
            drawableOrientation = array.getInt(R.styleable
                    .WMButton_components_drawable_orientation, 0);
            //图标与文本间距
            drawablePadding = (int) array.getDimension(R.styleable
                    .WMButton_components_drawable_padding, 0);
            //图标宽度
            drawableWidth = (int) array.getDimension(R.styleable
                    .WMButton_components_drawable_width, 0);
            //图标高度
            drawableHeight = (int) array.getDimension(R.styleable
                    .WMButton_components_drawable_height, 0);
            //图标
            drawable = array.getDrawable(R.styleable.WMButton_components_drawable);
            //加载资源
            loadDrawable = array.getDrawable(R.styleable.WMButton_components_drawable_loading);
            // Recycled only after the last read, since a recycled TypedArray must not be read
            // again. The icon padding and sizes above come from getDimension, so they are pixels
            // truncated to int.
            array.recycle();
        }
    }

    /**
     * Classifies the button and caches the result in mode: any stroke width or color makes it
     * hollow, even with gradient colors set; otherwise any non-zero gradient color makes it
     * gradient; otherwise it is solid. For example strokeWidth 0, strokeColor 0 and only
     * gradientEndColor set gives MODE_GRADIENT.
     */
    public int getMode() {
        if (strokeWidth == 0 && strokeColor == 0) {
            if (gradientStartColor == 0 && gradientCenterColor == 0 && gradientEndColor == 0) {
                mode = MODE_SOLID;
            } else {
                mode = MODE_GRADIENT;
            }
        } else {
            mode = MODE_HOLLOW;
        }
        return mode;
    }

    /**
     * Undoes showLoading by choosing the loading view with the same test on drawable, so the icon
     * must not change between the two calls or a different view is restored.
     */
    public void hideLoading() {
        if (drawable == null) {
            animator(loadingTextShow, false);
            loadingTextShow.setVisibility(GONE);
            tvShow.setVisibility(VISIBLE);
        } else {
            animator(loadingImageShow, false);
            loadingImageShow.setVisibility(GONE);
            imageShow.setVisibility(VISIBLE);
        }
    }

    /**
     * This must follow createGradient. The state list is used under the same condition that made
     * createGradient build it, and otherwise the plain drawable is shown. A disabled button then
     * takes its disabled background again.
     */
    public void initBackgroud() {
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                setBackground(pressedColor != 0 ? stateListDrawable : normalDrawable);
                break;
            case MODE_HOLLOW:
                setBackground(strokePressedColor != 0 ? stateListDrawable :
                        normalDrawable);
                break;
            // Gradient mode has no pressed or disabled variant, so it always shows normalDrawable.
            case MODE_GRADIENT:
                setBackground(normalDrawable);
                break;
            default:
                break;
        }
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    /**
     * Changing the fill rebuilds the drawables and reselects the background; every background
     * setter below follows the same two steps.
     */
    public void setColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        createGradient();
        initBackgroud();
    }

    /**
     * Only swaps the image: visibility and whether the icon container is in rootView stay as
     * createLayout last left them, so a button built without an icon keeps it hidden. The new
     * value also decides which view showLoading and hideLoading toggle.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        imageShow.setImageDrawable(drawable);
    }

    /**
     * Each layout setter re-runs createLayout, which rebuilds the whole child arrangement from the
     * current fields.
     */
    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
        createLayout();
    }

    public void setDrawableOrientation(int drawableOrientation) {
        this.drawableOrientation = drawableOrientation;
        createLayout();
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
        createLayout();
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
        createLayout();
    }

    /**
     * Adds the matching background to the framework call: enabled solid or hollow buttons get the
     * state list when their pressed color is set, else the normal drawable, and disabled ones get
     * unEnabledDrawable. Each null check keeps the background unchanged when that drawable was
     * never built, and gradient mode keeps its background in both states.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Calling super first keeps the framework's enabled flag current even when no background
        // is changed below.
        super.setEnabled(enabled);
        int mode = getMode();
        switch (mode) {
            case MODE_SOLID:
                if (enabled) {
                    if (pressedColor != 0) {
                        if (stateListDrawable != null) {
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if (normalDrawable != null) {
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if (unEnabledDrawable != null) {
                        setBackground(unEnabledDrawable);
                    }
                }
                break;
            case MODE_HOLLOW:
                if (enabled) {
                    if (strokePressedColor != 0) {
                        if (stateListDrawable != null) {
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if (normalDrawable != null) {
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if (unEnabledDrawable != null) {
                        setBackground(unEnabledDrawable);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A gradient color can change the mode: on a button without a stroke, the first non-zero
     * gradient color turns a solid button into a gradient one, and clearing all three turns it
     * back.
     */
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

    /**
     * Takes effect only in gradient mode, where createGradient reads the new orientation through
     * createGradientDrawable.
     */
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

    /**
     * Stores the drawable only; nothing is rebuilt.
     */
    public void setLoadDrawable(Drawable loadDrawable) {
        this.loadDrawable = loadDrawable;
    }

    /**
     * Used for the pressed fill in solid mode, and in hollow mode only when strokePressedColor is
     * also set.
     */
    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        createGradient();
        initBackgroud();
    }

    /**
     * Takes dp and stores pixels: on a screen with density 3, setRadius(4) stores 12. A value of 0
     * makes getBorderCorner fall back to the per-corner radii.
     */
    public void setRadius(int radius) {
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources
                ().getDisplayMetrics());
        createGradient();
        initBackgroud();
    }

    /**
     * A non-zero stroke color switches the button to hollow mode, which ignores the gradient
     * colors.
     */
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
     * Taken as pixels, unlike setRadius; 0 together with strokeColor 0 leaves hollow mode.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        createGradient();
        initBackgroud();
    }

    /**
     * Text, color and size go straight to the TextView without re-running createLayout.
     */
    public void setText(String text) {
        this.text = text;
        tvShow.setText(text);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        tvShow.setTextColor(textColor);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        tvShow.setTextSize(textSize);
    }

    /**
     * In hollow mode this only fills the disabled drawable, which exists only when
     * strokeUnableColor is set.
     */
    public void setUnableColor(int unableColor) {
        this.unableColor = unableColor;
        createGradient();
        initBackgroud();
    }

    /**
     * With no icon the label is replaced by loadingTextShow; with an icon, the icon is replaced by
     * loadingImageShow and the label stays. The loading view is made visible before its animation
     * starts.
     */
    public void showLoading() {
        if (drawable == null) {
            tvShow.setVisibility(GONE);
            loadingTextShow.setVisibility(VISIBLE);
            animator(loadingTextShow, true);
        } else {
            imageShow.setVisibility(GONE);
            loadingImageShow.setVisibility(VISIBLE);
            animator(loadingImageShow, true);
        }
    }

    /**
     * Plain value holder for the code-built constructor; the static getters return its public
     * fields unchanged. Colors follow the same 0-means-unset rule as the XML attributes, and
     * radius is in pixels.
     */
    public static class Params {
        public Context context;
        public float radius;
        public int strokeWidth;
        public int strokeColor;
        public int strokePressedColor;
        public int strokeUnableColor;
        public int backgroundColor;
        public int pressedColor;
        public int unableColor;
        public int gradientStartColor;
        public int gradientCenterColor;
        public int gradientEndColor;
        public String text;
        public int textColor;
        public int textSize;
        public int drawablePadding;
        public int drawableWidth;
        public int drawableHeight;
        public Drawable drawable;
        public Drawable loadDrawable;

        public static Context getContext(Params builder) {
            return builder.context;
        }

        public static float getRadius(Params builder) {
            return builder.radius;
        }

        public static int getStrokeWidth(Params builder) {
            return builder.strokeWidth;
        }

        public static int getStrokeColor(Params builder) {
            return builder.strokeColor;
        }

        public static int getStrokePressedColor(Params builder) {
            return builder.strokePressedColor;
        }

        public static int getStrokeUnableColor(Params builder) {
            return builder.strokeUnableColor;
        }

        public static int getBackgroundColor(Params builder) {
            return builder.backgroundColor;
        }

        public static int getPressedColor(Params builder) {
            return builder.pressedColor;
        }

        public static int getUnableColor(Params builder) {
            return builder.unableColor;
        }

        public static int getGradientStartColor(Params builder) {
            return builder.gradientStartColor;
        }

        public static int getGradientCenterColor(Params builder) {
            return builder.gradientCenterColor;
        }

        public static int getGradientEndColor(Params builder) {
            return builder.gradientEndColor;
        }

        public static String getText(Params builder) {
            return builder.text;
        }

        public static int getTextColor(Params builder) {
            return builder.textColor;
        }

        public static int getTextSize(Params builder) {
            return builder.textSize;
        }

        public static int getDrawablePadding(Params builder) {
            return builder.drawablePadding;
        }

        public static int getDrawableWidth(Params builder) {
            return builder.drawableWidth;
        }

        public static int getDrawableHeight(Params builder) {
            return builder.drawableHeight;
        }

        public static Drawable getDrawable(Params builder) {
            return builder.drawable;
        }

        public static Drawable getLoadDrawable(Params builder) {
            return builder.loadDrawable;
        }
    }
}
