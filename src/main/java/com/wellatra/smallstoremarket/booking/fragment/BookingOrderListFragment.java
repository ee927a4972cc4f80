/*
 * Shows booking orders grouped under date headers in a sticky-header, pull-to-refresh list, with
 * paging. A pull or load-more calls loadOrders, which builds a query map for the presenter. The
 * order pages come back through onOrdersLoaded, which merges them into orderGroups, the list the
 * adapter was built with. Tapping or operating on an order stores it in selectedOrder. When the
 * detail or operation screen returns, or an operation succeeds, removeOrder or queryOrderById acts
 * on that stored order. In search mode the order is re-queried and replaced in place; otherwise it
 * is removed from its group.
 */
package com.wellatra.smallstoremarket.booking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.base.vo.BaseVO;
import com.wellatra.common.widget.grouprecyclerview.StickyGroupPullRecyclerView;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.booking.contract.BookingListContract$Presenter;
import com.wellatra.smallstoremarket.booking.presenter.BookingListPresenter;
import com.wellatra.smallstoremarket.booking.vo.BookingOperationResultVO;
import com.wellatra.smallstoremarket.booking.vo.BookingOrderListVO;
import com.wellatra.smallstoremarket.booking.vo.BookingSortResponseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment2;
import unnamed.BookingListCallback;
import unnamed.BookingListManager;
import unnamed.BookingNavigator;
import unnamed.BookingOrderActions;
import unnamed.BookingOrderAdapter;
import unnamed.StickyViewCallback;
import unnamed.StringUtils;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.flowables.GroupedFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscription;

@PresenterInject({BookingListPresenter.class})
public class BookingOrderListFragment extends BaseFragment2<BookingListContract$Presenter> implements BookingListCallback {
    public StickyGroupPullRecyclerView recyclerView;
    public BookingOrderAdapter adapter;
    // Next page to ask for on load-more; it is reset to 1 when a first page arrives and advanced
    // when more orders remain.
    public int pageIndex = 1;
    // Running total of orders received since the last first page. It is compared with the server's
    // totalCount to decide whether load-more is finished.
    public int loadedCount = 0;
    public int bookingOrderStatus;
    // Date text last shown in the sticky header, parsed in showMessage; removeOrder only rewrites
    // the header when this is empty or equals the affected group's date.
    public String stickyDate;
    public boolean searchMode = false;
    public EditText searchEdit;
    public TextView searchButton;
    // Order the user last tapped or operated on; removeOrder clears it.
    public BookingOrderListVO.BookingOrderVO selectedOrder;
    // Sent as "appReserveSort" on every list query; it defaults to "reserveTime".
    public String sortField = "reserveTime";
    // Group rows; each entry is a BookingOrderVO used as a date header, with the day's orders in
    // its items list.
    public List<BookingOrderListVO.BookingOrderVO> orderGroups;

    // Optional filters, set through setFilters; a null value leaves the key out of the query.
    public Long reserveId;
    public Integer rangeReserveTimeId;

    @Override
    public int getLayoutId() {
        return R.layout.ecmarket_fragment_booking_orderlist;
    }


    @Override
    public void refreshList() {

        this.recyclerView.getPullRecyclerView().refresh();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Runs before the base class's onActivityCreated, so the views, adapter and listeners
        // already exist when it runs.
        this.initViews();
        super.onActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled screens change nothing.
        if (resultCode != -1) {
            return;
        }

        // 10 is the request code used when opening the detail screen on item click; 11 is the one
        // used for the operation screen.
        if (requestCode == 11 || requestCode == 10) {
            if (data == null) {
                return;
            }

            // Defaults to 0 when the extra is missing, so nothing happens unless the selected
            // order's id is also 0.
            long reserveId = data.getLongExtra("bookingOrderId", 0L);
            // Only the order the user opened is updated: in search mode it is re-fetched,
            // otherwise it is dropped from the list.
            if (this.selectedOrder != null && reserveId == this.selectedOrder.reserveOrderId) {
                if (this.searchMode) {
                    this.queryOrderById(reserveId);
                } else {
                    this.removeOrder((BookingOrderListVO.BookingOrderVO) null);
                }
            }
        }

    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.tvSearch) {
            String phone = this.searchEdit.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入客户手机号");
                return;
            }

