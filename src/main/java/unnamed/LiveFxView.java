/*
 * One callback reports each effect send; the outcome is a boxed Boolean and so can be null.
 */
package unnamed;

/**
 * 效果码发送结果的回调：结果与发出的效果码
 */
public interface LiveFxView extends BaseView {
    void onSendFx(Boolean result, int code);
}
