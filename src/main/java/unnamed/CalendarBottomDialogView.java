package unnamed;

/**
 * 底部的日历对话框：日历视图由调用方作为 customView 给出，居中显示（setType(6) 取居中）。
 */
public class CalendarBottomDialogView extends CustomDialogView {
}
