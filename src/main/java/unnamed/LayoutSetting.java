/*
 * Plain holder of layout values for a custom view. It stores margins, size, vertical and
 * horizontal RelativeLayout rules, the view itself, a finish flag, a type flag and a
 * ShanYanCustomInterface. All fields are public and have getters, and toString prints every field.
 */
package unnamed;

import android.view.View;

public class LayoutSetting {
    public int marginLeft = 0;
    public int marginRight = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    public int width = -1;
    public int height = -1;
    public int verticalRule = 10; // RelativeLayout.ALIGN_PARENT_TOP
    public int horizontalRule = 14; // RelativeLayout.CENTER_HORIZONTAL
    public boolean isFinish = false;
    public boolean type = false;
    public View view = null;
    public ShanYanCustomInterface shanYanCustomInterface = null;

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Returns marginBottom, though it is named unlike the other three margin getters.
     */
    public int getBottomMargin() {
        return marginBottom;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public View getView() {
        return view;
    }

    public ShanYanCustomInterface getShanYanCustomInterface() {
        return shanYanCustomInterface;
    }

    public boolean isType() {
        return type;
    }


    @Override
    public String toString() {
        // The label printed is CLCustomViewSetting, not this class's name, so logs show that text.
        return "CLCustomViewSetting{" +
                "marginLeft=" + marginLeft +
                ", marginRight=" + marginRight +
                ", marginTop=" + marginTop +
                ", marginBottom=" + marginBottom +
                ", width=" + width +
                ", height=" + height +
                ", verticalRule=" + verticalRule +
                ", horizontalRule=" + horizontalRule +
                ", isFinish=" + isFinish +
                ", type=" + type +
                ", view=" + view +
                ", shanYanCustomInterface=" + shanYanCustomInterface +
                '}';
    }

}
