/*
 * Builds a dialog in code that sits at the bottom at full width, with two rows labelled by the
 * caller and a fixed cancel row; every row dismisses the dialog first. Taps on the first two rows
 * go to one MenuClickListener. Its default onFirst and onSecond call several alias hooks in turn,
 * so each caller overrides only the name it uses. setListener instead adapts a two-method Listener
 * by overriding onFirst and onSecond directly.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部两项菜单加“取消”；某项不可用时置灰且不响应
 */
public class BottomSheetMenuDialog extends Dialog {

    /**
     * 第一项、第二项的回调；各页面按自己的叫法改写其中之一
     */
    public interface MenuClickListener {
        /**
         * Calls all four aliases in this order. Each one is empty by default, so only the ones a
         * caller overrides do anything, and overriding onFirst itself bypasses them all.
         */
        default void onFirst() {
            onCouponSelected();
            onCouponClick();
            onAdd();
            onIncrease();
        }

        /**
         * The same fan-out for the second row: prize selected, lottery click, reduce, then
         * decrease.
         */
        default void onSecond() {
            onPhysicalPrizeSelected();
            onLotteryClick();
            onReduce();
            onDecrease();
        }

        default void onCouponSelected() {
        }

        default void onCouponClick() {
        }

        default void onAdd() {
        }

        default void onIncrease() {
        }

        default void onPhysicalPrizeSelected() {
        }

        default void onLotteryClick() {
        }

        default void onReduce() {
        }

        default void onDecrease() {
        }
    }

    public interface Listener {
        void onFirstClick();

        void onSecondClick();
    }

    public MenuClickListener menuClickListener;

    public BottomSheetMenuDialog(Context context, int themeResId, String first, String second) {
        this(context, themeResId, first, second, false, false);
    }

    public BottomSheetMenuDialog(Context context, int themeResId, String first, String second,
                                 boolean firstDisabled, boolean secondDisabled) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item(context, first, firstDisabled, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with no listener set, the tap
                // only closes the dialog.
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.onFirst();
                }
            }
        }));
        layout.addView(item(context, second, secondDisabled, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.onSecond();
                }
            }
        }));
        layout.addView(item(context, "取消", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(layout);
        // The window may be null, so bottom gravity and the full-width, content-height layout are
        // applied only when it exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final TextView item(Context context, String text, boolean disabled, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // The vertical padding of 40 is in raw pixels, not dp.
        view.setPadding(0, 40, 0, 40);
        view.setTextColor(disabled ? Color.LTGRAY : Color.DKGRAY);
        view.setEnabled(!disabled);
        view.setOnClickListener(listener);
        return view;
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Identical to setMenuClickListener; either one replaces a wrapper installed by setListener,
     * and setListener replaces either of them.
     */
    public void setCallback(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setListener(final Listener listener) {
        // The wrapper overrides onFirst and onSecond, so none of the alias hooks run. The listener
        // passed in must be non-null, or a row tap throws after the dialog is dismissed.
        this.menuClickListener = new MenuClickListener() {
            @Override
            public void onFirst() {
                listener.onFirstClick();
            }

            @Override
            public void onSecond() {
                listener.onSecondClick();
            }
        };
    }
}
