package com.wellatra.components;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.UploadViewBinding;

/**
 * What the databinding compiler generates for the components library: its one bound layout,
 * components_upload_view (UploadContainerView's box).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.components_upload_view) {
            if ("layout/components_upload_view_0".equals(view.getTag())) {
                return new UploadViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for components_upload_view is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/components_upload_view_0".equals(tag) ? R.layout.components_upload_view : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
