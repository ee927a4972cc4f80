/*
 * A data-binding mapper converts layout resource ids into binding objects. A static table maps
 * eight layout resource ids to local constants. getDataBinder then checks the view's tag against
 * the exact "layout/<name>_0" string for that layout and builds the matching binding class.
 * Unknown layouts give null, while a missing or mismatched tag on a known layout throws.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class LayoutBinderMapper extends DataBinderMapper {
	private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

	private static final int LAYOUT_ACTIVITYADDRESSSAVE = 2;

	private static final int LAYOUT_ACTIVITYIDENTITYLIST = 3;

	private static final int LAYOUT_ACTIVITYIDENTITYSAVE = 4;

	private static final int LAYOUT_ACTIVITYMVTEST = 5;

	private static final int LAYOUT_COMMONADDRESSLISTITEM = 7;

	private static final int LAYOUT_COMMONIDENTITYLISTITEM = 9;

	private static final int LAYOUT_COMMONSEARCHADDRESSLISTITEM = 10;

  /**
   * The 13 is only the initial capacity; the table is filled with eight entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

	static{
		layoutIds.put(com.wellatra.base.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
		layoutIds.put(com.wellatra.base.R.layout.activity_address_save, LAYOUT_ACTIVITYADDRESSSAVE);
		layoutIds.put(com.wellatra.base.R.layout.activity_identity_list, LAYOUT_ACTIVITYIDENTITYLIST);
		layoutIds.put(com.wellatra.base.R.layout.activity_identity_save, LAYOUT_ACTIVITYIDENTITYSAVE);
		layoutIds.put(com.wellatra.base.R.layout.activity_mv_test, LAYOUT_ACTIVITYMVTEST);
		layoutIds.put(com.wellatra.base.R.layout.common_address_list_item, LAYOUT_COMMONADDRESSLISTITEM);
		layoutIds.put(com.wellatra.base.R.layout.common_identity_list_item, LAYOUT_COMMONIDENTITYLISTITEM);
		layoutIds.put(com.wellatra.base.R.layout.common_search_address_list_item, LAYOUT_COMMONSEARCHADDRESSLISTITEM);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId) {
		// SparseIntArray.get returns 0 for an unknown key, and every local constant is positive.
		// So a layout outside the table fails the check and falls through to null.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A known layout whose root view has no tag is rejected before any comparison.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case LAYOUT_ACTIVITYADDRESSLIST: {
					// Only the "_0" tag variant is accepted. For example,
					// "layout/activity_address_list_1" throws IllegalArgumentException.
					if("layout/activity_address_list_0".equals(tag)) {
						return new ActivityAddressListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYADDRESSSAVE: {
					if("layout/activity_address_save_0".equals(tag)) {
						return new ActivityAddressSaveBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_address_save is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYIDENTITYLIST: {
					if("layout/activity_identity_list_0".equals(tag)) {
						return new ActivityIdentityListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_identity_list is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYIDENTITYSAVE: {
					if("layout/activity_identity_save_0".equals(tag)) {
						return new ActivityIdentitySaveBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_identity_save is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYMVTEST: {
					if("layout/activity_mv_test_0".equals(tag)) {
						return new TestMVModel(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_mv_test is invalid. Received: " + tag);
				}
				case LAYOUT_COMMONADDRESSLISTITEM: {
					if("layout/common_address_list_item_0".equals(tag)) {
						return new CommonAddressListItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for common_address_list_item is invalid. Received: " + tag);
				}
				case LAYOUT_COMMONIDENTITYLISTITEM: {
					if("layout/common_identity_list_item_0".equals(tag)) {
						return new CommonIdentityListItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for common_identity_list_item is invalid. Received: " + tag);
				}
				case LAYOUT_COMMONSEARCHADDRESSLISTITEM: {
					if("layout/common_search_address_list_item_0".equals(tag)) {
						return new CommonSearchAddressListItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for common_search_address_list_item is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		// A null or empty array returns null before any lookup.
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		// Only the first view's tag is checked, and only for known layouts. This overload returns
		// null even when the tag is present.
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// Every tag maps to layout id 0.
		return 0;
	}

	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}
}
