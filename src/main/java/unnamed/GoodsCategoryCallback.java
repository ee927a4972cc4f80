package unnamed;

/**
 * 新增商品页选好类目后的回调；页面也就是新增商品的视图
 */
public interface GoodsCategoryCallback extends AddGoodsView {
}
