/*
 * Opens the goods poster for a GoodsShareVO. It copies the share's goods id, title and default
 * image into a new GGoodsVO and hands that to GoodsNavigator. Only these three fields are copied,
 * so nothing else on the share object reaches the poster.
 */
package unnamed;

import android.content.Context;

import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.vo.GoodsShareVO;

/**
 * Shares a goods: opens the goods' share poster.
 */
public class ShareDialogLauncher {
    public final Context context;

    public ShareDialogLauncher(Context context) {
        this.context = context;
    }

    public static ShareDialogLauncher with(Context context) {
        return new ShareDialogLauncher(context);
    }

    public void launch(GoodsShareVO share) {
        GGoodsVO goods = new GGoodsVO();
        goods.setGoodsId(share.getGoodsId());
        goods.setTitle(share.getTitle());
        goods.setDefaultImageUrl(share.getDefaultImageUrl());
        GoodsNavigator.openElectricityGoodsPoster(context, goods);
    }
}
