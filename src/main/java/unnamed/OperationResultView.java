/*
 * Defaults link the callbacks in chains: showPackages calls showPackageList, and showResult calls
 * showOperationResult, which calls onOperationResult. The empty ends of these chains let an
 * implementer override only the step it needs.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

/**
 * 发货结果与周期购的包裹列表。
 */
public interface OperationResultView extends MvpView {
    default void showPackages(List<PackageVO> packageList, List<String> packageNameList) {
        showPackageList(packageList, packageNameList);
    }

    default void showPackageList(List<PackageVO> packageList, List<String> packageNameList) {
    }

    default void showResult(OperationResultDataVO result) {
        showOperationResult(result);
    }

    default void showOperationResult(OperationResultDataVO result) {
        onOperationResult(result);
    }

    default void onOperationResult(OperationResultDataVO result) {
    }

    /**
     * Errors go to showToast unless this is overridden.
     */
    default void onError(String message) {
        showToast(message);
    }
}
