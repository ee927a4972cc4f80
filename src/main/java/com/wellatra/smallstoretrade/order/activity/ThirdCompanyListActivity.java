/*
 * Lets the user pick an express company from a list passed in the intent, with the current company
 * code handed to the adapter as the selected one. onCreate must read the extras before building
 * the list, since the adapter's selected code and rows come from them. returnSelectedCompany
 * either sets result code 2 with the company in an "expressCompany" extra or, when a
 * pageIdentification was given, posts it to CallbackRegistry under that key. Both paths finish the
 * activity.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CallbackRegistry;
import unnamed.CityExpressHolderFactory;
import unnamed.DensityUtils;
import unnamed.ColorDividerItemDecoration;
import unnamed.ExpressCompanyBinder;
import unnamed.TypedListAdapter;
import unnamed.StringUtils4;

public class ThirdCompanyListActivity extends BaseActivity {

    public String expressCompanyCode;
    public List<CityLimitTimeExpressCompanyVO> expressCompanies;
    public RecyclerView expressRecycler;
    public TypedListAdapter adapter;
    public String pageIdentification;

    /**
     * Rows are bound by an ExpressCompanyBinder that receives this activity. A null or empty
     * company list leaves the adapter without data, so the list shows nothing.
     */
    public final void initRecyclerView() {
        expressRecycler = (RecyclerView) this.findViewById(R.id.prv_express_company);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expressRecycler.setLayoutManager(layoutManager);
        expressRecycler.addItemDecoration(new ColorDividerItemDecoration(getResources().getColor(R.color
                .eccommon_secondary_color7),
                1, DensityUtils.dpToPx(this, 15), DensityUtils.dpToPx(this,
                15), 0));
        adapter = new TypedListAdapter();
        adapter.registerWithBinder(CityLimitTimeExpressCompanyVO.class, new
                CityExpressHolderFactory(), new ExpressCompanyBinder(this));
        adapter.setSelectedCode(expressCompanyCode);
        expressRecycler.setAdapter(adapter);

        if (!StringUtils4.isListEmpty(expressCompanies)) {
            List<Object> vos = new ArrayList<>();
            vos.addAll(expressCompanies);
            adapter.setData(vos);
        }
    }

    public final void readIntentExtras() {
        Intent intent = this.getIntent();
        expressCompanyCode = intent.getStringExtra("expressCompanyCode");

        Serializable serializableExtra = intent.getSerializableExtra("cityLimitTimeExpressCompanyList");
        if (serializableExtra != null) {
            // The extra must be a serializable List of CityLimitTimeExpressCompanyVO; the raw cast
            // does not check element types.
            expressCompanies = (List) serializableExtra;
        }

        pageIdentification = intent.getStringExtra("pageIdentification");
    }

    public void returnSelectedCompany(CityLimitTimeExpressCompanyVO expressCompanyVO) {

        // An empty or missing pageIdentification falls back to an activity result with code 2.
        if (StringUtils4.isStringEmpty(pageIdentification)) {
            Intent intent = new Intent();

            intent.putExtra("expressCompany", expressCompanyVO);
            this.setResult(2, intent);
        } else {

            // The posted map carries only the company, with no postFunctionType, unlike the
            // express scanner's message.
            HashMap<String, Object> option = new HashMap<>();
            option.put("expressCompany", expressCompanyVO);
            //放入消息分发器;
            CallbackRegistry.getInstance().post(pageIdentification, option);
        }

        this.finish();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ectrade_activity_express_company_list);
        this.mNaviBarHelper.setTitleRes(R.string.eccommon_select_express_company);

        readIntentExtras();

        initRecyclerView();
    }
}
