/*
 * Describes one dialog through a fluent Builder and shows it through a renderer. Callers chain
 * setters on Builder, and build() copies every builder field into this config. The constructor
 * then picks a renderer from type, and show() binds the config to that renderer and displays it.
 * Many setters are other names that write the same field, so the last call to that field wins. The
 * type set with setType also changes gravity and animation, so the order of setter calls matters.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.R;
import com.wellatra.base.widget.dialog.vo.ItemVO;

import java.util.List;

/**
 * Fields are final once built, except the text colour and size fields. build() does not copy
 * those, so they stay 0 unless they are set on the built config.
 */
public class DialogConfig {

    /**
     * The builder's context; setTitleRes and setMessageRes also use it to resolve strings.
     */
    public final Context context;
    public final String[] items;
    public final List<ItemVO> itemVOs;
    public final DialogActionListener dialogActionListener;
    public final OnItemActionListener onItemActionListener;
    public final DialogActionListener2 dialogActionListener2;
    public final String message;
    public final String title;
    public final String positiveText;
    public final String negativeText;
    /**
     * Filled by every setter on the builder whose name refers to confirm or dismiss.
     */
    public final DialogDismissListener dismissListener;
    /** Text colours and sizes of the common dialog; 0 keeps the layout's. */
    public int contentTextColor, contentTextSize, titleTextColor, titleTextSize, confirmTextColor, confirmTextSize, cancelTextColor, cancelTextSize;

    /**
     * Picks the renderer in the constructor. Types 1 to 6 and 8 get built-in views; any other
     * value, including the default 0, uses the builder's renderer.
     */
    public final int type;
    public final boolean fullScreen;
    public final boolean canceledOnTouchOutside;
    public final boolean cancelable;
    /**
     * A Gravity value: BOTTOM, unless setType picks CENTER for types 1 and 8 or setGravity
     * replaces it.
     */
    public final int gravity;
    /**
     * A style resource. setType sets it to the bottom animation for types 2, 4 and 6, unless it is
     * set again afterwards.
     */
    public final int animationStyle;
    public final boolean cancelableFlag;
    public final int width;
    public final int height;
    public final int maxWidth;
    public final int maxHeight;
    public final int minWidth;
    public final int minHeight;
    public final int paddingLeft;
    public final int paddingRight;
    public final boolean enableBackButton;
    public final int marginLeft;
    public final int marginRight;
    public final int paddingTop;
    public final int paddingBottom;
    public final OnItemClickListener2 onItemClickListener;
    public final CancelCallback cancelCallback;

    /**
     * customView is a plain View passed to the renderer, while renderer is the object that draws
     * the dialog. The two setCustomView overloads on the builder set one or the other.
     */
    public final View customView;
    public final DialogRenderer renderer;

