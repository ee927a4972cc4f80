/*
 * Routes activity results for express selection to the fragment that asked for them. Request 1
 * with result 2 carries a Serializable "expressCompany", and request 2 with result 1 carries a
 * "code" string used as the express number. Each value goes only to a GoodsDeliveryFragment or an
 * UpdateLogisticsFragment, and other fragments are ignored.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;

import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;

import java.io.Serializable;

public class ExpressResultDispatcher {
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment) {
        if (requestCode == 1 && resultCode == 2) {
            Serializable expressCompanyVO = data.getSerializableExtra("expressCompany");
            // A missing company extra ends the method before any fragment is touched, so the
            // second branch is not reached either.
            if (expressCompanyVO == null) {
                return;
            }
            if (fragment instanceof GoodsDeliveryFragment) {
                ((GoodsDeliveryFragment) fragment).setExpressCompany((ExpressCompanyVO) expressCompanyVO);
            }
            if(fragment instanceof UpdateLogisticsFragment){
                ((UpdateLogisticsFragment) fragment).setExpressCompany((ExpressCompanyVO) expressCompanyVO);
            }
        }

        if (requestCode == 2 && resultCode == 1) {
            if (fragment instanceof GoodsDeliveryFragment) {
                // getStringExtra gives null when "code" is absent, and that null is passed on as
                // the express number.
                String code = data.getStringExtra("code");
                ((GoodsDeliveryFragment) fragment).setExpressNumber(code);

            }
            if(fragment instanceof UpdateLogisticsFragment){
                String code = data.getStringExtra("code");
                ((UpdateLogisticsFragment) fragment).setExpressNumber(code);
            }
        }
    }
}
