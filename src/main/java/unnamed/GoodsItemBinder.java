/*
 * Binds each retail goods row: it ties the row checkbox to the fragment's selection manager and
 * opens a top-gravity menu from the row's more button. The menu either starts sharing, shows a
 * price-config dialog whose change opens the goods detail page, or selects only that goods and
 * passes its put-away flag to the fragment's shelf action. The selection manager is fetched from
 * the fragment on a bind, so the shelf path does nothing until a bind has found one.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.vo.GoodsShareVO;
import com.wellatra.smallstoregoods.retailgoods.vo.StoreUpdatePriceConfigVO;

public class GoodsItemBinder implements ItemBinder<GGoodsVO, GoodsItemAdapter.ViewHolder> {
    public RetailGoodsListFragment presenter;
    public BaseActivity activity;
    public PriceConfigDialog priceConfigDialog;
    public SelectionManager<GGoodsVO, Long> goodsOperator;

    public GoodsItemBinder(RetailGoodsListFragment presenter) {
        this.presenter = presenter;
        this.activity = presenter.baseActivity;
    }

    @Override
    public void bind(final GGoodsVO goods, final int position, final GoodsItemAdapter.ViewHolder holder) {
        // The fragment may have no selection manager yet when this binder is built, so every bind
        // retries the lookup until one is found.
        if(goodsOperator == null){
            goodsOperator = presenter.getSelectionManager();
        }

        // The checkbox is bound to the selection only while the select column is visible;
        // otherwise it is left unbound.
        if (goodsOperator != null && holder.selectLayout.getVisibility() == View.VISIBLE) {
            goodsOperator.bindCheckBox(position, holder.checkBox);
        }

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is dpToPx(25) plus the more column's current width; for example, 75
                // from dpToPx and a 120 px column give 195.
                openShareMenu(goods, holder.shareAnchor, DensityUtils.dpToPx(holder.context, 25) + holder.moreLayout.getWidth());
            }
        });
    }

    public final void openShareMenu(GGoodsVO goods, View shareAnchor, int xOffset) {
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        ShareMenu shareMenu = new ShareMenu();

        shareMenu.setOnMenuItemClickListener(new ShareMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(GGoodsVO goods, int which) {
                // Menu index 3 puts the goods away, 1 shares it and 2 opens the price dialog; any
                // other index does nothing.
                if (which == 3) {
                    putAwayGoods(goods);
                } else if (which == 1) {
                    //分享
                    ShareDialogLauncher.with(activity).launch(
                            new GoodsShareVO()
                                    .setGoodsId(goods.getGoodsId())
                                    .setDefaultImageUrl(goods.getDefaultImageUrl())
                                    .setTitle(goods.getTitle())
                    );

                } else if (which == 2) {
                    showPriceDialog(goods);
                }
            }
        });

        shareMenu.setup(shareAnchor, xOffset, goods);
        builder.setCustomView(shareMenu);
        builder.setGravity(Gravity.TOP);
        builder.build().show();
    }

    public final void showPriceDialog(final GGoodsVO goods) {
        // One dialog per binder is reused, and its listener is replaced on every call, so a change
        // always opens the goods passed last.
        if (priceConfigDialog == null) {
            priceConfigDialog = PriceConfigDialog.create(activity);
        }

        priceConfigDialog.setOnPriceConfigChangedListener(new PriceConfigDialog.OnPriceConfigChangedListener() {
            @Override
            public void onPriceConfigChanged(StoreUpdatePriceConfigVO config) {
                if (presenter != null && activity != null) {
                    GoodsNavigator.openRetailGoodsDetail(activity, presenter.getFragmentTag(), goods.getGoodsId(), null);
                }
            }
        });
        priceConfigDialog.show();
    }

    /**
     * Selects only this goods and applies its shelf action.
     */
    public final void putAwayGoods(GGoodsVO goods) {
        // Without a selection manager the choice is ignored silently.
        if(goodsOperator==null){
            return;
        }
        // Clearing first leaves this goods as the only selection for the shelf action.
        goodsOperator.clear();
        goodsOperator.select(goods.getGoodsId());
        presenter.setShelfAction(goods.getNeedPutAway());
    }
}
