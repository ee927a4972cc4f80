package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * 订阅完成时执行的动作
 */
public interface CompletionAction extends Action {
}
