package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.common.dialog.DialogClickListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Selling a SKU past its stock is confirmed once per SKU while the cashier is open.
 */
public class OversellConfirmHelper {
    public static final Set<Long> confirmed = new HashSet<>();

    public static boolean needsConfirm(Long skuId) {
        return !confirmed.contains(skuId);
    }

    public static void markConfirmed(Long skuId) {
        confirmed.add(skuId);
    }

    public static void showConfirmDialog(Context context, DialogClickListener listener) {
        DialogUtils.showCommonDialog((Activity) context, null, "库存不足，是否继续超卖？", "确定", "取消", listener);
    }
}
