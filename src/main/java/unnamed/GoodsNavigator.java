package unnamed;

import android.app.Activity;
import android.content.Intent;

public class GoodsNavigator {
    public static void openGoodsMain(Activity activity) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.GoodsMainActivity");
        activity.startActivity(intent);
    }

    public static void openAddGoodsForResult(Activity activity, int requestCode) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.AddGoodsActivity");
        intent.putExtra("source", Integer.valueOf(1));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openAddGoods(Activity activity) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.AddGoodsActivity");
        intent.putExtra("source", Integer.valueOf(0));
        activity.startActivity(intent);
    }
}
