/*
 * Draws a numeric keypad as a single View and reports taps to a KeyBoardListener. The grid has
 * boardColumns columns. All but the last hold the keyTexts keys. The last stacks the
 * boardOperation keys from the top, with one confirm key filling the rest down to the bottom.
 * onMeasure sizes the cells and rebuilds keyBoardBeans through initKeyBoard; onDraw and
 * onTouchEvent both read that list, and touchKeyBoardIndex is an index into it.
 * setListenerTextView ties whether confirm is enabled to whether a watched TextView holds text.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Appearance lives in public fields that the constructor may override from XML attributes. The
 * text sizes in the initialisers are scaled from sp to pixels only when an AttributeSet is
 * present.
 */
public class KeyBoard extends View {

    /**
     * 边线粗细
     */
    public int lineBold = (int) 1.0f;

    /**
     * 线的颜色
     */
    public int lineColor = 0xFFE1E0E6;

    /**
     * 按键上文字的颜色
     */
    public int keyTextColor = 0xFF1A1A1A;
    /**
     * 按键上文字的大小
     */
    public int keyTextSize = (int) 26f;

    /**
     * 键盘按键的默认背景色
     */
    public int boardKeyBgDefaultColor = 0xFFFFFFFF;
    /**
     * 键盘按键的按下背景色
     */
    public int boardKeyBgPressedColor = 0xFFEEEEEE;

    /**
     * 键盘有几列---包含运算符
     */
    public int boardColumns = 4;

    /**
     * 键盘有几行
     */
    public int boardRows = 4;

    /**
     * 操作按键
     */
    public CharSequence[] boardOperation = new CharSequence[]{"", ""};

    /**
     * 操作按新的文字大小
     */
    public int boardOperationTextSize = (int) 18f;
    /**
     * 操作按新的文字颜色
     */
    public int boardOperationTextColor = 0xFF2589FF;
    /**
     * 确认按键的文字
     */
    public String confirmText = "";

    /**
     * 确认按键的字体色
     */
    public int confirmTextColor = 0xFFFFFFFF;
    /**
     * 确认按键的非可用背景色
     */
    public int confirmUnEnabledBgColor = 0x882589FF;
    /**
     * 确认按键的可用背景色
     */
    public int confirmEnabledBgColor = 0xFF2589FF;


    /**
     * 按键的二维数组
     */
    public CharSequence[][] keyTexts = new CharSequence[][]{
            {"1", "4", "7", ""},
            {"2", "5", "8", "0"},
            {"3", "6", "9", ""},
    };

    /**
     * 每个按键的宽度
     */
    public int itemWidth = 0;

    /**
     * 每个按键的高度
     */
    public int itemHeight = 0;

    /**
     * 所有按键的坐标
     */
    public List<KeyItem> keyBoardBeans = new ArrayList<>();
    /**
     * 文字监听TextView
     */
    public TextView listenerTextView;
    /**
     * 确认按键是否可用
     */
    public boolean confirmKeyEnabled = false;


    /**
     * 当前手指按下的按键位置：-1：非按键点
     */
    public int touchKeyBoardIndex = -1;

    public String TAG = "KeyBoard";

    /**
     * Receives digit, operation and confirm taps on finger lift; while it is null, touches still
     * highlight keys but nothing is reported.
     */
    public KeyBoardListener onKeyBoardListener;

    public KeyBoard(Context context) {
        this(context, null);
    }

