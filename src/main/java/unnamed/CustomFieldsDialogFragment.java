/*
 * Shows one level of a multi-level list of custom options in a paged list that only loads more,
 * and passes taps on to an OnFieldClickListener together with the level. newInstance packs
 * parentId, optionBaseId, currentLevel and totalLevel into the arguments. onCreate reads them
 * back, builds the list, the load helper and the adapter, and loads at once only for level 0;
 * deeper levels load on a later loadFields call. Loaded pages go into customFields, which the
 * adapter shares, and each item's selected flag is recomputed by comparing its parentCode with
 * that of selectedField.
 */
package unnamed;

import android.support.v7.widget.DividerItemDecoration;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.ArrayList;

/**
 * 选择自定义属性
 */
public class CustomFieldsDialogFragment extends BaseMvpFragment {

  /**
   * The same list object is handed to the adapter in initData, so clearing or appending here
   * followed by notifyDataSetChanged updates what is shown.
   */
  public ArrayList<CustomFieldsVO> customFields;
  public CustomFieldAdapter adapter;
  public PullRecyclerView recyclerView;

  public PullRefreshHelper loadMoreHelper;
  /**
   * 父ID
   */
  public long parentId = 0;
  public long optionBaseId;
  /**
   * 当前层级
   */
  public int currentLevel;
  /**
   * 总层级
   */
  public int totalLevel;
  /**
   * 当前选项
   */
  public CustomFieldsVO selectedField;

  public OnFieldClickListener itemClickListener;

  public CustomFieldsDialogFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.ectrade_billing_fragment_custom_fields_dialog;
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment CustomFieldsDialogFragment.
   */
  public static CustomFieldsDialogFragment newInstance(Long parentId, Long optionBaseId, int currentLevel, int totalLevel) {
    CustomFieldsDialogFragment fragment = new CustomFieldsDialogFragment();
    Bundle args = new Bundle();
    args.putLong(PARAM_PARENT_ID, parentId);
    args.putLong(PARAM_OPTION_BASE_ID, optionBaseId);
    args.putInt(PARAM_CURRENT_LEVEL, currentLevel);
    args.putInt(PARAM_TOTAL_LEVEL, totalLevel);
    fragment.setArguments(args);
    return fragment;
  }

