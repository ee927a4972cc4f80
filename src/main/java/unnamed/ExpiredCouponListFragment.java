/*
 * Shows a paged list of coupons through the injected CouponListPresenter, which answers through
 * the CouponListView callbacks. pageIndex is shared between the loading listener and those
 * callbacks. Refresh resets it to 1, and load-more raises it before asking. A failure reported
 * with a request value above 1 lowers it again, so the next load-more asks for the same page. Each
 * result reaches the adapter together with its total count and the current pageIndex.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.contract.CouponListContract$Presenter;
import com.wellatra.smallstoremarket.coupon.presenter.CouponListPresenter;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

import java.util.ArrayList;

/**
 * 已过期的优惠券：只读列表，下拉刷新、上拉加载（queryValue 6；有效券用 5）。
 */
@PresenterInject(CouponListPresenter.class)
public class ExpiredCouponListFragment extends MvpBaseFragment<CouponListContract$Presenter> implements CouponListView {
    public CouponInvalidAdapter couponAdapter;
    public PullRecyclerView recyclerView;
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ecmarket_fragment_coupon_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        couponAdapter = new CouponInvalidAdapter(context, new ArrayList<CouponListVo.PageListBean>());
        recyclerView = (PullRecyclerView) findView(R.id.prv_coupon_list);
        ListLoader loader = ListLoader.with(getActivity()).attach(recyclerView, false);
        loader.setAdapter(couponAdapter);
        loader.setEmptyLayout(R.layout.ecmarket_fragment_coupon_invail_list_nodata);
        loader.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so the presenter is asked for the next page;
                // showErrorMessage steps it back on failure.
                pageIndex++;
                presenter.loadList(pageIndex, 10, 6);
            }

            @Override
            public void onRefresh() {
                // Reset so a pull-to-refresh always starts again from page 1, including after
                // earlier failures.
                pageIndex = 1;
                presenter.loadList(pageIndex, 10, 6);
            }
        });
        // The first page loads as soon as the view exists, without a pull gesture.
        presenter.loadList(pageIndex, 10, 6);
    }

    @Override
    public void showCouponList(CouponListVo couponListVo) {
        // A null answer or null page list only stops the refresh indicator; the rows already shown
        // stay as they are.
        if (couponListVo == null || couponListVo.getPageList() == null) {
            recyclerView.refreshComplete();
            return;
        }
        couponAdapter.loadData(couponListVo.getTotalCount(), pageIndex, couponListVo.getPageList());
    }

    @Override
    public void showErrorMessage(String message, int request) {
        // Only a value above 1 steps pageIndex back. With pageIndex 3, a failure reported with 3
        // lowers it to 2, and the next load-more asks for 3 again. A failure reported with 1
        // leaves pageIndex unchanged.
        if (request > 1) {
            pageIndex--;
        }
        recyclerView.refreshComplete();
        showToast(message);
    }

    @Override
    public void showLoadResult(boolean result, String message, int requestType) {
    }

    @Override
    public void showPageState(boolean isSuccess, int type, int requestType) {
    }
}
