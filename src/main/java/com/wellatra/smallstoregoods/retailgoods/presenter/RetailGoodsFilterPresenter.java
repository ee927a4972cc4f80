/*
 * Loads the filter list, turns its raw map entries into typed groups and conditions, links each
 * condition to its group and clears old choices, then hands the list to the view. Loading the
 * level-two conditions asks the model by type and id with loading turned on and passes the reply
 * through unchanged. resetFilter wipes the choices on the given items and then notifies the view;
 * buildQueryParams turns the chosen conditions, keyed by filter type, into ScreenParam entries.
 * Model calls run on the io scheduler and are observed on the Android main thread.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.google.gson.Gson;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.goods.vo.ScreenTitleVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;
import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsFilterContract$Presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsFilterModel;

/**
 * The retail goods filter: its groups (ScreenTitleVO) and conditions (ScreenOneLevelVO, text rows
 * as String), a condition's level-two conditions, and the chosen ones as the list's query.
 */
public class RetailGoodsFilterPresenter extends RetailGoodsFilterContract$Presenter {

    public RetailGoodsFilterPresenter() {
        model = new RetailGoodsFilterModel();
    }

    public void loadScreenData() {
        model.queryScreenData(new HashMap<String, Object>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<ScreenDataVO>(view) {
            @Override
            public void onSuccess(ScreenDataVO data) {
                // A null reply, or a reply with no list, is dropped silently: the view receives
                // neither data nor an error.
                if (data != null && data.getMergeScreenList() != null) {
                    // Conversion must come first, because updateSelection only acts on
                    // ScreenTitleVO and ScreenOneLevelVO objects and would skip raw maps.
                    data.setMergeScreenList(toScreenItems(data.getMergeScreenList()));
                    updateSelection(data, true);
                    RetailGoodsFilterPresenter.this.view.onScreenDataLoaded(data);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsFilterPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    /**
     * The reply's list is read untyped: an entry with a type is a condition, any other entry a
     * group; text stays text.
     */
    public static List<Object> toScreenItems(List<Object> entries) {
        Gson gson = new Gson();
        List<Object> items = new ArrayList<>();
        for (Object entry : entries) {
            if (entry instanceof Map) {
                // Writing the map back to JSON and parsing it again lets Gson fill the typed
                // object's fields from the map's keys. Example: {"type":1,"id":7} becomes a
                // ScreenOneLevelVO with type 1 and id 7, and {"title":"Brand"} becomes a
                // ScreenTitleVO.
                String json = gson.toJson(entry);
                // Only whether the type key is present decides the class; its value plays no part.
                items.add(((Map<?, ?>) entry).containsKey("type") ? gson.fromJson(json, ScreenOneLevelVO.class) : gson.fromJson(json, ScreenTitleVO.class));
            } else {
                // Entries that are not maps, such as plain strings, are kept as they are and in
                // place, so the list keeps its original order.
                items.add(entry);
            }
        }
        return items;
    }

    public void loadLevelTwo(Integer type, Long id) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("id", id);
        MvpSubscriber<ScreenTwoLevelDataVO> subscriber = new MvpSubscriber<ScreenTwoLevelDataVO>(view) {
            @Override
            public void onSuccess(ScreenTwoLevelDataVO data) {
                RetailGoodsFilterPresenter.this.view.onLevelTwoLoaded(data);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsFilterPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        // Turns on the subscriber's loading flag, which loadScreenData leaves untouched.
        subscriber.setShowLoading(true);
        model.queryScreenTwoLevelData(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber.createSubscriber());
    }

    /**
     * Ties each condition to the group above it; with clear, the marks of earlier choices (a
     * group's chosen text, a condition's chosen level-two id) are dropped too.
     */
    public void updateSelection(ScreenDataVO data, boolean clear) {
        // group starts as null, so a condition listed before any group gets a null parent.
        ScreenTitleVO group = null;
        for (Object item : data.getMergeScreenList()) {
            if (item instanceof ScreenTitleVO) {
                group = (ScreenTitleVO) item;
                if (clear) {
                    group.setSelectedShowText(null);
                }
            } else if (item instanceof ScreenOneLevelVO) {
                ScreenOneLevelVO condition = (ScreenOneLevelVO) item;
                // The parent is set even when clear is false, so calling this again re-links the
                // conditions after the list changes without losing choices.
                condition.setParent(group);
                if (clear) {
                    condition.setSelectedTwoLevelId(null);
                    condition.setSelected(false);
                }
            }
        }
    }

    /** Drops every choice shown on the items; the page then hands on an empty query. */
    public void resetFilter(List<?> items) {
        for (Object item : items) {
            if (item instanceof ScreenTitleVO) {
                ((ScreenTitleVO) item).setSelectedShowText(null);
            } else if (item instanceof ScreenOneLevelVO) {
                ((ScreenOneLevelVO) item).setSelectedTwoLevelId(null);
                ((ScreenOneLevelVO) item).setSelected(false);
            }
        }
        // The view is notified only after every item has been cleared.
        view.onReset();
    }

    /** One condition of the list's query for each chosen condition (a level-two one with its parent). */
    public List<ScreenParam> buildQueryParams(Map<Integer, Object> selectedFilters) {
        List<ScreenParam> params = new ArrayList<>();
        // The map holds at most one value per filter type, so each type yields at most one
        // ScreenParam, and the entries follow the map's iteration order.
        for (Map.Entry<Integer, Object> entry : selectedFilters.entrySet()) {
            ScreenParam param = new ScreenParam();
            param.setFilterType(entry.getKey());
            if (entry.getValue() instanceof ScreenOneLevelVO) {
                param.setFilterId(((ScreenOneLevelVO) entry.getValue()).getId());
            } else if (entry.getValue() instanceof ScreenTwoLevelVO) {
                param.setFilterId(((ScreenTwoLevelVO) entry.getValue()).getId());
                // Only a level-two condition carries a parentId; a level-one choice leaves
                // parentId null.
                param.setParentId(((ScreenTwoLevelVO) entry.getValue()).getParentId());
            } else {
                // A value of any other class, or null, produces no entry.
                continue;
            }
            params.add(param);
        }
        return params;
    }
}
