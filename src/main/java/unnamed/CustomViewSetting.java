/*
 * Settings for one custom view placed in a RelativeLayout: margins, size, vertical and horizontal
 * alignment rules, two flags, the view itself and a click listener. Fields are public and set
 * directly, since only getters are declared. By default the view fills its parent and is centered
 * horizontally at the top.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CustomViewSetting {
    //设置View左外边距 dp
    public int marginLeft = 0;
    //设置View右外边距dp
    public int marginRight = 0;
    //设置View上外边距dp
    public int marginTop = 0;
    //设置View下外边距dp
    public int marginBottom = 0;
    //设置View宽度dp
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    //设置View高度dp
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    //垂直对齐方式
    public int verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
    //水平对齐方式
    public  int horizontalRule = RelativeLayout.CENTER_HORIZONTAL;
    /**
     * Plain flag read back through isFinish(); it starts as false.
     */
    public boolean isFinish = false;
    //设置类型
    public boolean type = false;
    /**
     * The view to place; it is null until assigned.
     */
    public View view = null;
    /**
     * Click listener paired with the view; it is null until assigned.
     */
    public SystemBarConfig.OnCustomViewClickListener shanYanCustomInterface = null;

    /**
     * Width and height default to MATCH_PARENT, a layout constant (-1) rather than a dp count, so
     * a negative value here means that constant.
     */
    public int getHeight() {
        return height;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public SystemBarConfig.OnCustomViewClickListener getShanYanCustomInterface() {
        return shanYanCustomInterface;
    }

    public boolean isType() {
        return type;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public View getView() {
        return view;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFinish() {
        return isFinish;
    }

    @Override
    public String toString() {
        // The label in this string is CLCustomViewSetting, not the class name. The view and the
        // listener print through their own toString.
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
