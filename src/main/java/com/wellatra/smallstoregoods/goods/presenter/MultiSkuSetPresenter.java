/*
 * Drives a multi-spec setting screen. Network calls add or delete specs and spec values and load a
 * category's specs, while local helpers build the flat adapter list, track selection and react to
 * the soft keyboard. Selection lives in UI flags on each SkuValueResponse: markSelectedSkuValues
 * sets them, filterSelectedSkus reads them back into each spec's selected list, and
 * sortSelectedSkus moves selected specs to the front and reapplies them. buildSkuList flattens
 * specs into rows through appendSkuValues. Keyboard and focus callbacks send tagged EditTexts to
 * handleEditText.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoregoods.goods.contract.MultiSkuSetContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.AddSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.AddSkuValueForSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.DeleteSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.DeleteSkuValueParam;
import com.wellatra.smallstoregoods.goods.model.request.SkuDataParam;
import com.wellatra.smallstoregoods.goods.model.request.SkuValueParam;
import com.wellatra.smallstoregoods.goods.model.response.AddSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuValueResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuDataResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.vo.AddSkuVO;
import com.wellatra.smallstoregoods.goods.vo.EditSkuValueVO;
import com.wellatra.smallstoregoods.goods.vo.MoreSkuValueVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.KeyboardObserver;
import unnamed.MultiSkuSetModel;
import unnamed.StringUtils;

public class MultiSkuSetPresenter extends MultiSkuSetContract$Presenter {

    public MultiSkuSetPresenter() {
        model = new MultiSkuSetModel();
    }

    @Override
    public void markSelectedSkuValues(List<SkuValueResponse> attrValueList, List<SkuValueResponse> selectedAttrValueList) {
        // Selection is decided with List.contains, so it depends on SkuValueResponse.equals. Every
        // value not found in the selected list gets its flag cleared to false.
        for (SkuValueResponse item : attrValueList) {
            boolean alreadySelected = selectedAttrValueList.contains(item);
            item.setAlreadySelectedOfUINeed(alreadySelected);
        }
    }

    @Override
    public void loadSkuData(Long categoryId) {
        SkuDataParam param = new SkuDataParam();
        param.setCategoryId(categoryId);

        executeNetworkTask(model.requestSkuData(param), new ApiCallback<SkuDataResponse>() {
            @Override
            public void onSuccess(SkuDataResponse result) {
                view.onSkuDataLoaded(result);
            }
        }, true);
    }

    @Override
    public void buildSkuList(List<Object> dataList, List<SkuResponse> skuList, AddSkuVO addSkuVO) {
        // dataList is cleared and fully rebuilt. Each spec adds its own row, an EditSkuValueVO,
        // its values and a MoreSkuValueVO footer, and addSkuVO always ends the list, even when
        // there are no specs.
        dataList.clear();
        if (!StringUtils.isEmpty(skuList)) {
            for (int i = 0; i < skuList.size(); i++) {
                SkuResponse sku = skuList.get(i);
                //规格名称
                dataList.add(sku);

                EditSkuValueVO editSkuValueVO = new EditSkuValueVO();
                editSkuValueVO.setSkuName(sku.getName());
                dataList.add(editSkuValueVO);

                //规格值
                boolean needFooterView = appendSkuValues(dataList, sku, i);

                MoreSkuValueVO moreSkuValueVO = new MoreSkuValueVO();
                moreSkuValueVO.setShowMoreArrow(needFooterView);
                // The footer stores the spec's position i so that it can be traced back to its
                // spec.
                moreSkuValueVO.setSkuIndex(i);
                dataList.add(moreSkuValueVO);
            }
        }

        // The add tip is shown only when at least one spec exists.
        addSkuVO.setShowAddTip(!StringUtils.isEmpty(skuList));

        dataList.add(addSkuVO);
    }

    @Override
    public void deleteSkuValue(Long categoryId, Long skuValueId, Long attrId) {
        DeleteSkuValueParam param = new DeleteSkuValueParam();
        param.setCategoryId(categoryId);
        param.setAttrId(attrId);
        // The value id is sent as the request's key field.
        param.setKey(skuValueId);

        executeNetworkTask(model.requestDeleteSkuValue(param), new ApiCallback<DeleteSkuValueResponse>() {
            @Override
            public void onSuccess(DeleteSkuValueResponse result) {
                view.onSkuValueDeleted(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                // A null throwable becomes an empty message, so the view always receives a
                // non-null string.
                String msg = e != null ? e.getMessage() : "";
                view.onDeleteSkuValueFailed(msg);
            }
        }, true);
    }

    @Override
    public void deleteSku(Long categoryId, Long skuId) {
        DeleteSkuParam param = new DeleteSkuParam();
        param.setCategoryId(categoryId);
        // The spec id is sent as attrId.
        param.setAttrId(skuId);

        executeNetworkTask(model.requestDeleteSku(param), new ApiCallback<DeleteSkuResponse>() {
            @Override
            public void onSuccess(DeleteSkuResponse result) {
                view.onSkuDeleted(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                String msg = e != null ? e.getMessage() : "";
                view.onDeleteSkuFailed(msg);
            }
        }, true);
    }

    @Override
    public void addSkuValues(Long categoryId, Long skuId, List<SkuValueParam> skuValueList) {
        AddSkuValueForSkuParam addSkuValueForSkuParam = new AddSkuValueForSkuParam();
        addSkuValueForSkuParam.setCategoryId(categoryId);
        addSkuValueForSkuParam.setAttrValueList(skuValueList);
        addSkuValueForSkuParam.setAttrId(skuId);

        // Unlike the delete calls, adding values passes no error callback.
        executeNetworkTask(model.requestAddSkuValues(addSkuValueForSkuParam), new ApiCallback<List<SkuValueResponse>>() {
            @Override
            public void onSuccess(List<SkuValueResponse> result) {
                view.onSkuValuesAdded(result);
            }
        }, true);
    }

    @Override
    public void addSku(final String skuName, Long categoryId) {
        AddSkuParam addSkuParam = new AddSkuParam();
        addSkuParam.setAttrName(skuName);
        // attrType is always 2 for specs added from this screen.
        addSkuParam.setAttrType(2);
        addSkuParam.setCategoryId(categoryId);

        executeNetworkTask(model.requestAddSku(addSkuParam), new ApiCallback<AddSkuResponse>() {
            @Override
            public void onSuccess(AddSkuResponse result) {
                // The view receives a locally built SkuResponse with the typed name, the server's
                // attrId and isCustomDefined 1. No value list is set on it here.
                SkuResponse addedSkuResponse = new SkuResponse();
                addedSkuResponse.setName(skuName);
                addedSkuResponse.setAttributeId(result.getAttrId());
                addedSkuResponse.setIsCustomDefined(1);
                view.onSkuAdded(addedSkuResponse);
            }
        }, true);
    }

    @Override
    public void registerKeyboardListeners(View anchorView, final Activity activity) {
        KeyboardObserver keyboardObserver = KeyboardObserver.observe(anchorView);
        //软键盘显隐回调
        keyboardObserver.addKeyboardCallback(new KeyboardObserver.KeyboardCallback() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                // Only a focused EditText with a String tag is handled when the keyboard appears.
                // Other views are ignored, which also keeps the cast in handleEditText from
                // failing.
                if (keyboardVisible && activity.getCurrentFocus() != null
                        && activity.getCurrentFocus() instanceof EditText
                        && activity.getCurrentFocus().getTag() != null
                        && activity.getCurrentFocus().getTag() instanceof String) {

                    handleEditText((EditText) activity.getCurrentFocus());
                }
            }
        });
        //焦点改变回调
        keyboardObserver.addViewFocusCallback(new KeyboardObserver.ViewFocusCallback() {
            @Override
            public void onFocusChanged(View oldFocus, View newFocus) {
                // The field that loses focus is handled too, so edits are picked up when focus
                // moves away and not only when the keyboard shows.
                if (oldFocus != null && oldFocus instanceof EditText && oldFocus.getTag() != null
                        && oldFocus.getTag() instanceof String) {
                    handleEditText((EditText) oldFocus);

                }
            }
        });
    }

    /**
     * 根据输入框的tag分别处理规格值编辑与新增规格名称
     */
    public final void handleEditText(EditText editText) {
        // The cast relies on callers having checked that the tag is a String. Tags other than the
        // two below are ignored. An edited value passes the whole view, while a new spec name
        // passes only its text.
        String tag = (String) editText.getTag();
        if (StringUtils.equals("EDIT_SKU_VALUE", tag)) {
            view.onEditSkuValue(editText);
        } else if (StringUtils.equals("ADD_SKU", tag)){
            view.onAddSkuName(editText.getText().toString());
        }
    }

    @Override
    public void sortSelectedSkus(List<SkuResponse> allSkuList, List<SkuResponse> selectedSkuList) {
        // Nothing is reordered if either list is empty.
        if (!StringUtils.isEmpty(selectedSkuList) && !StringUtils.isEmpty(allSkuList)) {
            int selectedIndex = 0;
            for (int i = 0; i < selectedSkuList.size(); i++) {
                SkuResponse selectedItem = selectedSkuList.get(i);
                // indexOf uses equals. Selected specs missing from allSkuList are skipped without
                // advancing selectedIndex. Example: all [A,B,C] with selected [C,A] first gives
                // [C,A,B]; A is then removed from index 1 and put back at 1, leaving [C,A,B].
                int indexOfSkus = allSkuList.indexOf(selectedItem);
                if (indexOfSkus >= 0) {
                    SkuResponse skuResponse = allSkuList.remove(indexOfSkus);
                    allSkuList.add(selectedIndex, skuResponse);

                    // The values come from the entry in allSkuList, but the selection comes from
                    // the matching selected item, so the flags are copied onto the full list.
                    List<SkuValueResponse> attrValueList = skuResponse.getAttrValueList();
                    List<SkuValueResponse> selectedAttrValueListOfUINeed = selectedItem.getSelectedAttrValueListOfUINeed();
                    markSelectedSkuValues(attrValueList, selectedAttrValueListOfUINeed);

                    selectedIndex++;
                }
            }
        }
    }

    @Override
    public List<SkuResponse> filterSelectedSkus(List<SkuResponse> allSkuList) {
        // When the list is empty, the same list object is returned instead of a new one.
        List<SkuResponse> result = allSkuList;
        if (!StringUtils.isEmpty(allSkuList)) {
            result = new ArrayList<>();

            for (int i = 0; i < allSkuList.size(); i++) {
                SkuResponse sku = allSkuList.get(i);

                List<SkuValueResponse> attrValueList = sku.getAttrValueList();
                List<SkuValueResponse> selectedNeedList = new ArrayList<>();
                // Each spec's attrValueList must be non-null, because it is iterated directly.
                for (SkuValueResponse skuValue : attrValueList) {
                    if (skuValue.isAlreadySelectedOfUINeed()) {
                        selectedNeedList.add(skuValue);
                    }
                }
                // Specs with no selected value are dropped. Kept specs get their selected list
                // replaced in place, so the input objects are changed.
                if (!StringUtils.isEmpty(selectedNeedList)) {
                    sku.setSelectedAttrValueListOfUINeed(selectedNeedList);
                    result.add(sku);
                }
            }
        }
        return result;
    }

    /**
     * 为规格添加规格值，返回是否需要显示更多按钮
     */
    public final boolean appendSkuValues(List<Object> data, SkuResponse sku, int index) {
        List<SkuValueResponse> allSkuValueList = sku.getAttrValueList();

        // A spec with no values adds no rows and needs no footer.
        if (StringUtils.isEmpty(allSkuValueList)) {
            return false;
        }

        boolean shouldShowSkuValueFooterView = false;

        int originValueSize = allSkuValueList.size();
        for (int j = 0; j < originValueSize; j++) {
            // Unless the spec is expanded, only indexes 0 to 4 are added, and reaching index 5
            // means more values exist. Example: 7 values collapsed add 5 rows and return true,
            // while 5 values add all 5 and return false.
            if (!sku.isAlreadyShowMoreSkuValueOfUINeed() && j >= 5) {
                shouldShowSkuValueFooterView = true;
                break;
            } else {
                SkuValueResponse skuValue = allSkuValueList.get(j);
                // Each value row records its spec's position and attributeId, so it carries its
                // parent without a separate lookup.
                skuValue.setSkuIndexOfUINeed(index);
                skuValue.setParentIdOfUINeed(sku.getAttributeId());
                data.add(skuValue);

                // After every third value, the adapter position of the last added row is reported.
                // With 5 values this fires once, after the third.
                if ((j + 1) % 3 == 0) {
                    //每添加3个规格值通知一次视图
                    view.notifyRowEnd(data.size() - 1);
                }
            }
        }

        return shouldShowSkuValueFooterView;
    }
}
