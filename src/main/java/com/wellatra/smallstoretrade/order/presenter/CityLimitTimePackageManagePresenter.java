/*
 * Turns a package delivery info response into one tab and one fragment per package for same-city
 * time-limited delivery, and builds the delivery parameters those fragments use.
 * showDeliveryPackages walks the packages in order. Packages that need repeat delivery get their
 * own copied parameter object from copyParamsForPackage, and the others get their receiver rows
 * written onto the package itself. Both paths take their rows from buildDeliveryTimeKeyValues, so
 * every package shows the response's shared rows plus its own delivery time row.
 * createParamsFromIntent builds the starting parameters from the launching intent.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.wellatra.smallstorepublic.vo.EcBaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.CityLimitTimePackageManageContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityLimitTimePackageManageModel;
import unnamed.CityLimitTimePackageManageView;
import unnamed.PackageTabItem;
import unnamed.StringUtils;

/**
 * 同城配送分包管理：分包 Tab 构建、分包参数与配送时间信息构造
 *
 */
public class CityLimitTimePackageManagePresenter extends CityLimitTimePackageManageContract$Presenter {
    public CityLimitTimePackageManagePresenter() {
        model = new CityLimitTimePackageManageModel();
    }

    @Override
    public void showDeliveryPackages(PackageDeliveryInfoDataVO packageDeliveryInfoVo, CityLimitTimeDeliveryParamsVO originParamVo) {
        // A null response returns before the view is touched, so no tabs are shown at all.
        if (packageDeliveryInfoVo == null) {
            return;
        }
        // Both lists are filled in the same loop step, so index i of the tab list and index i of
        // the fragment list always refer to the same package.
        List<PackageTabItem> packageTabItemList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        Resources resources = view.getActivity().getResources();
        List<PackageVO> packages = packageDeliveryInfoVo.getLogisticsOrderList();
        // If StringUtils.isEmpty accepts the package list, the loop is skipped and showPackages
        // still runs with two empty lists.
        if (!StringUtils.isEmpty(packages)) {
            for (int i=0;i<packages.size();i++) {
                PackageVO packageVo = packages.get(i);

                packageTabItemList.add(new PackageTabItem(resources.getString(R.string.eccommon_package_number, String.valueOf(packageVo.getPackageNum()))));

                Fragment fragment;
                // originParamVo must be non-null whenever a package is present, because the repeat
                // branch serializes it into a copy and the other branch reads its order number.
                if (packageVo.isNeedRepeatDelivery()) {
                    // Each repeat-delivery package gets a separate copy, so the package id,
                    // message and receiver rows set below stay out of originParamVo and out of the
                    // other packages' fragments.
                    CityLimitTimeDeliveryParamsVO cityLimitTimeDeliveryParamsVo = copyParamsForPackage(packageVo, originParamVo);
                    cityLimitTimeDeliveryParamsVo.setNeedRepeatDelivery(true);
                    cityLimitTimeDeliveryParamsVo.setLogisticsMessage(packageVo.getLogisticsMessage());
                    cityLimitTimeDeliveryParamsVo.setReceiverInfoKeyValueList(buildDeliveryTimeKeyValues(packageDeliveryInfoVo, packageVo.getExpectDeliveryTime()));
                    fragment = view.createPackageFragment(packageVo, cityLimitTimeDeliveryParamsVo);
                } else {
                    // Non-repeat packages keep the shared parameters. Their receiver rows are
                    // converted to NestWrapKeyValue and stored on the PackageVO, and the fragment
                    // receives only the order number.
                    packageVo.setReceiverInfokeyValues(asKeyValues(buildDeliveryTimeKeyValues(packageDeliveryInfoVo, packageVo.getExpectDeliveryTime())));
                    fragment = view.createPackageFragment(packageVo, originParamVo.getOrderNo());
                }

                fragmentList.add(fragment);
            }
        }
        view.showPackages(packageTabItemList, fragmentList);
    }

    @Override
    public CityLimitTimeDeliveryParamsVO createParamsFromIntent(Intent intent) {
        // A missing extra falls back to -1 for both the order number and the entry type, and
        // expectDeliveryTime is null when absent. Parameters built here are always marked as not
        // self delivery, with the recreate flag on.
        Long orderNo = intent.getLongExtra("orderNo", -1L);
        String expectDeliveryTime = intent.getStringExtra("expectDeliveryTime");
        return CityLimitTimeDeliveryParamsVO.create()
                .setSelfDelivery(false)
                .setFromActivityEntry(intent.getIntExtra("entryType", -1))
                .setRecreate(true)
                .setOrderNo(orderNo)
                .setExpectDeliveryTime(expectDeliveryTime);
    }

    /** The rows as the package's receiver rows. */
    public final List<NestWrapKeyValue> asKeyValues(List<EcBaseVO> rows) {
        // Copies the key and value of each row, in order, into a new NestWrapKeyValue. An empty
        // input gives an empty list.
        List<NestWrapKeyValue> keyValues = new ArrayList<>();
        for (EcBaseVO row : rows) {
            NestWrapKeyValue keyValue = new NestWrapKeyValue();
            keyValue.setKey(row.getKey());
            keyValue.setValue(row.getValue());
            keyValues.add(keyValue);
        }
        return keyValues;
    }

    /**
     * 复制参数（通过 Gson 序列化生成副本）并设置分包 id
     */
    public final CityLimitTimeDeliveryParamsVO copyParamsForPackage(PackageVO packageVo, CityLimitTimeDeliveryParamsVO paramVo) {
        // The Gson round trip produces an object that shares no references with paramVo. Fields
        // Gson does not serialize, such as transient ones, come back with their default values.
        Gson gson = new Gson();
        String paramString = gson.toJson(paramVo);
        CityLimitTimeDeliveryParamsVO cityLimitTimeDeliveryParamsVo = gson.fromJson(paramString, CityLimitTimeDeliveryParamsVO.class);
        // Only the package id is set here. Callers add any other per-package fields themselves.
        cityLimitTimeDeliveryParamsVo.setPackageId(packageVo.getId());
        return cityLimitTimeDeliveryParamsVo;
    }

    /**
     * Builds the receiver rows for one package: the response's shared key/value rows, copied in
     * order, followed by exactly one delivery time row. For example, two shared rows and a null
     * expectDeliveryTime give three rows, and the last one has key "配送时间" and value "等待配送".
     */
    public final List<EcBaseVO> buildDeliveryTimeKeyValues(PackageDeliveryInfoDataVO packageDeliveryInfoVo, String expectDeliveryTime) {
        List<EcBaseVO> keyValues = new ArrayList<>();
        if (!StringUtils.isEmpty(packageDeliveryInfoVo.getKeyValues())) {
            for (NestWrapKeyValue row : packageDeliveryInfoVo.getKeyValues()) {
                EcBaseVO keyValue = new EcBaseVO();
                keyValue.setKey(row.getKey());
                keyValue.setValue(row.getValue());
                keyValues.add(keyValue);
            }
        }
        EcBaseVO timeKeyValue = new EcBaseVO();
        timeKeyValue.setKey("配送时间");
        // The fallback text is used whenever StringUtils.isEmpty accepts the time, so a package
        // without an expected time still gets its time row.
        timeKeyValue.setValue(StringUtils.isEmpty(expectDeliveryTime) ? "等待配送" : expectDeliveryTime);
        keyValues.add(timeKeyValue);
        return keyValues;
    }
}
