package com.wellatra.smallstoretrade.billing.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wellatra.base.widget.SearchBar;

/**
 * The customer list's search bar: a phone number typed, or the scan icon for the customer's code.
 */
public class SelectedCustomerSearchBar extends SearchBar {

    public interface OnSearchBarActionListener extends SearchBar.OnSearchBarActionListener {
    }

    public SelectedCustomerSearchBar(Context context) {
        super(context);
    }

    public SelectedCustomerSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
