/*
 * Presents order filter options as a wrapping grid and reports the choice back to the order list.
 * The Intent supplies the current selection map and the list of title and value items. The value
 * binder holds the map, and each value item carries its own selected flag, which toggleValue
 * flips. Both bottom buttons post a result through CallbackRegistry to OrderListActivity and close
 * the page; reset first clears every selected flag and the binder's map. onCreate reads the extras
 * and initAdapter creates valueBinder before refreshAdapter uses both.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeTitleVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonBarBuilder;
import unnamed.CallbackRegistry;
import unnamed.FilterValueBinder;
import unnamed.ItemTypeAdapter;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.OrderScreenTypeTitleBinder;
import unnamed.OrderScreenTypeValueBinder;
import unnamed.StringUtils;

/**
 * @Description 订单筛选弹窗
 */
public class OrderFilterActivity extends MvpBaseActivity {

    public RecyclerView filterList;
    public ItemTypeAdapter adapter;
    public FilterValueBinder valueBinder;
    public LinearLayout buttonContainer;

    /**
     * Empty by default and replaced by the Intent's map when one is passed; a non-empty map turns
     * the left button into reset.
     */
    public Map<String, Object> filterMap = new HashMap<>();
    /**
     * Mixed list of title and value items that the adapter renders by class; this list itself is
     * posted back in the result.
     */
    public List<Object> filterItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_filter);

        readIntentExtras();
        initViews();
        refreshAdapter();
        initBottomButtons();
    }

    public final void readIntentExtras() {
        Serializable serializable = getIntent().getSerializableExtra("filterMap");
        // instanceof already rules out null; an extra of any other type keeps the empty default.
        if(serializable != null && serializable instanceof Map) {
            filterMap = (Map<String, Object>)serializable;
        }
        serializable = getIntent().getSerializableExtra("filterItems");
        if(serializable != null && serializable instanceof List) {
            filterItems = (List<Object>) serializable;
        }
    }

    public final void initViews() {
        mNaviBarHelper.setTitle(getString(R.string.eccommon_filter));
        mNaviBarHelper.setLeftIcon(R.drawable.common_icon_close_page) ;
        filterList = (RecyclerView)findViewById(R.id.rv_filter);
        buttonContainer = (LinearLayout)findViewById(R.id.ll_buttons);

        // The adapter must exist before setAdapter below.
        initAdapter();
        initLayoutManager();

        filterList.setAdapter(adapter);
    }

    public final void initLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置项目内容（item）在主轴(竖直时为水平轴，水平时为垂直轴)上的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        filterList.setLayoutManager(layoutManager);
    }

    public final void initAdapter() {
        adapter = new ItemTypeAdapter();
        valueBinder = new FilterValueBinder(this);
        adapter.register(OrderScreenTypeTitleVO.class, new OrderScreenTypeTitleBinder());
        // Only value items are registered with valueBinder, the same binder whose buildFilterMap
        // produces the posted selection.
        adapter.register(OrderScreenTypeValueVO.class, new OrderScreenTypeValueBinder(), valueBinder);
    }

    public final void refreshAdapter() {
        valueBinder.setFilterMap(filterMap);
        // The count and the items both come from filterItems, so they stay in step.
        adapter.setCount(filterItems.size());
        adapter.setItems(filterItems);
    }

    public void toggleValue(OrderScreenTypeValueVO value) {
        // Flips the item's flag and redraws; example: a selected value becomes unselected.
        value.setSelected(!value.isSelected());
        adapter.notifyDataChanged();
    }

    public final void initBottomButtons() {

        // 上边页面如果没有选择按钮，则页面重置按钮为“取消”，再点则关闭页面
        int count = 0;
        if(filterMap != null && !filterMap.isEmpty()) {
            // count is only used as a flag: 1 when the incoming selection map is non-empty.
            count = 1;
        }

        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        // Both labels carry the reset type, so Cancel also clears selections before posting.
        String text = count  != 0?getString(R.string.eccommon_text_reset) : getString(R.string.eccommon_cancel);
        builder.addButtonNoStroke(text,"reset");
        builder.addButtonNoStroke(getString(R.string.eccommon_screen_sure),"sure");

        OperationButtonGroup buttonGroup = new OperationButtonGroup(OrderFilterActivity.this);
        buttonGroup.setButtons(builder.build());

        buttonContainer.addView(buttonGroup.getView());

        buttonGroup.setListener(new OperationButtonListener(){

            @Override
            public void onOperationClick(OperationButtonVO buttonVO) {
                // Clearing runs synchronously before buildFilterMap, so the posted map is built
                // from the cleared state.
                if(StringUtils.isEqual(buttonVO.getButtonType(),"reset")) {
                    clearSelectedValues();
                }
                // Every button posts a result and closes the page, including Cancel.
                sendFilterResult(valueBinder.buildFilterMap());
                OrderFilterActivity.this.finish();
            }
        });

        // The divider is looked up inside the container after the group view is added, and shown
        // only if found.
        View view = buttonContainer.findViewById(R.id.view_button);
        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void clearSelectedValues() {
        // An empty item list has nothing to clear, so the binder's map is left as it is.
        if(StringUtils.isEmpty(adapter.getItems())) {
            return;
        }
        // Runs on the calling thread: the filter keeps value items, onNext unselects each one, and
        // onComplete refreshes once and gives the binder an empty map.
        Observable.fromIterable(adapter.getItems())
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(@NonNull Object object) throws Exception {
                        return object instanceof OrderScreenTypeValueVO;
                    }
                }).subscribe(new Observer<Object>() {

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
                adapter.notifyDataChanged();
                valueBinder.setFilterMap(new HashMap<String,Object>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object object) {
                ((OrderScreenTypeValueVO)object).setSelected(false);
            }
        });
    }


    /** 筛选结果通知 */
    public final void sendFilterResult(Map<String,Object> map){
        Map<String,Object> param = new HashMap<>();
        param.put("filterMap", map);
        // The result carries the built map, the item list and operationType 1, addressed to
        // OrderListActivity.
        param.put("filterItems", filterItems);
        param.put("operationType", 1);
        CallbackRegistry.getInstance().post(OrderListActivity.class,param );
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish makes every close path, including both buttons, play the bottom exit
        // animation.
        overridePendingTransition(-1, R.anim.bottom_dialog_exit);
    }
}
