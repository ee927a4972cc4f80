/*
 * Keeps the view and key-value pair given at construction and, when the permission request
 * succeeds, passes that pair to the view's callPhone. Only the success case is overridden here.
 */
package unnamed;

import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;

/**
 * 拨号权限授予后拨打键值中的电话
 */
public class CallPhoneCallback extends PermissionCallback {

    public ThirdStyleView view;
    public WrapKeyValue data;

    public CallPhoneCallback(ThirdStyleView view, WrapKeyValue data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void requestSuccess(PermissionResult result) {
        view.callPhone(data);
    }
}
