/*
 * Shows one goods' pictures as an image list, one per row. newInstance or withGoodsId stores the
 * goods id in the arguments, and onCreate reads it back. onCreateView builds a list with both pull
 * gestures off. onReloadRequested asks the presenter for the goods, whose answer comes through
 * showShopDetail and goes to the adapter via getImages. Subclasses change only the row layout, the
 * image id and the picture list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsInfoVO;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsShopDetailPresenter;

import java.util.List;

/**
 * 商品详情中的商品图片：商品的主图，一张一行
 */
@PresenterInject(RetailGoodsShopDetailPresenter.class)
public class GoodsImageFragment extends BaseFragment2<RetailGoodsShopDetailPresenter> implements RetailGoodsShopDetailView {
    public PullRecyclerView pullRecyclerView;
    public RefreshAdapter<String> adapter;
    public Long goodsId;

    public static GoodsImageFragment newInstance(Long goodsId) {
        return withGoodsId(new GoodsImageFragment(), goodsId);
    }

    /**
     * Generic, so a subclass gets its own type back; goodsId must not be null, since putLong
     * unboxes it.
     */
    public static <F extends GoodsImageFragment> F withGoodsId(F fragment, Long goodsId) {
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_layout_common_list;
    }

    /** The row layout and the image view in it. */
    public int getRowLayoutId() {
        return R.layout.ecgoods_vi_goods_image;
    }

    public int getRowImageId() {
        return R.id.iv_goods_image;
    }

    /** The pictures this tab shows. */
    public List<String> getImages(GoodsInfoVO goods) {
        return goods.getGoodsImageUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getLong gives 0 when the key is absent, which does not happen for arguments built by
            // withGoodsId.
            goodsId = getArguments().getLong("goodsId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        pullRecyclerView = view.findViewById(R.id.rv_pull);
        adapter = new RefreshAdapter<>();
        // The getters are called when rows are created and bound, so a subclass's overrides take
        // effect here; each bind loads the row's URL into that image view.
        adapter.setHolderFactory((rowInflater, parent) -> new BaseViewHolder2<String>(rowInflater.inflate(getRowLayoutId(), parent, false)) {
            @Override
            public void bind(Object tag, int position, String url) {
                ImageLoader3.loadImage((ImageView) itemView.findViewById(getRowImageId()), url);
            }
        });
        PullRefreshHelper helper = PullRefreshHelper.with(context).bind(pullRecyclerView, false);
        // With refresh and load-more both off, rows change only when showShopDetail sets new data.
        helper.setRefreshEnabled(false);
        helper.setLoadMoreEnabled(false);
        helper.setAdapter(adapter);
        return view;
    }

    @Override
    public void onReloadRequested() {
        presenter.loadShopDetail(goodsId);
    }

    @Override
    public void showShopDetail(GoodsInfoVO goods) {
        // A null goods leaves the current rows as they are.
        if (goods != null) {
            adapter.setData(getImages(goods));
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }
}
