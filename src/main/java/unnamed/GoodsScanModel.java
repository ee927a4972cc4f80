package unnamed;

/**
 * 扫码加购的模型；扫到的码按商品搜索（CartModel）处理，这里不另发请求。
 */
public abstract class GoodsScanModel extends CommonParamsAppender {
}