    public KeyBoard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each styled attribute is read with the current field value as its fallback. With no
     * AttributeSet, every field keeps its initialiser, and the text sizes then stay in raw pixels.
     */
    public KeyBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resource = getResources();
        DisplayMetrics dm = resource.getDisplayMetrics();
        final float scaledDensity = dm.scaledDensity;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KeyBoard);
            lineBold = typedArray.getInteger(R.styleable.KeyBoard_lineBold, lineBold);
            lineColor = typedArray.getColor(R.styleable.KeyBoard_lineColor, lineColor);
            keyTextColor = typedArray.getColor(R.styleable.KeyBoard_keyTextColor, keyTextColor);
            // The fallback size is taken as sp and multiplied by scaledDensity, so 26 at a
            // scaledDensity of 3 gives 78 px.
            keyTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyBoard_keyTextSize, (int) (keyTextSize * scaledDensity));
            boardKeyBgDefaultColor = typedArray.getColor(R.styleable.KeyBoard_boardKeyBgDefaultColor, boardKeyBgDefaultColor);
            boardKeyBgPressedColor = typedArray.getColor(R.styleable.KeyBoard_boardKeyBgPressedColor, boardKeyBgPressedColor);
            boardColumns = typedArray.getInteger(R.styleable.KeyBoard_boardColumns, boardColumns);
            boardRows = typedArray.getInteger(R.styleable.KeyBoard_boardRows, boardRows);
            CharSequence[] boardOperationLocal = typedArray.getTextArray(R.styleable.KeyBoard_boardOperations);
            // An absent boardOperations array keeps the two empty default operation keys.
            if (boardOperationLocal != null) boardOperation = boardOperationLocal;
            boardOperationTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyBoard_boardOperationTextSize, (int) (boardOperationTextSize * scaledDensity));
            boardOperationTextColor = typedArray.getColor(R.styleable.KeyBoard_boardOperationTextColor, boardOperationTextColor);
            String confirmTextLocal = typedArray.getString(R.styleable.KeyBoard_confirmText);
            // An empty confirmText attribute is ignored, and the previous text is kept.
            if (confirmTextLocal != null && confirmTextLocal.length() > 0)
                confirmText = confirmTextLocal;
            confirmTextColor = typedArray.getColor(R.styleable.KeyBoard_confirmTextColor, confirmTextColor);
            confirmUnEnabledBgColor = typedArray.getColor(R.styleable.KeyBoard_confirmUnEnabledBgColor, confirmUnEnabledBgColor);
            confirmEnabledBgColor = typedArray.getColor(R.styleable.KeyBoard_confirmEnabledBgColor, confirmEnabledBgColor);
            CharSequence[] charSequences = typedArray.getTextArray(R.styleable.KeyBoard_keyTexts);
            if (charSequences != null) {
                // The flat array must fill every cell of the digit area: boardColumns - 1 columns
                // of boardRows each. With 4 columns and 4 rows it needs 12 entries; any other
                // length stops construction with an exception.
                if ((boardColumns - 1) * boardRows != charSequences.length)
                    throw new IllegalArgumentException("boardColumns*boardRows !=keyTexts.length");
                keyTexts = new CharSequence[boardColumns - 1][boardRows];
                // Entries fill column by column: index i goes to column i / boardRows and row i %
                // boardRows. With 4 rows, entry 5 lands in column 1, row 1, the second key of the
                // second column.
                for (int i = 0; i < charSequences.length; i++) {
                    int columnNumber = 0;
                    int rowsNumber = 0;
                    if (i != 0) {
                        columnNumber = i / boardRows;
                        rowsNumber = i % boardRows;
                    }
                    keyTexts[columnNumber][rowsNumber] = charSequences[i];
                }
            }
            confirmKeyEnabled = typedArray.getBoolean(R.styleable.KeyBoard_confirmKeyEnabled, confirmKeyEnabled);
            typedArray.recycle();
        }
    }

    public KeyBoardListener getOnKeyBoardListener() {
        return onKeyBoardListener;
    }

    /**
     * Paints in layers: background fill, then separators, then for each key its pressed or confirm
     * background and finally its text, so text sits on top. The confirm key never gets the pressed
     * colour; its fill follows only confirmKeyEnabled.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        //画默认背景
        canvas.drawColor(boardKeyBgDefaultColor);
        paint.setColor(lineColor);
        drawLine(canvas, paint);
        for (int i = 0; i < keyBoardBeans.size(); i++) {
            KeyItem keyBoardBean = keyBoardBeans.get(i);
            //绘制按下时的背景色
            if (i == touchKeyBoardIndex && (keyBoardBean.isDigit() || keyBoardBean.isOperation())) {
                keyBoardBean.drawPressedBg(canvas, paint);
            }
            //确认按键，根据confirmKeyEnabled绘制不同的背景
            if (keyBoardBean.isConfirm()) {
                if (confirmKeyEnabled) {
                    keyBoardBean.drawEnabledBg(canvas, paint);
                } else {
                    keyBoardBean.drawUnEnabledBg(canvas, paint);
                }
            }
            //绘制文字
            keyBoardBean.drawText(canvas, paint);
        }
    }

    /**
     * Vertical separators sit just right of each digit column, at i * lineBold + (i + 1) *
     * itemWidth, and each runs the full measured height. With itemWidth 269 and lineBold 1 they
     * fall at x 269, 539 and 809.
     */
    private void drawLine(Canvas canvas, Paint paint) {
        for (int i = 0; i < boardColumns - 1; i++) {
            Rect rect = new Rect();
            rect.top = 0;
            rect.left = i * lineBold + (i + 1) * itemWidth;
            rect.right = rect.left + lineBold;
            if (i != boardColumns - 1) {
                rect.bottom = getMeasuredHeight();
            } else {
                rect.bottom = (itemHeight + lineBold) * boardOperation.length;
            }
            canvas.drawRect(rect, paint);
        }

        // One horizontal line sits on top of each row, at i * (itemHeight + lineBold). A row that
        // holds an operation key gets a full-width line; lower rows stop at the right edge of the
        // digit columns, so no line crosses the confirm block. With the defaults, rows 0 and 1
        // span the full width and rows 2 and 3 stop at (itemWidth + lineBold) * 3.
        for (int i = 0; i < boardRows; i++) {
            Rect rect = new Rect();
            rect.top = i * lineBold + i * itemHeight;
            rect.left = 0;
            rect.bottom = rect.top + lineBold;
            if (i + 1 <= boardOperation.length) {
                rect.right = viewWidth;
            } else {
                rect.right = (itemWidth + lineBold) * keyTexts.length;
            }
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * Measured size cached by onMeasure for initKeyBoard and drawLine; both stay 0 until the first
     * measure.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Cells share what is left after the separators: boardColumns - 1 vertical lines across,
        // and one line above each row down. With 1080 x 800, 4 columns, 4 rows and lineBold 1,
        // itemWidth is (1080 - 3) / 4 = 269 and itemHeight is (800 - 4) / 4 = 199. The integer
        // remainders go to the last column and the bottom row, which stretch to the view edges.
        itemWidth = (viewWidth - (boardColumns - 1) * lineBold) / boardColumns;
        itemHeight = (viewHeight - boardRows * lineBold) / boardRows;
        // Key data is copied from the fields here, so changing a colour, size or text takes effect
        // at the next measure, not through invalidate alone.
        initKeyBoard();
    }

    /**
     * Builds keyBoardBeans in a fixed order: digit keys column by column at index i * boardRows +
     * j, then operation keys from top to bottom, then the confirm key last. Hit testing takes the
     * first match in this order.
     */
    private void initKeyBoard() {
        keyBoardBeans.clear();
        //添加keyTexts到宫格数字按键集合
        for (int i = 0; i < boardColumns - 1; i++) {
            for (int j = 0; j < boardRows; j++) {
                KeyItem keyBoardBean = new KeyItem();
                KeyItem.setType(keyBoardBean, KeyItem.blockKey_DIGIT);
                KeyItem.setText(keyBoardBean, keyTexts[i][j]);
                KeyItem.setTextColor(keyBoardBean, keyTextColor);
                KeyItem.setTextSize(keyBoardBean, keyTextSize);
                KeyItem.setDefaultBgColor(keyBoardBean, boardKeyBgDefaultColor);
                KeyItem.setPressedBgColor(keyBoardBean, boardKeyBgPressedColor);
                //顶边距:前j行item的高度+(j+1)根横线的高度
                KeyItem.setTop(keyBoardBean, itemHeight * j + (j + 1) * lineBold);
                //左边距:当前i的item的位置+每根竖线的高度
                KeyItem.setLeft(keyBoardBean, (itemWidth + lineBold) * i);
                if (i == boardColumns - 1) {
                    KeyItem.setRight(keyBoardBean, viewWidth);
                } else {
                    //右边距=当前的i*第几列的item宽度+竖线自身的高度
                    KeyItem.setRight(keyBoardBean, itemWidth * (i + 1) + i * lineBold);
                }
                // The bottom row reaches viewHeight to absorb the rounding remainder. Other rows
                // end at (j + 1) * (itemHeight + lineBold), for example 200 for row 0 when
                // itemHeight is 199.
                if (j == boardRows - 1) {
                    KeyItem.setBottom(keyBoardBean, viewHeight);
                } else {
                    KeyItem.setBottom(keyBoardBean, itemHeight + (j + 1) * lineBold + j * itemHeight);
                }
                keyBoardBeans.add(keyBoardBean);
            }
        }
        //添加运算符集合的数据
        if (boardOperation.length >= boardRows + 1) {
            throw new IllegalArgumentException("操作按钮>=键盘排版boardRows");
        }
        for (int i = 0; i < boardOperation.length; i++) {
            KeyItem keyBoardBean = new KeyItem();
            KeyItem.setType(keyBoardBean, KeyItem.blockKey_OPERATION);
            KeyItem.setText(keyBoardBean, boardOperation[i]);
            KeyItem.setTextColor(keyBoardBean, boardOperationTextColor);
            KeyItem.setTextSize(keyBoardBean, boardOperationTextSize);
            KeyItem.setPressedBgColor(keyBoardBean, boardKeyBgPressedColor);
            KeyItem.setDefaultBgColor(keyBoardBean, boardKeyBgDefaultColor);

            // Operation key i fills row i of the last column, from just below its top line down to
            // (i + 1) * (itemHeight + lineBold), and reaches the right edge of the view.
            KeyItem.setTop(keyBoardBean, (itemHeight * i) + lineBold * (i + 1));
            KeyItem.setLeft(keyBoardBean, (itemWidth + lineBold) * (boardColumns - 1));
            KeyItem.setRight(keyBoardBean, viewWidth);
            KeyItem.setBottom(keyBoardBean, (itemHeight + lineBold) * (i + 1));
            keyBoardBeans.add(keyBoardBean);
        }
        //添加最后一个确认按键的数据
        KeyItem keyBoardBean = new KeyItem();
        KeyItem.setType(keyBoardBean, KeyItem.blockKey_CONFIRM);
        KeyItem.setText(keyBoardBean, confirmText);
        KeyItem.setTextColor(keyBoardBean, confirmTextColor);
        KeyItem.setTextSize(keyBoardBean, boardOperationTextSize);
        KeyItem.setPressedBgColor(keyBoardBean, confirmEnabledBgColor);

        KeyItem.setUnEnabledBgColor(keyBoardBean, confirmUnEnabledBgColor);
        KeyItem.setEnabledBgColor(keyBoardBean, confirmEnabledBgColor);
        KeyItem.setDefaultBgColor(keyBoardBean, confirmUnEnabledBgColor);

        // The confirm key runs from below the operation keys to the bottom, so it is boardRows -
        // boardOperation.length rows tall. With the defaults that is two rows, starting at y 2 *
        // (199 + 1) = 400.
        KeyItem.setLeft(keyBoardBean, (itemWidth) * (boardColumns - 1) + lineBold * (boardColumns - 2));
        KeyItem.setRight(keyBoardBean, viewWidth);
        KeyItem.setTop(keyBoardBean, boardOperation.length * (itemHeight + lineBold));
        KeyItem.setBottom(keyBoardBean, viewHeight);
        keyBoardBeans.add(keyBoardBean);
    }

    /**
     * 根据坐标获取对应的数字键盘的索引
     */
    private int getTouchKeyBoardIndex(float x, float y) {
        // Returns the first key whose rectangle holds the point, or -1 when no key does.
        for (int i = 0; i < keyBoardBeans.size(); i++) {
            KeyItem keyBoardBean = keyBoardBeans.get(i);
            if (keyBoardBean.containsPoint(x, y)) return i;
        }
        return -1;
    }

    /**
     * DOWN and MOVE record the key under the finger. UP acts on the key recorded by the last DOWN
     * or MOVE, not on where the finger lifted. UP, CANCEL and any other action leave
     * currentTouchKeyIndex at -1, which clears the highlight. Returning true claims the whole
     * gesture, so the later events keep arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        int currentTouchKeyIndex = -1;
        switch (action) {
            case MotionEvent.ACTION_UP:
                //按键回调
                if (touchKeyBoardIndex > -1 && touchKeyBoardIndex < keyBoardBeans.size()) {
                    KeyItem keyBoardBean = keyBoardBeans.get(touchKeyBoardIndex);
                    // A key with null or empty text reports nothing, so blank cells such as the
                    // default empty ones beside 0 do nothing. The same holds for the confirm key
                    // while confirmText is empty.
                    if (onKeyBoardListener != null && (KeyItem.getText(keyBoardBean) != null && KeyItem.getText(keyBoardBean).length() != 0)) {
                        if (keyBoardBean.isOperation()) {
                            onKeyBoardListener.onOperationClick(KeyItem.getText(keyBoardBean).toString());
                        } else if (keyBoardBean.isDigit()) {
                            onKeyBoardListener.onDigitClick(KeyItem.getText(keyBoardBean).toString());
                        } else {
                            // Confirm reports only while confirmKeyEnabled is set, matching the
                            // background it is drawn with.
                            if (keyBoardBean.isConfirm() && confirmKeyEnabled) {
                                onKeyBoardListener.onConfirmClick();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentTouchKeyIndex = getTouchKeyBoardIndex(x, y);
                break;
            case MotionEvent.ACTION_DOWN:
                currentTouchKeyIndex = getTouchKeyBoardIndex(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Redraws only when the tracked key changes, so moving within one key does not invalidate.
        if (touchKeyBoardIndex != currentTouchKeyIndex) {
            touchKeyBoardIndex = currentTouchKeyIndex;
            invalidate();
        }
        return true;
    }


    /**
     * 设置键盘监听的TextView
     */
    public void setListenerTextView(TextView listenerTextView) {
        // Confirm becomes enabled when the watched text turns non-empty and disabled when it turns
        // empty, with a redraw only on an actual change. Text already present is not checked here,
        // and each call adds another watcher to the given TextView.
        this.listenerTextView = listenerTextView;
        this.listenerTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    if (!confirmKeyEnabled) return;
                    confirmKeyEnabled = false;
                    KeyBoard.this.invalidate();
                } else {
                    if (confirmKeyEnabled) return;
                    confirmKeyEnabled = true;
                    KeyBoard.this.invalidate();
                }
            }
        });
    }

    public void setOnKeyBoardListener(KeyBoardListener onKeyBoardListener) {
        this.onKeyBoardListener = onKeyBoardListener;
    }

    /**
     * 键盘按键监听
     */
    public interface KeyBoardListener {
        /**
         * Called only while the confirm key is enabled and its text is non-empty.
         */
        void onConfirmClick();

        /**
         * Receives the tapped key's text, which is never null or empty.
         */
        void onDigitClick(String digit);

        void onOperationClick(String operationText);
    }

    /**
     * 键盘上的一个按键的矩形框
     */
    public class KeyItem {
        /**
         * Key bounds in view pixels, inclusive on every edge for hit testing.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        //按键的文字颜色和文字大小
        public int textColor;
        public int textSize;
        public CharSequence text;
        /**
         * One of the three blockKey constants; it decides pressed and confirm drawing and which
         * callback a tap fires.
         */
        public int type;//按键类型
        static final int blockKey_DIGIT = 1;//数字类按键
        static final int blockKey_OPERATION = 2;//功能操作类按键
        static final int blockKey_CONFIRM = 3;//确认类功能操作
        // 按键按下背景色
        public int pressedBgColor;
        //按键默认背景色
        public int defaultBgColor;
        //确认键的非使用背景色
        public int unEnabledBgColor;
        //确认键的使用背景色
        public int enabledBgColor;


        /**
         * 在给定的画板上，利用指定的paint颜色画一个矩形
         */
        public void drawRect(Canvas canvas, Paint paint, int color) {
            // Draws with the paint's current style, which onDraw sets to FILL, and leaves the
            // colour changed for whatever is drawn next.
            paint.setColor(color);
            Rect rect = new Rect();
            rect.left = left;
            rect.top = top;
            rect.bottom = bottom;
            rect.right = right;
            canvas.drawRect(rect, paint);
        }

        /**
         * 绘制确认键的可用背景
         */
        public void drawEnabledBg(Canvas canvas, Paint paint) {
            drawRect(canvas, paint, enabledBgColor);
        }

        /**
         * 绘制按下时候的背景色
         */
        public void drawPressedBg(Canvas canvas, Paint paint) {
            drawRect(canvas, paint, pressedBgColor);
        }

        /**
         * 绘制按键的文字
         */
        public void drawText(Canvas canvas, Paint paint) {
            // Null or empty text is skipped. Horizontal centring uses itemWidth rather than this
            // key's own width: text 60 px wide on a key at left 810, with itemWidth 269, starts at
            // 810 + 104.5 = 914.5.
            if (text != null && text.toString().length() > 0) {
                paint.setTextSize(textSize);
                paint.setColor(textColor);
                paint.setFakeBoldText(true);
                float textWidth = paint.measureText(text.toString());
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This is the font's line height, descent minus ascent; the baseline puts the
                // middle of that height at the middle of the cell.
                float inTextWidth = fontMetrics.descent - fontMetrics.ascent;
                //居中的X坐标
                float x = left + (itemWidth - textWidth) / 2;
                // 居中的y轴坐标
                float y = 0;
                // The one-row baseline is top + itemHeight / 2 + half the line height - descent.
                // With top 1, itemHeight 199, ascent -30 and descent 8, that is 1 + 99 + 19 - 8 =
                // 111. The confirm key spans extra rows, so it moves down by half of them: with 4
                // rows and 2 operations, (4 - 2 - 1) * 199 / 2 = 99 px, to the middle of its
                // two-row block.
                if (isDigit() || isOperation()) {
                    //数字类型按钮
                    y = top + (itemHeight / 2) + (inTextWidth / 2) - fontMetrics.descent;
                } else {
                    //非数字类型按钮
                    y = top + (itemHeight / 2) + (inTextWidth / 2) - fontMetrics.descent + ((boardRows - boardOperation.length - 1) * itemHeight / 2);
                }
                canvas.drawText(text.toString(), x, y, paint);
            }
        }

        /**
         * 绘制确认键的不可用背景
         */
        public void drawUnEnabledBg(Canvas canvas, Paint paint) {
            drawRect(canvas, paint, unEnabledBgColor);
        }

        public boolean isConfirm() {
            return type == blockKey_CONFIRM;
        }

        public boolean isOperation() {
            return type == blockKey_OPERATION;
        }

        public boolean isDigit() {
            return type == blockKey_DIGIT;
        }

        /**
         * 判断改点落在该矩形里
         */
        public boolean containsPoint(float x, float y) {
            // Keys that touch both claim their shared border; getTouchKeyBoardIndex settles that
            // by list order.
            if (x >= left && x <= right && y >= top && y <= bottom) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public String toString() {
            return "left:" + left + " top:" + top + " right:" + right + " bottom:" + bottom;
        }

        /**
         * Each static setter assigns one field and returns the value it assigned.
         */
        public static int setType(KeyItem keyBoardBean, int type) {
            keyBoardBean.type = type;
            return type;
        }

        public static CharSequence setText(KeyItem keyBoardBean, CharSequence text) {
            keyBoardBean.text = text;
            return text;
        }

        public static int setTextColor(KeyItem keyBoardBean, int textColor) {
            keyBoardBean.textColor = textColor;
            return textColor;
        }

        public static int setTextSize(KeyItem keyBoardBean, int textSize) {
            keyBoardBean.textSize = textSize;
            return textSize;
        }

        public static int setDefaultBgColor(KeyItem keyBoardBean, int defaultBgColor) {
            keyBoardBean.defaultBgColor = defaultBgColor;
            return defaultBgColor;
        }

        public static int setPressedBgColor(KeyItem keyBoardBean, int pressedBgColor) {
            keyBoardBean.pressedBgColor = pressedBgColor;
            return pressedBgColor;
        }

        public static int setTop(KeyItem keyBoardBean, int top) {
            keyBoardBean.top = top;
            return top;
        }

        public static int setLeft(KeyItem keyBoardBean, int left) {
            keyBoardBean.left = left;
            return left;
        }

        public static int setRight(KeyItem keyBoardBean, int right) {
            keyBoardBean.right = right;
            return right;
        }

        public static int setBottom(KeyItem keyBoardBean, int bottom) {
            keyBoardBean.bottom = bottom;
            return bottom;
        }

        public static CharSequence getText(KeyItem keyBoardBean) {
            return keyBoardBean.text;
        }

        public static int setUnEnabledBgColor(KeyItem keyBoardBean, int unEnabledBgColor) {
            keyBoardBean.unEnabledBgColor = unEnabledBgColor;
            return unEnabledBgColor;
        }

        public static int setEnabledBgColor(KeyItem keyBoardBean, int enabledBgColor) {
            keyBoardBean.enabledBgColor = enabledBgColor;
            return enabledBgColor;
        }
    }

}
