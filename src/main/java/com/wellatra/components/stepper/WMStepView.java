/*
 * A numeric stepper widget built from a minus icon, an editable number field and a plus icon, with
 * the current value kept in inputNumber. The constructor runs initStyle to read XML attributes
 * into fields, then init inflates the views and applies those fields, so attributes must load
 * first. Minus and plus clicks only shift inputNumber by step and write it into the field. The
 * field's TextWatcher parses that text, and handleInput clamps it between numberMin and numberMax,
 * swaps the icons at the limits and notifies the NumberChangeListener. The flag field stops text
 * written during that handling from re-entering the watcher.
 */
package com.wellatra.components.stepper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.wellatra.components.R;

/**
 * 自定义输入框
 */
public class WMStepView extends LinearLayout {

    /**
     * Kept for inflating the layout and loading attributes, drawables and colours in initStyle and
     * init.
     */
    public Context context;

    /**
     * Normal and disabled icon for each button; each falls back to a bundled mipmap when its
     * attribute is absent, and handleInput picks between the pair at the limits.
     */
    public Drawable lessDrawable;
    public Drawable lessDisableDrawable;
    public Drawable plusDrawable;
    public Drawable plusDisableDrawable;
    public Drawable inputBg;

    /**
     * Limits read from attributes with defaults 0 and Integer.MAX_VALUE, then normalised by
     * handleErrorStyle before anything else uses them.
     */
    public int numberMax;
    public int numberMin;
    /**
     * Shown as the field's first text by init; inputNumber copies it only when it is non-zero,
     * otherwise it stays 0.
     */
    public int numberDefault;
    public int step;
    /**
     * Field size in pixels, defaulting to 38dp by 24dp converted with the display density.
     */
    public int inputWidth;
    public int inputHeight;
    public int inputNumber = 0;
    public int inputTextColor;

    public ImageView imgLess;
    public ImageView imgPlus;
    public EditText editInputEt;
    /**
     * Re-entry guard: true while afterTextChanged runs, so setText calls made inside it reach the
     * watcher and return at once.
     */
    public boolean flag = false;

    public final static int MAX_VALUE = 9999;
    public final static int MIN_VALUE = 0;


    /**
     * Null until setInputNumberListener is called; initNumListener skips the call while it is
     * null.
     */
    public NumberChangeListener inputNumListener;


    public WMStepView(Context context) {
        this(context, null);
    }

