/*
 * View callback that receives the result of a scanned client QR code.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.MyClientQrScanVO;

public interface QrScanCallback extends BaseView {
    void onQrScanned(MyClientQrScanVO clientQrScanVO);
}
