/*
 * Reports soft keyboard changes by watching this layout's height and passing KEYBOARD_SHOW on a
 * shrink or KEYBOARD_HIDE on a growth to the listener, if one is set. It depends on the layout's
 * height actually changing when the keyboard opens or closes.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 主界面键盘的显示隐藏监听工具类
 */
public class KeyBoardStateChangedRelativeLayout extends RelativeLayout {
    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 0;

    public KeyBoardStateChangedRelativeLayout.KeyBoardStateListener keyBoardStateChangedListener;

    public KeyBoardStateChangedRelativeLayout(Context context) {
        super(context);
    }

    public KeyBoardStateChangedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardStateChangedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each drop in height reports SHOW, and no previous state is kept, so several drops in a
        // row give several SHOW calls.
        if (oldh > h) {
            //keyboard show
            if (keyBoardStateChangedListener != null) {
                keyBoardStateChangedListener.onKeyBoardStateChanged(KEYBOARD_SHOW);
            }
        } else if (h > oldh) {
            //keyboard hiden
            if (oldh != 0) {
                if (keyBoardStateChangedListener != null) {
                    keyBoardStateChangedListener.onKeyBoardStateChanged(KEYBOARD_HIDE);
                }
            }
        }
    }


    public interface KeyBoardStateListener {
        void onKeyBoardStateChanged(int state);
    }

    public void setKeyBoardStateChangedListener(KeyBoardStateListener keyBoardStateChangedListener) {
        this.keyBoardStateChangedListener = keyBoardStateChangedListener;
    }
}
