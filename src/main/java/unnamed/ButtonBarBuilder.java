/*
 * Assembles a ButtonVO describing a bar of operation buttons. A constructor fixes the layout
 * location, addButton calls append OperationButtonVO entries to the list handed to that ButtonVO,
 * and build finalises it. build should come last: it first stores how many buttons a MORE layout
 * can show, then restyles the buttons according to the numeric type. When type is 0 or 1, that
 * restyling overwrites the styles passed to addButton.
 */
package unnamed;

import com.wellatra.base.widget.button.ButtonLocation;
import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.ButtonVO;
import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.ArrayList;
import java.util.List;

public class ButtonBarBuilder {
    public int type = -1;//按钮布局类型：0 更多，1 两个平分
    public ButtonVO buttonVo;

    public List<OperationButtonVO> buttons;

    /**
     * Type values other than 0 and 1 set no location here, so build skips the visible-count step
     * and applyStyles leaves the styles unchanged.
     */
    public ButtonBarBuilder(int type) {
        this.type = type;
        buttonVo = new ButtonVO();
        ArrayList<OperationButtonVO> list = new ArrayList<>();
        this.buttons = list;
        buttonVo.setButtonList(list);
        if (type == 0) {
            buttonVo.setButtonLocation(ButtonLocation.MORE);
        } else if (type == 1) {
            buttonVo.setButtonLocation(ButtonLocation.AVERAGE);
        }
    }

    /**
     * type keeps its initial -1 here, so applyStyles does nothing and each button keeps the style
     * it was added with, whatever the location.
     */
    public ButtonBarBuilder(ButtonLocation buttonLocation) {
        buttonVo = new ButtonVO();
        ArrayList<OperationButtonVO> list = new ArrayList<>();
        this.buttons = list;
        buttonVo.setButtonList(list);
        buttonVo.setButtonLocation(buttonLocation);
    }

    public static ButtonBarBuilder ofType(int type) {
        return new ButtonBarBuilder(type);
    }

    /**
     * 可单独设置其他按钮布局样式
     * @param buttonLocation
     * @return
     */
    public static ButtonBarBuilder ofLocation(ButtonLocation buttonLocation) {
        return new ButtonBarBuilder(buttonLocation);
    }

    public final OperationButtonVO createButton(String desc, String code, ButtonStyle buttonStyle) {
        return new OperationButtonVO(desc, buttonStyle, code);
    }

    public void addButton(String desc, String code, ButtonStyle buttonStyle) {
        buttons.add(createButton(desc, code, buttonStyle));
    }

    public void addButtonNoStroke(String desc, String code) {
        buttons.add(createButton(desc, code, ButtonStyle.HOLLOW_NO_STROKE));
    }

    /**
     * 按布局类型设置按钮样式
     */
    public final void applyStyles() {
        switch (type) {
            case 1:
                applyTwoButtonStyles();
                break;
            case 0:
                applyMoreButtonStyles();
                break;
            default:
                break;
        }
    }

    public final void applyTwoButtonStyles() {
        // Only bars of one or two buttons are restyled; with none or three or more, each button
        // keeps its given style.
        if (buttons.size() == 1 || buttons.size() == 2) {
            for (int index = 0; index < buttons.size(); index++) {
                OperationButtonVO buttonVO = buttons.get(index);
                // A lone button becomes solid blue; with two, index 0 becomes hollow dark and
                // index 1 solid blue.
                ButtonStyle buttonStyle = (buttons.size() == 1) || (index != 0) ? ButtonStyle.SOLID_BLUE : ButtonStyle.HOLLOW_DARK;
                buttonVO.setButtonStyle(buttonStyle);
            }
        }
    }

    public final void applyMoreButtonStyles() {
        for (int index = 0; index < buttons.size(); index++) {
            // Buttons whose index is below the count stored by build are hollow blue and the rest
            // are unstroked; for example, a count of 2 with four buttons gives blue, blue,
            // no-stroke, no-stroke.
            ButtonStyle buttonStyle = index < buttonVo.getLayoutCanShowButtonCount() ? ButtonStyle.HOLLOW_BLUE : ButtonStyle.HOLLOW_NO_STROKE;
            OperationButtonVO buttonVO = buttons.get(index);
            buttonVO.setButtonStyle(buttonStyle);
        }
    }

    public ButtonVO build() {
        if (buttonVo.getButtonLocation() != null && buttonVo.getButtonLocation().isMore()) {
            // The visible count depends on the total number of buttons, so it is computed here
            // from the final list rather than in the constructor.
            buttonVo.setLayoutCanShowButtonCount(ButtonLayoutHelper.getShowButtonCount(buttons.size()));
        }
        // Runs after the count is stored, because the MORE styling reads it.
        applyStyles();
        return this.buttonVo;
    }

    public void clearButtons() {
        buttons.clear();
    }
}
