package unnamed;

/**
 * 底部的日历对话框：日历视图由调用方作为 customView 给出，在底部显示（setType(6) 取底部动画）。
 */
public class CalendarBottomDialogView extends CustomDialogView {
}
