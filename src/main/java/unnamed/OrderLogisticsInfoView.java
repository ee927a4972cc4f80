package unnamed;

import android.view.View;

/**
 * 包裹物流信息片段：操作按钮（21 修改物流、5 回退发货）。
 */
public interface OrderLogisticsInfoView extends MvpView {
    void addView(View view);

    void trackExposure();

    void cancelDelivery();

    default void showOperationButtons(View buttonView) {
        addView(buttonView);
    }

    default void onSeeSenderInfo() {
        trackExposure();
    }

    default void onContactDelivery() {
        cancelDelivery();
    }
}
