package unnamed;

/**
 * 收银的商品搜索：搜索本身走 SelectGoodsLoader（searchGoodsForApp）。
 */
public abstract class SearchGoodModel extends CommonParamsAppender {
}
