package unnamed;

import com.wellatra.base.widget.button.OperationButtonVO;

/**
 * A tap on an operation button, under the name the base samples and OperationButtonBinder call
 * it; a button row (OperationButtonGroup) tells it as onOperationClick.
 */
public interface ButtonClickListener extends OperationButtonListener {
    void onButtonClick(OperationButtonVO buttonVO);

    @Override
    default void onOperationClick(OperationButtonVO operationButtonVO) {
        onButtonClick(operationButtonVO);
    }
}
