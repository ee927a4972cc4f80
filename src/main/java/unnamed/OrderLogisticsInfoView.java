/*
 * Defaults map presenter events onto three implementer methods: button views go to addView,
 * onSeeSenderInfo calls cancelDelivery, and onContactDelivery calls trackExposure.
 */
package unnamed;

import android.view.View;

/**
 * 包裹物流信息片段：操作按钮（5 修改物流、21 回退发货，同 PackageInfoFragment 的按钮）。
 */
public interface OrderLogisticsInfoView extends MvpView {
    void addView(View view);

    void trackExposure();

    void cancelDelivery();

    default void showOperationButtons(View buttonView) {
        addView(buttonView);
    }

    default void onSeeSenderInfo() {
        cancelDelivery();
    }

    default void onContactDelivery() {
        trackExposure();
    }
}