            // An 11-character input beginning with "1" triggers a refresh, which reaches
            // loadOrders(1); that method reads the same field as "userPhone". Any other length or
            // first digit shows the error toast instead.
            if (phone.startsWith("1") && phone.length() == 11) {
                this.recyclerView.getPullRecyclerView().refresh();
            } else {
                showToast("请输入正确的手机号");
            }
        }

    }

    public final void initViews() {
        // The same list instance is kept and cleared when the view is rebuilt. It is the list
        // handed to the adapter below, and later code mutates it before calling the adapter's
        // notify methods.
        if (this.orderGroups == null) {
            this.orderGroups = new ArrayList<>();
        } else {
            this.orderGroups.clear();
        }

        // getArguments() must not be null. A missing "bookingOrderStatus" reads as 0, and a
        // missing "search" means normal mode.
        this.bookingOrderStatus = this.getArguments().getInt("bookingOrderStatus");
        this.searchMode = this.getArguments().getBoolean("search", false);
        this.recyclerView = (StickyGroupPullRecyclerView)this.getView().findViewById(R.id.bookingRecyclerView);
        if (this.searchMode) {
            // The search box and button are looked up in the host activity, not in this fragment's
            // layout.
            this.initSearchViews();
        }

        this.adapter = new BookingOrderAdapter(this.orderGroups);
        this.adapter.setItemClickListener(new BookingOrderAdapter.ItemClickListener<BookingOrderListVO.BookingOrderVO>() {
            @Override
            public void onItemClick(BookingOrderListVO.BookingOrderVO bookingOrder, int position, int subPosition) {
                BookingOrderListFragment.this.selectedOrder = bookingOrder;
                BookingNavigator.openOrderDetail(BookingOrderListFragment.this.context, bookingOrder.reserveOrderId, bookingOrder.status, 10);
            }
        });
        // The sticky header expects a JSON string with "date" and "orderNum"; removeOrder builds
        // the same two keys when it refreshes the header. Malformed JSON only prints a stack trace
        // and leaves the header unchanged.
        this.recyclerView.setStickyViewCallback(new StickyViewCallback() {
            public RelativeLayout rlStackView;
            public TextView tvBookingOrderDate;
            public TextView tvBookingDateOrderCount;

            @Override
            public View getView() {
                return this.rlStackView;
            }

            @Override
            public void attachView(View mStickyView) {
                this.rlStackView = (RelativeLayout)mStickyView.findViewById(R.id.rlStackView);
                this.tvBookingOrderDate = (TextView)mStickyView.findViewById(R.id.tvBookingOrderDate);
                this.tvBookingDateOrderCount = (TextView)mStickyView.findViewById(R.id.tvBookingDateOrderCount);
            }

            @Override
            public void showMessage(String msg) {
                try {
                    JSONObject e = new JSONObject(msg);
                    BookingOrderListFragment.this.stickyDate = e.optString("date");
                    this.tvBookingOrderDate.setText(BookingOrderListFragment.this.stickyDate);
                    this.tvBookingDateOrderCount.setText(e.optString("orderNum"));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            }
        });
        this.recyclerView.setAdapter(this.context, this.adapter, new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1; load-more asks for pageIndex, which
                // onOrdersLoaded advances.
                BookingOrderListFragment.this.loadOrders(1);
            }

            @Override
            public void onLoadMore() {
                BookingOrderListFragment.this.loadOrders(BookingOrderListFragment.this.pageIndex);
            }
        });
        this.adapter.setItemActionListener(new BookingOrderAdapter.ItemActionListener() {
            @Override
            public void onOperate(final BookingOrderListVO.BookingOrderVO bookingOrder) {
                BookingOrderListFragment.this.selectedOrder = bookingOrder;
                // The chosen operation is either sent straight to presenter.submitAction or opens
                // the operation screen with request code 11, which onActivityResult handles.
                BookingOrderActions.showOperations(BookingOrderListFragment.this.context, bookingOrder.reserveOrderId, new BookingOrderActions.ActionCallback() {
                    @Override
                    public void onSubmit(Map<String, Object> data) {
                        BookingOrderListFragment.this.presenter.submitAction(data);
                    }

                    @Override
                    public void onNavigate() {
                        BookingNavigator.openOrderOperation(BookingOrderListFragment.this, bookingOrder.queryWid, bookingOrder.reserveOrderId, bookingOrder.storeId, 11);
                    }
                });
            }
        });
    }

    public void scrollToTopAndRefresh() {
        this.recyclerView.getPullRecyclerView().smoothScrollToPosition(0);
        // Refreshes 350 ms after starting the smooth scroll to the top.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                BookingOrderListFragment.this.recyclerView.getPullRecyclerView().refresh();
            }
        }, 350L);
    }

    // Only stores the field; the new sort applies on the next loadOrders call.
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public final void initSearchViews() {
        this.searchEdit = (EditText)this.getActivity().findViewById(R.id.etSearchText);
        this.searchButton = (TextView)this.getActivity().findViewById(R.id.tvSearch);
        this.searchButton.setOnClickListener(this);
    }

    // Builds the query map. "pageSize" is fixed at 10. "userPhone" is sent only in search mode
    // with non-empty input, and "status" only outside search mode. Example: normal mode, status 2,
    // page 3, no filters or role gives pageIndex 3, pageSize 10, status 2 and appReserveSort
    // "reserveTime".
    public final void loadOrders(int pageIndex) {
        Map params = new HashMap();
        if (this.searchMode) {
            String phone = this.searchEdit.getText().toString().trim();
            if (StringUtils.isNotEmpty(phone)) {
                params.put("userPhone", phone);
            }
        }

        params.put("pageIndex", Integer.valueOf(pageIndex));
        params.put("pageSize", Integer.valueOf(10));
        if(reserveId != null){
            params.put("reserveId",reserveId);
        }
        if(rangeReserveTimeId != null){
            params.put("rangeReserveTimeId",rangeReserveTimeId);
        }
        if (!this.searchMode) {
            params.put("status", Integer.valueOf(this.bookingOrderStatus));
        }

        params.put("appReserveSort", this.sortField);
        if (BookingListManager.getRoleType() != null) {
            params.put("permiss", BookingListManager.getRoleType());
        }

        this.presenter.queryOrders(params);
    }

    // Does not reload by itself; the values are read by the next loadOrders call.
    public void setFilters(Long reserveId,Integer rangeReserveTimeId) {
        this.reserveId = reserveId;
        this.rangeReserveTimeId = rangeReserveTimeId;
    }

    // Finds selectedOrder in orderGroups and either replaces it (search mode) or removes it
    // (normal mode), then tells the adapter which rows changed. In search mode the order is
    // replaced only when updatedOrder has the same reserveOrderId; otherwise nothing changes.
    // Outside search mode updatedOrder is ignored.
    public final void removeOrder(BookingOrderListVO.BookingOrderVO updatedOrder) {
        if (this.selectedOrder == null) {
            return;
        }

        // adapter position: one header row per group plus the items of the groups before it
        int newStart = 0;
        BookingOrderListVO.BookingOrderVO groupVO = null;
        for (int i = 0; i < this.orderGroups.size(); ++i) {
            // newStart only becomes 1 on the first pass; after that it only grows by each
            // unmatched group's item count.
            if (newStart == 0) {
                ++newStart;
            }

            groupVO = this.orderGroups.get(i);
            if (groupVO.items != null && groupVO.items.size() > 0) {
                int orderIndex = groupVO.items.indexOf(this.selectedOrder);
                if (orderIndex != -1) {
                    // Example: group sizes 2 and 3, selected order at index 1 of the second group.
                    // The first pass leaves newStart at 1+2=3, so finalPos is 1+1+3=5 and the
                    // adapter is notified at 6. For index 0 of the first group, finalPos is
                    // 0+0+1=1 and the notification goes to 2.
                    int finalPos = i + orderIndex + newStart;
                    if (this.searchMode) {
                        if (updatedOrder != null && updatedOrder.reserveOrderId == this.selectedOrder.reserveOrderId) {
                            groupVO.items.remove(orderIndex);
                            groupVO.items.add(orderIndex, updatedOrder);
                            this.adapter.notifyItemUpdated(finalPos + 1);
                        }
                        break;
                    }

                    groupVO.items.remove(orderIndex);
                    // When the group becomes empty, two rows are reported deleted: finalPos+1
                    // before the group is removed, then finalPos after it.
                    if (groupVO.items.size() == 0) {
                        this.adapter.notifyItemDeleted(finalPos + 1);
                        this.orderGroups.remove(i);
                        this.adapter.notifyItemDeleted(finalPos);
                    } else {
                        // orderCount is kept in step with the removed item so the header's
                        // "orderNum" text shows the new count.
                        --groupVO.orderCount;
                        try {
                            if (StringUtils.isEmpty(this.stickyDate) || groupVO.bookingOrderDateStr.equals(this.stickyDate)) {
                                JSONObject jsonResult = new JSONObject();
                                jsonResult.put("date", groupVO.bookingOrderDateStr);
                                jsonResult.put("orderNum", String.format("共%s个", new Object[]{Integer.valueOf(groupVO.orderCount)}));
                                this.recyclerView.refreshStickyHeaderView(jsonResult.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        this.adapter.notifyAllChanged();
                    }
                    break;
                }
            }

            newStart += groupVO.items.size();
        }

        // Cleared whether or not the order was found, so a later result for the same id is ignored
        // by onActivityResult.
        this.selectedOrder = null;
    }

    // Reuses queryOrders with only page 1, size 1 and the order id. No status, sort, phone,
    // filters or role is sent.
    public final void queryOrderById(long orderId) {
        Map params = new HashMap();
        params.put("pageIndex", Integer.valueOf(1));
        params.put("pageSize", Integer.valueOf(1));
        params.put("reserveOrderId", Long.valueOf(orderId));
        this.presenter.queryOrders(params);
    }

    @Override
    public void onOrdersLoaded(final BookingOrderListVO page) {
        // A first page replaces everything: groups, the loaded count and the page counter start
        // over.
        if (page.pageNum == 1) {
            this.pageIndex = 1;
            this.orderGroups.clear();
            this.loadedCount = 0;
        }

        if (page.pageList != null && page.pageList.size() > 0) {
            // groups are keyed by date; a group with the same date as the last loaded one is merged into it
            Flowable.fromIterable(page.pageList).groupBy(new Function<BookingOrderListVO.BookingOrderGroupVO, BookingOrderListFragment.WrapBookingOrderGroupVO>() {
                @Override
                public BookingOrderListFragment.WrapBookingOrderGroupVO apply(BookingOrderListVO.BookingOrderGroupVO bookingOrderGroupVO) throws Exception {
                    BookingOrderListFragment.WrapBookingOrderGroupVO groupKeyVO = BookingOrderListFragment.this.new WrapBookingOrderGroupVO();
                    BookingOrderListFragment.this.loadedCount = BookingOrderListFragment.this.loadedCount + bookingOrderGroupVO.getReserveOrderList().size();
                    groupKeyVO.groupKey = DateUtils.formatDate(bookingOrderGroupVO.date, "yyyy / MM / dd");
                    return groupKeyVO;
                }
            }).subscribe(new FlowableSubscriber<GroupedFlowable<BookingOrderListFragment.WrapBookingOrderGroupVO, BookingOrderListVO.BookingOrderGroupVO>>() {
                @Override
                public void onSubscribe(Subscription s) {
                    // Long.MAX_VALUE is the Reactive Streams signal for unbounded demand, so every
                    // group is delivered without further requests.
                    s.request(9223372036854775807L);
                }

                @Override
                public void onNext(GroupedFlowable<BookingOrderListFragment.WrapBookingOrderGroupVO, BookingOrderListVO.BookingOrderGroupVO> gw) {
                    final BookingOrderListFragment.WrapBookingOrderGroupVO vo = gw.getKey();
                    // isSameGroupAsLast must run first: when it returns true it stores the last
                    // group's index in vo.groupDataPosition, which the merge branch reads.
                    if (!BookingOrderListFragment.this.isSameGroupAsLast(vo)) {
                        gw.subscribe(new Consumer<BookingOrderListVO.BookingOrderGroupVO>() {
                            @Override
                            public void accept(BookingOrderListVO.BookingOrderGroupVO gVo) throws Exception {
                                BookingOrderListVO.BookingOrderVO orderGroup = new BookingOrderListVO.BookingOrderVO();
                                orderGroup.reserveTime = gVo.date;
                                orderGroup.bookingOrderDateStr = vo.groupKey;
                                // orderCount comes from the server's count for that date, not from
                                // the number of items on this page.
                                orderGroup.orderCount = gVo.count;
                                orderGroup.dateTitle = gVo.dateTitle;
                                orderGroup.items = new ArrayList<>();
                                if (gVo.getReserveOrderList().size() > 0) {
                                    orderGroup.items.addAll(gVo.getReserveOrderList());
                                }

                                BookingOrderListFragment.this.orderGroups.add(orderGroup);
                            }
                        });
                    } else {
                        gw.subscribe(new Consumer<BookingOrderListVO.BookingOrderGroupVO>() {
                            @Override
                            public void accept(BookingOrderListVO.BookingOrderGroupVO gVo) throws Exception {
                                // The stored index is checked against the current size before
                                // items are appended to the existing last group.
                                if (BookingOrderListFragment.this.orderGroups != null && BookingOrderListFragment.this.orderGroups.size() > vo.groupDataPosition) {
                                    if (gVo.getReserveOrderList().size() > 0) {
                                        BookingOrderListFragment.this.orderGroups.get(vo.groupDataPosition).items.addAll(gVo.getReserveOrderList());
                                    }

                                }
                            }
                        });
                    }
                }

                @Override
                public void onComplete() {
                    BookingOrderListFragment.this.adapter.notifyAllChanged();
                    BookingOrderListFragment.this.recyclerView.getPullRecyclerView().refreshComplete();
                    // Example: totalCount 25 with 10 orders per page leaves loadedCount at 10
                    // after page 1, so pageIndex becomes 2. After page 3, loadedCount reaches 25
                    // and load-more is marked finished.
                    if (page.totalCount <= BookingOrderListFragment.this.loadedCount) {
                        BookingOrderListFragment.this.recyclerView.getPullRecyclerView().loadMoreComplete(true);
                    } else {
                        BookingOrderListFragment.this.recyclerView.getPullRecyclerView().loadMoreComplete(false);
                        ++BookingOrderListFragment.this.pageIndex;
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // On a stream error, both indicators are stopped and the adapter is redrawn;
                    // pageIndex is still advanced.
                    BookingOrderListFragment.this.recyclerView.getPullRecyclerView().refreshComplete();
                    BookingOrderListFragment.this.recyclerView.getPullRecyclerView().loadMoreComplete();
                    BookingOrderListFragment.this.adapter.notifyAllChanged();
                    ++BookingOrderListFragment.this.pageIndex;
                }
            });
        } else {
            // An empty or missing page ends refresh and marks load-more as finished.
            this.adapter.notifyAllChanged();
            this.recyclerView.getPullRecyclerView().refreshComplete();
            this.recyclerView.getPullRecyclerView().loadMoreComplete(true);
        }

    }

    // Compares the key's date text only with the last group, so matching works only for
    // consecutive dates across pages. It returns false when no groups exist.
    public final boolean isSameGroupAsLast(BookingOrderListFragment.WrapBookingOrderGroupVO vo) {
        if (this.orderGroups != null && this.orderGroups.size() != 0) {
            if (vo.groupKey.equals(this.orderGroups.get(this.orderGroups.size() - 1).bookingOrderDateStr)) {
                vo.groupDataPosition = this.orderGroups.size() - 1;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onOperationSuccess(BookingOperationResultVO data) {
        this.showToast("操作成功");
        // In search mode the selected order stays visible and is fetched again by id; otherwise it
        // is removed from the list.
        if (this.searchMode) {
            if (this.selectedOrder != null) {
                this.queryOrderById(this.selectedOrder.reserveOrderId);
            }
        } else {
            this.removeOrder((BookingOrderListVO.BookingOrderVO)null);
        }

    }

    @Override
    public void onOrderChanged(BookingOrderListVO.BookingOrderVO updatedOrder) {
        // removeOrder replaces the order in place only in search mode; outside search mode the
        // selected order is removed whatever updatedOrder holds.
        this.removeOrder(updatedOrder);
    }

    @Override
    public void onSortLoaded(BookingSortResponseVO bookingSortResponseVO) {

    }

    @Override
    public void showError(CharSequence errorMsg) {
        super.showError(errorMsg);
        // Stops both pull indicators so the list does not stay in a loading state after a failed
        // request.
        this.recyclerView.getPullRecyclerView().refreshComplete();
        this.recyclerView.getPullRecyclerView().loadMoreComplete();
    }

    // Group key built for each incoming group: groupKey holds the formatted date, and
    // groupDataPosition is set only when isSameGroupAsLast matches.
    public class WrapBookingOrderGroupVO extends BaseVO {
        public int groupDataPosition;
        public String groupKey;
    }
}
