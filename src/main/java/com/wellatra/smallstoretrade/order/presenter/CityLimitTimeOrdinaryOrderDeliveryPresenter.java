/*
 * Builds the tabbed pages of city delivery from an order's package data, and reads start
 * parameters from an Intent. buildPackageItems turns either the whole order or each of its
 * packages into a tab label and a fragment from the view. Each package page gets its own copy of
 * the params, carrying its package id and receiver key-value rows. Both lists are then handed to
 * the view in one call. parseIntent produces the params object that buildPackageItems fills in.
 */
package com.wellatra.smallstoretrade.order.presenter;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.wellatra.smallstorepublic.vo.EcBaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.CityLimitTimeOrdinaryOrderDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityLimitTimeOrdinaryOrderDeliveryModel;
import unnamed.FragmentFactory;
import unnamed.PackageTabItem;
import unnamed.StringUtils4;

/**
 * 同城配送
 */

public class CityLimitTimeOrdinaryOrderDeliveryPresenter extends CityLimitTimeOrdinaryOrderDeliveryContract$Presenter {

    public CityLimitTimeOrdinaryOrderDeliveryPresenter() {
        this.model = new CityLimitTimeOrdinaryOrderDeliveryModel();
    }

    /**
     * 构建多包裹的选项卡和页面。
     *
     * @param paramsVO    路由信息
     * @param packageData 数据
     * @param type        入口类型，2 为重复发货
     */
    @Override
    public void buildPackageItems(CityLimitTimeDeliveryParamsVO paramsVO, PackageDeliveryInfoDataVO packageData, int type) {
        // Null data leaves the view untouched: no tabs or fragments are shown.
        if (packageData == null) {
            return;
        }
        List<PackageTabItem> packageTabItems = new ArrayList<>();// 选项卡标签
        List<Fragment> fragmentList = new ArrayList<>();
        Resources resources = this.view.getActivity().getResources();

        List<PackageVO> logisticsOrderList = packageData.getLogisticsOrderList();
        // Without a package list, the whole order becomes one page labelled with number 1. It is
        // built on the caller's own paramsVO, which is changed in place and gets no package id.
        if (StringUtils4.isEmptyList(logisticsOrderList)) {
            // 无分包标签设置
            packageTabItems.add(createTitleItem(resources.getString(R.string.eccommon_package_number, String.valueOf(1))));

            // 用整单的信息和期望配送时间
            paramsVO.setReceiverInfoKeyValueList(buildKeyValueList(packageData, paramsVO.getExpectDeliveryTime()));

            // 整单数据用一个package列表来表示。
            PackageVO whole = new PackageVO();
            whole.setItemList(packageData.getUnDeliveryGoodsList());

            Fragment fragment = this.view.createFragment(whole, paramsVO);
            fragmentList.add(fragment);
        } else {
            for (int i = 0; i < logisticsOrderList.size(); i++) {
                PackageVO packageDataVO = logisticsOrderList.get(i);
                // 如果这次是重复发货入口，并且这个包裹不需要重复发货，那么不加它。
                if (type == 2 && !packageDataVO.isNeedRepeatDelivery()) {
                    continue;
                }

                packageTabItems.add(createTitleItem(resources.getString(R.string.eccommon_package_number, String.valueOf(packageDataVO.getPackageNum()))));
                
                // Each package gets its own copy, so setting its package id and rows changes
                // neither the shared paramsVO nor the other pages.
                CityLimitTimeDeliveryParamsVO copiedParams = copyParamsForPackage(packageDataVO.getId(), paramsVO);
                // Receiver rows come from the whole order's key values, but the time row uses this
                // package's expected delivery time.
                copiedParams.setReceiverInfoKeyValueList(buildKeyValueList(packageData, packageDataVO.getExpectDeliveryTime()));

                Fragment fragment = this.view.createFragment(packageDataVO, copiedParams);
                fragmentList.add(fragment);
            }
        }

        // 显示
        this.view.showFragments(packageTabItems, fragmentList);
    }

    @Override
    public CityLimitTimeDeliveryParamsVO parseIntent(Intent intent) {
        // Missing extras fall back to -1 for orderNo and entryType and to false for both flags;
        // expectDeliveryTime may be null.
        Long orderNo = intent.getLongExtra("orderNo", -1L);

        String expectDeliveryTime = intent.getStringExtra("expectDeliveryTime");
        return CityLimitTimeDeliveryParamsVO.create()
                .setSelfDelivery(intent.getBooleanExtra("selfDelivery", false))
                .setFromActivityEntry(intent.getIntExtra("entryType", -1))
                .setRecreate(intent.getBooleanExtra("isRecreate", false))
                .setOrderNo(orderNo)
                .setExpectDeliveryTime(expectDeliveryTime);
    }

    /**
     * 创建选项卡标签
     */
    public final PackageTabItem createTitleItem(String title) {
        return new PackageTabItem(title);
    }

    /**
     * Copies by serializing to JSON with Gson and reading it back, so nested lists become new
     * objects rather than shared ones; only fields Gson serializes survive the copy.
     */
    public final CityLimitTimeDeliveryParamsVO copyParamsForPackage(Long packageId, CityLimitTimeDeliveryParamsVO original) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(original);
        CityLimitTimeDeliveryParamsVO clone = gson.fromJson(jsonStr, CityLimitTimeDeliveryParamsVO.class);
        clone.setPackageId(packageId);
        return clone;
    }

    /**
     * Rows are the order's key-value pairs in their original order, always followed by a
     * delivery-time row. An empty time becomes a fixed waiting placeholder. Example: two pairs and
     * the time "10:00-11:00" give three rows, the last holding that time.
     */
    public final List<EcBaseVO> buildKeyValueList(PackageDeliveryInfoDataVO packageData, String expectDeliveryTime) {
        List<EcBaseVO> resultList = new ArrayList<>();
        if (!StringUtils4.isEmptyList(packageData.getKeyValues())) {
            for (com.wellatra.base.vo.keyvalue.NestWrapKeyValue keyValue : packageData.getKeyValues()) {
                EcBaseVO row = new EcBaseVO();
                row.setKey(keyValue.getKey());
                row.setValue(keyValue.getValue());
                resultList.add(row);
            }
        }

        EcBaseVO deliveryTime = new EcBaseVO();
        deliveryTime.setKey("配送时间");
        deliveryTime.setValue(StringUtils4.isEmpty(expectDeliveryTime) ? "等待配送" : expectDeliveryTime);
        resultList.add(deliveryTime);

        return resultList;
    }
}
