/*
 * Callback run with the OperationButtonVO of a clicked operation button.
 */
package unnamed;

import com.wellatra.base.widget.button.OperationButtonVO;

public interface OperationButtonListener {
    void onOperationClick(OperationButtonVO operationButtonVO);
}