  private static final String PARAM_PARENT_ID = "param_parentId";
  private static final String PARAM_OPTION_BASE_ID = "param_optionBaseId";
  private static final String PARAM_CURRENT_LEVEL = "param_currentLevel";
  private static final String PARAM_TOTAL_LEVEL = "param_totalLevel";


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, the defaults stay in place: parentId 0 and level 0, so the fragment loads
    // straight away.
    if (getArguments() != null) {
      parentId = getArguments().getLong(PARAM_PARENT_ID);
      optionBaseId = getArguments().getLong(PARAM_OPTION_BASE_ID);
      currentLevel = getArguments().getInt(PARAM_CURRENT_LEVEL);
      totalLevel = getArguments().getInt(PARAM_TOTAL_LEVEL);
    }
    // Must run here, before onViewCreated, because initViews binds the adapter and helper that
    // initData creates.
    initData();
    if (currentLevel == 0) {
      loadFields();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  public void initData() {
    customFields = new ArrayList<>();
    loadMoreHelper = PullRefreshHelper.with(getActivity());
    adapter = new CustomFieldAdapter(getActivity(), customFields, currentLevel, totalLevel);
  }


  public void initViews() {
    recyclerView = (PullRecyclerView) findView(R.id.cfd_prv);
    DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    divider.setDrawable(getResources().getDrawable(R.drawable.ectrade_bg_list_divide));

    PullRefreshHelper helper = loadMoreHelper.bind(recyclerView, false);
    helper.setItemDecoration(divider);
    helper.setAdapter(adapter);
    // Refresh is turned off, so load-more is the usual trigger; both callbacks simply call
    // loadFields.
    helper.setRefreshEnabled(false);
    helper.setLoadingListener(new PullRecyclerView.LoadingListener() {
      @Override
      public void onLoadMore() {
        loadFields();
      }

      @Override
      public void onRefresh() {
        loadFields();
      }
    });
    adapter.setClickListener(new BaseRecyclerAdapter3.OnItemClickListener() {
      @Override
      public void onItemClick(View view, Object data, int position) {
        // The adapter's Object data is cast to CustomFieldsVO, and currentLevel is added so the
        // listener can tell which level was tapped.
        if (itemClickListener != null)
          itemClickListener.onItemClick(view, (CustomFieldsVO) data, position, currentLevel);
      }
    });

  }

  /**
   * Marks as selected each item whose parentCode equals that of selectedField, and clears the
   * rest; with no selectedField, every item is cleared. For example, with selected parentCode "A"
   * and items "A" and "B", only the first is selected.
   */
  public void refreshSelection() {
    for (int i = 0; i < customFields.size(); i++) {
      CustomFieldsVO field = customFields.get(i);
      if (field != null && selectedField != null && StringUtils.isEqual(field.parentCode, selectedField.parentCode)) {
        field.setSelected(true);
      } else {
        field.setSelected(false);
      }
    }
    adapter.notifyDataSetChanged();
  }

  public void loadFields() {
    // A new loader is built for each call, with the same helper, parentId and optionBaseId.
    CustomFieldsLoader customFieldsLoader = CustomFieldsLoader.with(getActivity());
    customFieldsLoader.request(loadMoreHelper, parentId, optionBaseId, null);
    customFieldsLoader.setCallback(new CustomFieldsLoader.LoadCallback() {
      @Override
      public void onSuccess(BaseListVO<CustomFieldsVO> response) {
        // In refresh state the list is replaced; otherwise the new page is appended.
        if (customFields != null && loadMoreHelper.isRefresh()) {
          customFields.clear();
        }
        if (response != null && response.pageList != null && response.pageList.size() > 0) {
          customFields.addAll(response.pageList);
          // The same selection rule as refreshSelection is applied to the whole list, older items
          // included.
          for (int i = 0; i < customFields.size(); i++) {
            CustomFieldsVO field = customFields.get(i);
            if (field != null && selectedField != null && StringUtils.isEqual(field.parentCode, selectedField.parentCode)) {
              field.setSelected(true);
            } else {
              field.setSelected(false);
            }
          }
          hideSoftKeyboard();
        } else {
          // An empty or missing page leaves the existing items in place and only shows a toast.
          showToast("选项无内容，请重新选择");
        }
        recyclerView.refreshComplete();
        // Passes false while fewer items are held than response.totalCount, for example 20 of 45,
        // and true once all 45 are held or when the response is null.
        if (response != null && customFields.size() < response.totalCount) {
          recyclerView.loadMoreComplete(false);
        } else {
          recyclerView.loadMoreComplete(true);
        }
      }

      @Override
      public void onFailure(CharSequence errorMsg) {
        recyclerView.refreshComplete();
        // errorMsg must not be null, because toString is called on it.
        showToast(errorMsg.toString());
      }
    });

  }

  /**
   * Does not clear or reload anything; the new id is used by the next loadFields call.
   */
  public void setParentId(long parentId) {
    this.parentId = parentId;
  }

  public ArrayList<CustomFieldsVO> getCustomFields() {
    return customFields;
  }

  public void clearFields() {
    // Does nothing before initData has created the list and the adapter.
    if (getCustomFields() != null && adapter != null) {
      getCustomFields().clear();
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Does not redraw; it takes effect on the next load or the next refreshSelection call.
   */
  public void setSelectedField(CustomFieldsVO selectedField) {
    this.selectedField = selectedField;
  }

  public void setItemClickListener(OnFieldClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public interface OnFieldClickListener {
    void onItemClick(View view, CustomFieldsVO data, int position, int currentLevel);
  }


}
