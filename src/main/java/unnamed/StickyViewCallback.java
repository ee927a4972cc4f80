package unnamed;

import android.view.View;

/**
 * A component tied to one view that can also show a message to the user.
 */
public interface StickyViewCallback {

    /**
     * 获取相关联的视图
     *
     * @return 相关联的视图
     */
    View getView();

    /**
     * 将目标视图关联到相应的组件上
     *
     * @param view 相关联的视图
     */
    void attachView(View view);


    /**
     * 显示消息
     *
     * @param msg 要展示的消息
     */
    void showMessage(String msg);
}
