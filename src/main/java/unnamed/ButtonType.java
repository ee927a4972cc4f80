package unnamed;

/**
 * The buttons of the picker's title bar (saas TitleButton): cancel on one side, confirm on the
 * other, each with its caption.
 */
public enum ButtonType {
    CANCEL("取消"),
    CONFIRM("确定");

    private final String text;

    ButtonType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