    public WMStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initStyle must run before init, because init reads the sizes, colours, drawables and default
     * value that initStyle stores.
     */
    public WMStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
        init();
    }


    /**
     * Normalises the min/max attributes, where -1 means unset. Both unset gives min 0. Only min
     * set and negative gives min 0. Min above max swaps them, so 10 and 3 become 3 and 10. Equal
     * values clamp a negative min to 0 and set max equal to min.
     */
    private void handleErrorStyle() {
        if (numberMin == -1 && numberMax == -1) {
            numberMin = MIN_VALUE;
            return;
        } else if (numberMin != -1 && numberMax == -1) {
            if (numberMin < 0) {
                numberMin = MIN_VALUE;
                return;
            }
        } else if (numberMin != -1 && numberMax != -1) {
            if (numberMax < numberMin) {
                int temp = numberMin;
                numberMin = numberMax;
                numberMax = temp;
                return;
            } else if (numberMin == numberMax) {
                if (numberMin < 0) {
                    numberMin = MIN_VALUE;
                }
                numberMax = numberMin;
                return;
            }
        }
    }

    /**
     * Clamps inputNumber into [numberMin, numberMax] and picks icons. For example, with min 0 and
     * max 10, typing 15 keeps minus enabled, sets 10 into the field and disables plus. A value
     * exactly at a limit is also rewritten with the same text; the flag keeps that setText from
     * re-entering.
     */
    private void handleInput() {
        if (inputNumber <= numberMin) {
            inputNumber = numberMin;
            setInputNumber();
            imgLess.setImageDrawable(lessDisableDrawable);
        } else {
            imgLess.setImageDrawable(lessDrawable);
        }
        if (inputNumber >= numberMax) {
            inputNumber = numberMax;
            setInputNumber();
            imgPlus.setImageDrawable(plusDisableDrawable);
        } else {
            imgPlus.setImageDrawable(plusDrawable);
        }
        // Runs once per handled text change, so the listener always receives the value after
        // clamping.
        initNumListener();
    }


    private void init() {
        // Inflates into this view, so the three ids looked up next must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.components_layout_step_input, this);
        imgLess = findViewById(R.id.img_less);
        imgPlus = findViewById(R.id.img_plus);
        editInputEt = findViewById(R.id.et_input_num);

        editInputEt.setHeight(inputHeight);
        editInputEt.setWidth(inputWidth);

        // The TextWatcher is attached further down, so this first text is neither clamped nor
        // reported to the listener.
        editInputEt.setText(String.valueOf(numberDefault));

        // Each pair of checks is complementary, so when both drawables are set exactly one
        // applies; with inputNumber 0 and numberMin 0, the minus button starts disabled.
        if (plusDrawable != null && inputNumber < numberMax) {
            imgPlus.setImageDrawable(plusDrawable);
        }
        if (plusDisableDrawable != null && inputNumber >= numberMax) {
            imgPlus.setImageDrawable(plusDisableDrawable);
        }

        if (lessDrawable != null && inputNumber > numberMin) {
            imgLess.setImageDrawable(lessDrawable);
        }
        if (lessDisableDrawable != null && inputNumber <= numberMin) {
            imgLess.setImageDrawable(lessDisableDrawable);
        }

        editInputEt.setBackground(inputBg);
        editInputEt.setTextColor(inputTextColor);

        // The clicks do no range check themselves. Clamping comes from the watcher reacting to
        // setText: at min 0 with step 1, minus gives -1, the text "-1" is parsed and clamped back
        // to 0, and the minus icon stays disabled.
        imgLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputNumber = inputNumber - step;
                setInputNumber();
            }
        });
        imgPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputNumber = inputNumber + step;
                setInputNumber();
            }
        });

        editInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /* strips a leading zero, parses the input and clamps it into range
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Set by the outer call, so the nested setText calls below are ignored instead of
                // recursing.
                if (flag) {
                    return;
                }
                flag = true;
                String editInput = s.toString().trim();
                // Empty text is left as typed: inputNumber keeps its previous value and no
                // listener call is made.
                if (TextUtils.isEmpty(editInput)) {
                    // input content is empty
                } else {
                    // Only one leading zero is dropped per pass, so "05" becomes "5".
                    if (editInput.length() >= 2) {
                        if (editInput.indexOf("0") == 0) {
                            editInput = editInput.substring(1, s.toString().length());
                            editInputEt.setText(editInput);
                            editInputEt.setSelection(editInput.length());
                        }
                    }
                    // Text that Long cannot parse is treated as Long.MAX_VALUE, which the steps
                    // below cap and then clamp to numberMax.
                    long longNumber;
                    try {
                        longNumber = Long.parseLong(editInput);
                    } catch (NumberFormatException e) {
                        longNumber = Long.MAX_VALUE;
                    }
                    // Capping before the int cast keeps large input from wrapping: 3000000000
                    // becomes 2147483647 and is then clamped to numberMax.
                    if (longNumber >= Integer.MAX_VALUE) {
                        inputNumber = Integer.MAX_VALUE;
                    } else {
                        inputNumber = (int) longNumber;
                    }
                    handleInput();
                }
                // Cleared only after handleInput has finished its own setText calls.
                flag = false;
            }
        });
    }


    /**
     * listener notified with the current number
     */
    public interface NumberChangeListener {
        void onNumberChanged(int currentByNum);
    }

    /**
     * sets the listener notified when the number changes
     */
    public void setInputNumberListener(NumberChangeListener listener) {
        inputNumListener = listener;
    }

    /**
     * Reports the current inputNumber; only handleInput calls it, after clamping.
     */
    private void initNumListener() {
        if (inputNumListener != null) {
            inputNumListener.onNumberChanged(inputNumber);
        }
    }


    private void initStyle(AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMStepView);
        if (typedArray != null) {
            // Min and max are normalised right after they are read, before the default value and
            // the rest are loaded.
            numberMin = typedArray.getInt(R.styleable.WMStepView_components_min_value, 0);
            numberMax = typedArray.getInt(R.styleable.WMStepView_components_max_value, Integer.MAX_VALUE);
            handleErrorStyle();

            numberDefault = typedArray.getInt(R.styleable.WMStepView_components_default_value, 0);
            // A default of 0 leaves inputNumber at its field initialiser, which is also 0.
            if (numberDefault != 0) {
                inputNumber = numberDefault;
            }

            step = typedArray.getInt(R.styleable.WMStepView_components_step, 1);

            lessDrawable = typedArray.getDrawable(R.styleable.WMStepView_components_less_icon);
            if (lessDrawable == null) {
                lessDrawable = context.getResources().getDrawable(R.mipmap.components_icon_step_less);
            }
            lessDisableDrawable = typedArray.getDrawable(R.styleable.WMStepView_components_less_disable_icon);
            if (lessDisableDrawable == null) {
                lessDisableDrawable = context.getResources().getDrawable(R.mipmap.components_icon_step_less_disable);
            }

            plusDrawable = typedArray.getDrawable(R.styleable.WMStepView_components_plus_icon);
            if (plusDrawable == null) {
                plusDrawable = context.getResources().getDrawable(R.mipmap.components_icon_step_plus);
            }
            plusDisableDrawable = typedArray.getDrawable(R.styleable.WMStepView_components_plus_disable_icon);
            if (plusDisableDrawable == null) {
                plusDisableDrawable = context.getResources().getDrawable(R.mipmap.components_icon_step_plus_disable);
            }

            // Converts the dp default to pixels, e.g. 38dp at density 2.0 gives 76px; an explicit
            // attribute replaces it.
            float inputWidthInit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, context.getResources().getDisplayMetrics());
            inputWidth = typedArray.getDimensionPixelSize(R.styleable.WMStepView_components_input_width, (int) inputWidthInit);
            float inputHeightInit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            inputHeight = typedArray.getDimensionPixelSize(R.styleable.WMStepView_components_input_height, (int) inputHeightInit);
            inputBg = typedArray.getDrawable(R.styleable.WMStepView_components_input_bg);
            if (inputBg == null) {
                inputBg = ContextCompat.getDrawable(context, R.drawable.components_bg_step_input);
            }
            inputTextColor = typedArray.getColor(R.styleable.WMStepView_components_input_text_color, ContextCompat.getColor(context, R.color.color_blue_256FFF));
            typedArray.recycle();
        }

    }


    /**
     * Puts the cursor after the new digits. Outside afterTextChanged this setText fires the
     * watcher, which clamps the value and notifies the listener.
     */
    private void setInputNumber() {
        if (editInputEt != null) {
            editInputEt.setText(String.valueOf(inputNumber));
            editInputEt.setSelection(String.valueOf(inputNumber).length());
        }
    }


    /**
     * These setters only store the value: nothing is redrawn, re-clamped or re-normalised until
     * the next click or text change reaches handleInput.
     */
    public void setLessDisableDrawable(Drawable lessDisableDrawable) {
        this.lessDisableDrawable = lessDisableDrawable;
    }

    public void setLessDrawable(Drawable lessDrawable) {
        this.lessDrawable = lessDrawable;
    }


    /**
     * Stores the value only; neither the field text nor inputNumber changes.
     */
    public void setNumberDefault(int numberDefault) {
        this.numberDefault = numberDefault;
    }


    public void setNumberMax(int numberMax) {
        this.numberMax = numberMax;
    }

    public void setNumberMin(int numberMin) {
        this.numberMin = numberMin;
    }

    public void setPlusDisableDrawable(Drawable plusDisableDrawable) {
        this.plusDisableDrawable = plusDisableDrawable;
    }


    public void setPlusDrawable(Drawable plusDrawable) {
        this.plusDrawable = plusDrawable;
    }


    /**
     * Used by the next minus or plus click; no range check is applied to it here.
     */
    public void setStep(int step) {
        this.step = step;
    }

}
