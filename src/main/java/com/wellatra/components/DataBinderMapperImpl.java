/*
 * Turns a layout id and its root view into a binding object for the upload box and cell layouts.
 * getDataBinder first maps the id to its layout name, then checks the root's tag against that
 * name, and then picks the binding class. The other overrides return null or 0 for every input.
 */
package com.wellatra.components;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.CheckableItemBindingImpl;
import unnamed.ImageItemBinding;
import unnamed.ItemBindingImpl;
import unnamed.SwitchItemBinding;
import unnamed.TextItemBinding;
import unnamed.UploadViewBinding;

/**
 * What the databinding compiler generates for the components library: its bound layouts,
 * UploadContainerView's box and WCellView's five cells. A layout's root carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = layoutName(layoutId);
        // Ids other than the six named layouts get no binding.
        if (name == null) {
            return null;
        }
        // Example: components_cell_text_view needs the tag "layout/components_cell_text_view_0"; a
        // missing or different tag throws.
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.components_upload_view) {
            return new UploadViewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.components_cell_text_view) {
            return new TextItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.components_cell_imgae_view) {
            return new ImageItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.components_cell_check_view) {
            return new CheckableItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.components_cell_switch_view) {
            return new SwitchItemBinding(bindingComponent, view);
        }
        // Of the ids that pass the name lookup, only components_cell_badge_view reaches this line,
        // so it gets ItemBindingImpl.
        return new ItemBindingImpl(bindingComponent, view);
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.components_upload_view) {
            return "components_upload_view";
        } else if (layoutId == R.layout.components_cell_text_view) {
            return "components_cell_text_view";
        } else if (layoutId == R.layout.components_cell_imgae_view) {
            return "components_cell_imgae_view";
        } else if (layoutId == R.layout.components_cell_check_view) {
            return "components_cell_check_view";
        } else if (layoutId == R.layout.components_cell_switch_view) {
            return "components_cell_switch_view";
        } else if (layoutId == R.layout.components_cell_badge_view) {
            return "components_cell_badge_view";
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No binding is made from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every id gives null.
        return null;
    }
}
