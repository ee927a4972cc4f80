/*
 * Shows search results in the inherited goods list, with goods type 3 set both at creation and for
 * each new keyword.
 */
package unnamed;

/**
 * 收银搜索的结果：按名称或商品码搜到的商品，行上的加减放进购物车。
 */
public class SearchHistoryFragment extends BillGoodsListFragment {

    public static SearchHistoryFragment newInstance(String keyword) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.keyword = keyword;
        fragment.goodsType = 3;
        return fragment;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        this.goodsType = 3;
        // A new keyword reloads from page 1.
        load(1);
    }
}
