/*
 * Builds a ButtonVO from a list of operation buttons whose location and styles depend on type.
 * Type 0 sets MORE, takes a visible count from ButtonLayoutHelper, and styles the visible buttons
 * hollow blue and the rest without stroke. Type 1 sets AVERAGE and gives solid styles to one or
 * two buttons. Buttons are added without stroke and are restyled only when build runs.
 */
package unnamed;

import com.wellatra.base.widget.button.ButtonLocation;
import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.ButtonVO;
import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.ArrayList;
import java.util.List;

public class OperationButtonBuilder {
    public int type = -1;
    public ButtonVO buttonVO;
    public List<OperationButtonVO> buttons;

    public OperationButtonBuilder(int type) {
        this.type = type;
        this.buttonVO = new ButtonVO();
        this.buttons = new ArrayList<>();
        this.buttonVO.setButtonList((ArrayList<OperationButtonVO>) this.buttons);
        if (type == 0) {
            buttonVO.setButtonLocation(ButtonLocation.MORE);
        } else if (type == 1) {
            buttonVO.setButtonLocation(ButtonLocation.AVERAGE);
        }
    }

    public static OperationButtonBuilder create(int type) {
        return new OperationButtonBuilder(type);
    }

    /**
     * 添加一个按钮
     */
    public void addButton(String title, String action) {
        buttons.add(createButton(title, action, ButtonStyle.HOLLOW_NO_STROKE));
    }

    /**
     * 清空按钮
     */
    public void clearButtons() {
        buttons.clear();
    }

    public ButtonVO build() {
        // Only a MORE location gets a visible count, recomputed from the current list size on each
        // build.
        if (buttonVO.getButtonLocation() != null && buttonVO.getButtonLocation().isMore()) {
            buttonVO.setLayoutCanShowButtonCount(ButtonLayoutHelper.getShowButtonCount(buttons.size()));
        }
        applyStyles();
        return buttonVO;
    }

    public final OperationButtonVO createButton(String title, String action, ButtonStyle buttonStyle) {
        return new OperationButtonVO(title, buttonStyle, action);
    }

    public final void applySolidFirstStyle() {
        if (buttons.size() != 1 && buttons.size() != 2) {
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            // With two buttons, index 0 becomes HOLLOW_DARK and index 1 becomes SOLID_BLUE. A lone
            // button becomes SOLID_BLUE, and zero or three or more buttons keep their styles.
            buttons.get(i).setButtonStyle(buttons.size() == 1 || i != 0 ? ButtonStyle.SOLID_BLUE : ButtonStyle.HOLLOW_DARK);
        }
    }

    public final void applyVisibleStyles() {
        for (int i = 0; i < buttons.size(); i++) {
            // With a count of 2 and four buttons, the first two become HOLLOW_BLUE and the last
            // two HOLLOW_NO_STROKE.
            buttons.get(i).setButtonStyle(i < buttonVO.getLayoutCanShowButtonCount() ? ButtonStyle.HOLLOW_BLUE : ButtonStyle.HOLLOW_NO_STROKE);
        }
    }

    public final void applyStyles() {
        if (type == 0) {
            applyVisibleStyles();
        } else if (type == 1) {
            applySolidFirstStyle();
        }
    }
}