    /**
     * Reads each field through the Builder's static getters, which return the builder's fields
     * unchanged. The builder is not kept, so later changes to it do not reach this config.
     */
    public DialogConfig(Builder builder) {
        // No copied field depends on another, so the copy order does not matter; only the renderer
        // choice, made after all copies, reads type.
        this.context = Builder.getContext(builder);
        this.maxWidth = Builder.getMaxWidth(builder);
        this.items = Builder.getItems(builder);
        this.itemVOs = Builder.getItemVOs(builder);
        this.fullScreen = Builder.isFullScreen(builder);
        this.canceledOnTouchOutside = Builder.isCanceledOnTouchOutside(builder);
        this.positiveText = Builder.getPositiveText(builder);
        this.minHeight = Builder.getMinHeight(builder);
        this.minWidth = Builder.getMinWidth(builder);
        this.negativeText = Builder.getNegativeText(builder);
        this.paddingRight = Builder.getPaddingRight(builder);
        this.paddingLeft = Builder.getPaddingLeft(builder);
        this.message = Builder.getMessage(builder);
        this.paddingTop = Builder.getPaddingTop(builder);
        this.paddingBottom = Builder.getPaddingBottom(builder);
        this.title = Builder.getTitle(builder);
        this.marginLeft = Builder.getMarginLeft(builder);
        this.marginRight = Builder.getMarginRight(builder);
        this.cancelableFlag = Builder.isCancelableFlag(builder);
        this.enableBackButton = Builder.isEnableBackButton(builder);
        this.cancelable = Builder.isCancelable(builder);
        this.animationStyle = Builder.getAnimationStyle(builder);
        this.customView = Builder.getCustomView(builder);
        this.type = Builder.getType(builder);
        this.gravity = Builder.getGravity(builder);
        this.dialogActionListener = Builder.getDialogActionListener(builder);
        this.dismissListener = Builder.getDismissListener(builder);
        this.onItemActionListener = Builder.getOnItemActionListener(builder);
        this.onItemClickListener = Builder.getOnItemClickListener(builder);
        this.cancelCallback = Builder.getCancelCallback(builder);
        this.dialogActionListener2 = Builder.getDialogActionListener2(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.maxHeight = Builder.getMaxHeight(builder);

        // Built-in types get a new renderer each time a config is built, so a renderer set on the
        // builder is ignored for them. Only a type outside the list, such as 0 or 7, uses it:
        // setRenderer(r).setType(2) still shows a CommonBottomDialogView.
        switch (type) {
            case 1:
                renderer = new CommonDialogView();
                break;
            case 2:
                renderer = new CommonBottomDialogView();
                break;
            case 3:
                renderer = new CustomBottomDialogView();
                break;
            case 4:
                renderer = new CommonTopDialogView();
                break;
            case 5:
                renderer = new CustomDialogView();
                break;
            case 6:
                renderer = new CalendarBottomDialogView();
                break;
            case 8:
                renderer = new CenterCustomDialogView();
                break;
            default:
                renderer = Builder.getRenderer(builder);
                break;
        }
    }

    public void show() {
        // A null renderer means the type was not a built-in one and no renderer was supplied;
        // nothing is shown.
        if (renderer == null) {
            return;
        }
        // bind comes before show, so the renderer receives this config before it is asked to
        // display.
        renderer.bind(this);
        renderer.show();
    }

    /** The base samples' name for show(): they call it on the config they have just built. */
    public void dismiss() {
        show();
    }

    /**
     * Starts the fluent chain: create(context), then setters, then build().show().
     */
    public static Builder create(Context context) {
        return new Builder(context);
    }

    /**
     * Holds changeable settings until build(). The fields are public, so those without a setter
     * here, such as marginLeft, minWidth or paddingTop, can only be assigned directly.
     */
    public static final class Builder {

        public Context context;

        public String title;
        public String[] items;
        public List<ItemVO> itemVOs;
        public String message;
        public String positiveText;
        public String negativeText;

        /**
         * cancelableFlag and cancelable start true, and the constructor sets enableBackButton to
         * true; the other booleans start false.
         */
        public boolean cancelableFlag = true;
        public boolean fullScreen;
        public boolean canceledOnTouchOutside;
        public boolean cancelable = true;
        public boolean enableBackButton;
        /**
         * Stays 0 until setType or one of the methods that call it runs; at 0 the choice is left
         * to the supplied renderer.
         */
        public int type;
        public int gravity;
        public int animationStyle;
        public int width;
        public int height;
        public int maxWidth;
        public int maxHeight;
        public int minWidth;
        public int minHeight;
        public int paddingLeft;
        public int paddingRight;
        public int marginLeft;
        public int marginRight;
        public int paddingTop;
        public int paddingBottom;

        public View customView;
        public DialogRenderer renderer;
        public DialogActionListener dialogActionListener;
        public DialogActionListener2 dialogActionListener2;
        public OnItemActionListener onItemActionListener;
        public OnItemClickListener2 onItemClickListener;
        public CancelCallback cancelCallback;
        public DialogDismissListener dismissListener;

        /**
         * Defaults: bottom gravity, no maximum size (-1), wrap-content width and height, and the
         * back button enabled.
         */
        public Builder(Context context) {
            this.context = context;
            gravity = Gravity.BOTTOM;
            maxWidth = -1;
            maxHeight = -1;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            enableBackButton = true;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Can only switch touch-outside cancelling on; setCanceledOnTouchOutside can also switch
         * it off.
         */
        public Builder canceledOnTouchOutside() {
            this.canceledOnTouchOutside = true;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            // The type has side effects: 2, 4 and 6 get the bottom animation, 1 and 8 get centred
            // gravity, and 3 and 5 change neither. To override them, call setGravity or
            // setAnimationStyle after setType. For example, setGravity(TOP).setType(1) ends
            // centred, but setType(1).setGravity(TOP) ends at the top.
            if (type == 2 || type == 6 || type == 4) {
                this.animationStyle = R.style.dialog_bottom_animation;
            }
            if (this.type == 1 || this.type == 8) {
                this.gravity = Gravity.CENTER;
            }

            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder setTitleRes(final @StringRes int resId) {
            // Without a context the resource cannot be resolved, so the title stays as it was.
            if (context == null) return this;
            title = context.getResources().getString(resId);
            return this;
        }

        /**
         * items and itemVOs are separate fields. Setting one leaves the other unchanged, and both
         * are copied into the config.
         */
        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setOnConfirmListener(DialogDismissListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setOnPositiveClickListener(DialogDismissListener listener) {
            return setConfirmListener(listener);
        }

        /**
         * setOnConfirmListener, setOnPositiveClickListener, setOnButtonClickListener,
         * setOnConfirmClickListener, setConfirmListener and setDismissListener all write
         * dismissListener, so only the last of them called takes effect.
         */
        public Builder setConfirmListener(DialogDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder setStyle(int style) {
            // Like setDialogType and setPosition, this goes through setType and so has the same
            // effect on animation and gravity for the matching types.
            return setType(style);
        }

        public Builder setConfirmText(String text) {
            return setPositiveText(text);
        }

        public Builder setCancelText(String text) {
            return setNegativeText(text);
        }

        public Builder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setItemList(List<ItemVO> itemVOs) {
            this.itemVOs = itemVOs;
            return this;
        }

        public Builder setMessageRes(final @StringRes int resId) {
            // As with setTitleRes, a null context leaves the message unchanged.
            if (context == null) return this;
            message = context.getResources().getString(resId);
            return this;
        }

        public Builder fullScreen() {
            this.fullScreen = true;
            return this;
        }

        public Builder setCancelableFlag(boolean cancelableFlag) {
            this.cancelableFlag = cancelableFlag;
            return this;
        }

        public Builder setDialogActionListener2(DialogActionListener2 dialogActionListener2) {
            this.dialogActionListener2 = dialogActionListener2;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * The compile-time type of the argument picks the overload: a View fills customView, a
         * DialogRenderer replaces renderer.
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /** A dialog view that draws itself from the config (a renderer of its own). */
        public Builder setCustomView(DialogRenderer customView) {
            // Used only when the type is not a built-in one; see the DialogConfig constructor.
            this.renderer = customView;
            return this;
        }

        /**
         * setItemActionListener and setItemListener also store their listener through this method.
         */
        public Builder setOnItemActionListener(OnItemActionListener onItemActionListener) {
            this.onItemActionListener = onItemActionListener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * setCancelListener and setCancelCallback write the same field, so the last call wins.
         */
        public Builder setCancelListener(CancelCallback callback) {
            this.cancelCallback = callback;
            return this;
        }

        public Builder setCancelCallback(CancelCallback callback) {
            this.cancelCallback = callback;
            return this;
        }

        /**
         * setActionListener also goes through here; dialogActionListener2 is a separate field, set
         * with setDialogActionListener2.
         */
        public Builder setDialogActionListener(DialogActionListener listener) {
            this.dialogActionListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        // The cashier pages' names for the calls above.

        public Builder setCancelable(boolean cancelable) {
            return cancelable(cancelable);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setAnimation(int animationStyle) {
            return setAnimationStyle(animationStyle);
        }

        public Builder setDialogType(int type) {
            return setType(type);
        }

        /**
         * Sets renderer, not customView, because the argument is a DialogRenderer.
         */
        public Builder setDialogContent(DialogRenderer content) {
            return setCustomView(content);
        }

        public Builder setOnButtonClickListener(DialogDismissListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setOnConfirmClickListener(final DialogClickListener listener) {
            // Wraps the DialogClickListener in a DialogDismissListener that passes on the clicked
            // view, so it shares dismissListener with the other confirm setters.
            return setConfirmListener(new DialogDismissListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                }
            });
        }

        public Builder setActionListener(DialogActionListener listener) {
            return setDialogActionListener(listener);
        }

        public Builder setItemActionListener(OnItemActionListener listener) {
            return setOnItemActionListener(listener);
        }

        public Builder setRenderer(DialogRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        // The base samples' names for the calls above: the position is the dialog's type (2 a list
        // at the bottom, 3 a list under the content view, 4 a list at the top), the theme the index
        // of the item picked last (the goods and order pages hand it over as setMaxWidth).

        public Builder setPosition(int position) {
            return setType(position);
        }

        public Builder setTheme(int selectedIndex) {
            // A picked index of 2 therefore reaches the config as maxWidth 2, replacing the
            // default of -1.
            return setMaxWidth(selectedIndex);
        }

        public Builder setConfirmable() {
            // Turns touch-outside cancelling on; it leaves cancelable unchanged.
            return canceledOnTouchOutside();
        }

        public Builder setItemListener(OnItemSelectedListener2 listener) {
            // The listener is stored as an OnItemActionListener, so OnItemSelectedListener2 must
            // be a subtype of it.
            return setOnItemActionListener(listener);
        }

        public Builder setContentView(View contentView) {
            // Takes a View, so it fills customView rather than renderer.
            return setCustomView(contentView);
        }

        public DialogConfig build() {
            // Each call makes a new config from the current fields, so one builder can produce
            // several configs. These configs share any supplied renderer and listener objects.
            return new DialogConfig(this);
        }

        /**
         * These static readers serve the DialogConfig constructor and return the fields without
         * checks, so a field that was never set reads as its default.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String[] getItems(Builder builder) {
            return builder.items;
        }

        public static List<ItemVO> getItemVOs(Builder builder) {
            return builder.itemVOs;
        }

        public static DialogActionListener getDialogActionListener(Builder builder) {
            return builder.dialogActionListener;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static String getPositiveText(Builder builder) {
            return builder.positiveText;
        }

        public static String getNegativeText(Builder builder) {
            return builder.negativeText;
        }

        public static boolean isFullScreen(Builder builder) {
            return builder.fullScreen;
        }

        public static boolean isCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static int getAnimationStyle(Builder builder) {
            return builder.animationStyle;
        }

        public static boolean isEnableBackButton(Builder builder) {
            return builder.enableBackButton;
        }

        public static View getCustomView(Builder builder) {
            return builder.customView;
        }

        public static int getMaxWidth(Builder builder) {
            return builder.maxWidth;
        }

        public static int getMinWidth(Builder builder) {
            return builder.minWidth;
        }

        public static int getMinHeight(Builder builder) {
            return builder.minHeight;
        }

        public static int getPaddingRight(Builder builder) {
            return builder.paddingRight;
        }

        public static int getPaddingLeft(Builder builder) {
            return builder.paddingLeft;
        }

        public static int getMarginRight(Builder builder) {
            return builder.marginRight;
        }

        public static int getMarginLeft(Builder builder) {
            return builder.marginLeft;
        }

        public static boolean isCancelableFlag(Builder builder) {
            return builder.cancelableFlag;
        }

        public static OnItemActionListener getOnItemActionListener(Builder builder) {
            return builder.onItemActionListener;
        }

        public static OnItemClickListener2 getOnItemClickListener(Builder builder) {
            return builder.onItemClickListener;
        }

        public static CancelCallback getCancelCallback(Builder builder) {
            return builder.cancelCallback;
        }

        public static DialogDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        /**
         * The constructor reads this only in its default branch.
         */
        public static DialogRenderer getRenderer(Builder builder) {
            return builder.renderer;
        }

        public static DialogActionListener2 getDialogActionListener2(Builder builder) {
            return builder.dialogActionListener2;
        }

        public static int getPaddingTop(Builder builder) {
            return builder.paddingTop;
        }

        public static int getPaddingBottom(Builder builder) {
            return builder.paddingBottom;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getMaxHeight(Builder builder) {
            return builder.maxHeight;
        }
    }
}
