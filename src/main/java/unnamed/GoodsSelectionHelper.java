package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

/**
 * The goods list's row handler: in batch mode a row click selects or unselects the goods
 * (and the page's select-all box follows), otherwise it opens the goods' edit page, which sends
 * the saved goods' id back under the list's key; clear() drops the selection.
 */
public class GoodsSelectionHelper {
    public final GoodsListFragment fragment;

    public GoodsSelectionHelper(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(GGoodsVO goods) {
        if (!fragment.searchTag.isBatchOperationStatus()) {
            GoodsNavigator.openUpdateGoods(fragment.baseActivity, goods.getGoodsId(),
                    GoodsListFragment.class.getName() + fragment.getGoodsStatus());
            return;
        }
        fragment.toggleSelection(goods);
        fragment.adapter.refreshAll();
        fragment.updateBatchState();
    }

    public void clear() {
        for (GGoodsVO goods : fragment.selectedGoods) {
            goods.setSelected(false);
        }
        fragment.clearSelection();
        fragment.updateSelectedCount();
    }
}
