/*
 * Shows the tracking steps of one delivery in a vertical RecyclerView, backed by an
 * OrdinaryLogisticsProgressPresenter that is named in the PresenterInject annotation. The delivery
 * number, company code, order number and phone come from a Bundle given to setArgs before the view
 * is created. onCreateView reads them, builds the list and asks the presenter to load progress.
 * The onProgress callback then fills the adapter with LogisticsItemOutputVO rows.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrdinaryLogisticsProgressPresenter;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(OrdinaryLogisticsProgressPresenter.class)
public class LogisticsProgressFragment extends BaseMvpFragment<OrdinaryLogisticsProgressPresenter> implements OrdinaryLogisticsProgressView {

    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public String deliveryNo;
    public String deliveryCompanyCode;
    public Long orderNo;
    public String phoneNo;
    public Bundle args;

    /**
     * Must be called before onCreateView; getArguments() is never consulted, so arguments supplied
     * any other way are not read.
     */
    public void setArgs(Bundle args){
        this.args = args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_ordinary_logistics_progress;
    }

    public final void initRecyclerView(View view){
        recyclerView = view.findViewById(R.id.rv_logistics_info);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        // Each LogisticsItemOutputVO item is drawn through an ExpressInfoViewHolderFactory; no
        // other item class is registered.
        adapter.register(LogisticsItemOutputVO.class, new ExpressInfoViewHolderFactory());
        recyclerView.setAdapter(adapter);
    }

    public final void readArguments(){
        // Without args the fields stay null, and the presenter is still called with those nulls.
        if(args == null){
            return;
        }
        this.deliveryNo = args.getString("deliveryNo");
        this.deliveryCompanyCode = args.getString("deliveryCompanyCode");
        // Bundle.getLong returns 0 for a missing key, so orderNo becomes 0 rather than null
        // whenever args exist.
        this.orderNo = args.getLong("orderNo");
        this.phoneNo = args.getString("phoneNo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read and the adapter is set up before the load starts, so the request
        // carries the values and a result has an adapter to fill.
        readArguments();
        initRecyclerView(view);

        presenter.loadLogisticsProgress(deliveryNo, deliveryCompanyCode, phoneNo, orderNo);
        return view;
    }

    @Override
    public void onProgress(LogisticsProgressDataVO itemList) {
        // A null response or an empty list returns early, leaving any earlier rows on screen.
        if(itemList == null || StringUtils4.isEmpty(itemList.getItemList())){
            return;
        }
        adapter.setCount(itemList.getItemList().size());
        // The rows are copied into a new list, so later changes to the VO's own list do not reach
        // the adapter.
        List<Object> items = new ArrayList<>();
        items.addAll(itemList.getItemList());
        adapter.setItems(items);
    }
}
