/*
 * Shows a paged coupon list in a pull-to-refresh view, loading pages of 10 through the injected
 * presenter and applying each result to the adapter in place. pageIndex tracks the last requested
 * page: refresh resets it to 1, load-more increments it, and a failed load rolls it back. Delete,
 * stock and edit actions from the adapter open dialogs or the edit screen, and their results
 * update single rows. Throughout, list index i is adapter row i + 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.activity.CouponCreatActivity;
import com.wellatra.smallstoremarket.coupon.activity.CouponEditActivity;
import com.wellatra.smallstoremarket.coupon.contract.CouponListContract$Presenter;
import com.wellatra.smallstoremarket.coupon.presenter.CouponListPresenter;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;
import com.wellatra.smallstoremarket.coupon.widget.CouponLoadingMoreFooter;

import java.util.ArrayList;

@PresenterInject(CouponListPresenter.class)
public class CouponListFragment extends MvpBaseFragment<CouponListContract$Presenter> implements CouponListView, CouponValidAdapter.OnCouponActionListener {

  public CouponValidAdapter couponAdapter;

  public ArrayList<CouponListVo.PageListBean> couponList;

  public PullRecyclerView recyclerView;

  /**
   * List index of the coupon sent to the edit screen. onActivityResult updates this row because
   * the result carries no position.
   */
  public int editPosition;

  /**
   * Page last requested. It starts at 1, so the first load asks for page 1.
   */
  public int pageIndex = 1;


  @Override
  public int getLayoutId() {
    return R.layout.ecmarket_fragment_coupon_list;
  }

  /**
   * Restarts paging at 1 and is used after a new coupon is created.
   */
  public void reloadCouponList() {
    this.pageIndex = 1;
    presenter.loadList(1, 10, 5);
  }

  @Override public void showCouponList(CouponListVo couponListVo) {
    // A missing or empty page only ends the pull-to-refresh state, and the adapter keeps its
    // current rows.
    if (couponListVo == null
        || couponListVo.getPageList() == null
        || couponListVo.getPageList().size() == 0) {
      recyclerView.refreshComplete();
      return;
    }
    couponAdapter.setPageData(couponListVo.getTotalCount(), pageIndex, couponListVo.getPageList());
  }

  @Override public void showErrorMessage(String message, int request) {
    // When request is above 1, pageIndex steps back one so the next load-more asks for that page
    // again. Any other failure resets it to 1.
    if (request > 1) {
      pageIndex--;
    } else {
      pageIndex = 1;
    }
    recyclerView.refreshComplete();
    if (!TextUtils.isEmpty(message)) {
      showToast(message);
    }
  }

  @Override public void showPageState(boolean state, int position, int change) {
    if (state) {
      // Adds change to both the total count and the stock of the row. For example, 100 and 40 with
      // change -5 become 95 and 35.
      int totalCount = couponAdapter.getDataList().get(position).getTotalCount();
      int stock = couponAdapter.getDataList().get(position).getStock();
      couponAdapter.getDataList().get(position).setTotalCount(totalCount + change);
      couponAdapter.getDataList().get(position).setStock(stock + change);
      couponAdapter.notifyItemChanged(position + 1);
    }
  }

  @Override public void showLoadResult(boolean state, String msg, int position) {
    if (state) {
      // Removal is notified first, then every later row is rebound because positions shift. With 5
      // coupons and position 2, the list drops to 4 and rows 3 and 4 are rebound.
      couponAdapter.notifyItemRemoved(position + 1);
      couponList.remove(position);
      couponAdapter.notifyItemRangeChanged(position + 1, couponList.size() - position);
    } else {
      showToast("" + msg);
    }
  }

  @Override
  public void showEditSheet(int position,Long id,int stock) {
      StockChangeDialog stockChangeDialog = new StockChangeDialog(context,
          R.style.eccommon_bottom_sheet_edit,stock,Integer.MAX_VALUE );
      stockChangeDialog.setListener(new StockChangeDialog.OnStockChangeListener() {
        @Override
        public void onStockChanged(int newStock) {
          presenter.updateStock(id, newStock, position);
        }

        @Override
        public void onStockOverflow() {
        }
      });
      stockChangeDialog.show();
  }

  @Override
  public void confirmDelete(int position, Long id) {
    final CouponDeleteDialog dialog = new CouponDeleteDialog();
    dialog.setListener(new CouponDeleteDialog.OnConfirmListener() {
      @Override
      public void onConfirm() {
        // The dialog closes before the delete request. The row itself is removed in
        // showLoadResult, not here.
        dialog.dismiss();
        presenter.delete(id, position);
      }
    });
    dialog.show(getFragmentManager(),"delete");
  }

  @Override
  public void startEdit(int position, Long id) {
    // Request code 20 routes the edit result back to onActivityResult.
    this.editPosition = position;
    startActivityForResult(new Intent(context, CouponEditActivity.class)
        .putExtra(CouponExtraKeys.couponId,id),20);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    couponList = new ArrayList<>();
    couponAdapter = new CouponValidAdapter(context, couponList);
    couponAdapter.setOnCouponActionListener(this);
    recyclerView = (PullRecyclerView) findView(R.id.prv_coupon_list);
    recyclerView.setFootView(new CouponLoadingMoreFooter(context));
    // Load-more starts disabled on the attached loader. The empty layout holds the create button
    // wired below.
    ListLoader assister = ListLoader.with(getActivity()).attach(recyclerView,false);
    assister.setAdapter(couponAdapter);
    assister.setLoadMoreEnabled(false);
    assister.setEmptyLayout(R.layout.ecmarket_fragment_coupon_list_nodata);
    assister.setLoadingListener(new PullRecyclerView.LoadingListener() {
      @Override
      public void onLoadMore() {
        pageIndex++;
        presenter.loadList(pageIndex, 10, 5);
      }

      @Override
      public void onRefresh() {
          pageIndex = 1;
          presenter.loadList(pageIndex, 10, 5);
      }
    });

    // The lookup can return null, so the listener is set only when the empty layout contains the
    // button.
    Button button = (Button) assister.getEmptyView().findViewById(R.id.btn_creat_coupon);
    if (button != null)
      button.setOnClickListener(this);

    presenter.loadList(pageIndex, 10, 5);
  }

  @Override
  public void onBtnClick(View view) {
    if (view.getId() == R.id.btn_creat_coupon) {
        // Opening the create screen needs this permission key; without it a toast is shown
        // instead.
        if (PermissionStore.getInstance().hasPermission("ecApp#work.coupon#new")) {
          this.startActivityForResult(new Intent(context, CouponCreatActivity.class), 10);
        } else {
          showToast("暂无权限");
        }


    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.i("jj---", resultCode + "---");
    // Only RESULT_OK is handled, so a cancelled screen changes nothing.
    switch (resultCode) {
      case Activity.RESULT_OK:
        switch (requestCode) {
          case 10: // 创建新优惠券
            reloadCouponList();
            break;
          case 20: // 编辑优惠券
            // Requires data with extras. The dates default to 0, and 0 leaves the stored date
            // unchanged, while description and notice are always overwritten, even with null.
            long startDate = data.getExtras().getLong(CouponExtraKeys.startDate,0L);
            long expireDate = data.getExtras().getLong(CouponExtraKeys.expireDate,0L);

            String couponDesc = data.getExtras().getString(CouponExtraKeys.couponDesc);
            String useNotice = data.getExtras().getString(CouponExtraKeys.useNotice);


            couponAdapter.getDataList().get(editPosition).setCouponDesc(couponDesc);
            couponAdapter.getDataList().get(editPosition).setUseNotice(useNotice);
            if (startDate != 0)
              couponAdapter.getDataList().get(editPosition).setStartDate(startDate);
            if (expireDate != 0)
              couponAdapter.getDataList().get(editPosition).setExpireDate(expireDate);

            couponAdapter.notifyItemChanged(editPosition + 1);  // 更新优惠券信息

            break;

        }
        break;
    }
  }
}
