package unnamed;

/**
 * 收银的商品搜索页。
 */
public interface SearchGoodView extends MvpView {
}
