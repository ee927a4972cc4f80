/*
 * Sends one orderNo to a DirtyOrderTipRepository on the io scheduler and hands the resulting tip
 * object to a Callback on the Android main thread. Errors become a null result, so every callback
 * must handle null.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单操作前查询订单范围提示（XYECommerce.order.checkOrderRange），提示语拼在确认弹窗的文案后。
 * 查询失败时回调 null，弹窗照常打开。
 */
public class DirtyOrderDataHelper {
    public final Activity activity;

    public DirtyOrderDataHelper(Activity activity) {
        this.activity = activity;
    }

    public static DirtyOrderDataHelper with(Activity activity) {
        return new DirtyOrderDataHelper(activity);
    }

    /**
     * orderNo goes into the map as given, even when it is null.
     */
    public void fetch(Long orderNo, final Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // A new repository is created for each call. subscribeOn moves the request off the main
        // thread and observeOn brings the result back to it, so the callback may touch views.
        new DirtyOrderTipRepository().fetchDirtyOrderTip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<DirtyOrderDataTipInfoVO>() {
                    @Override
                    public void accept(DirtyOrderDataTipInfoVO vo) {
                        callback.onResult(vo);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The error itself is dropped; null tells the caller to open its dialog
                        // without the tip.
                        callback.onResult(null);
                    }
                });
    }

    public interface Callback {
        void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO);
    }
}
