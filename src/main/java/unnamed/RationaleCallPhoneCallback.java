/*
 * Adds nothing to CallPhoneCallback: the constructor hands the view and its key-value data
 * straight to the parent.
 */
package unnamed;

import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;

/**
 * 先说明用途再申请拨号权限，授予后拨打键值中的电话
 */
public class RationaleCallPhoneCallback extends CallPhoneCallback {

    public RationaleCallPhoneCallback(ThirdStyleView view, WrapKeyValue data) {
        super(view, data);
    }
}
