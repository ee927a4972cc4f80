/*
 * Binds the search-goods presenter's model to a new PlaceholderBase and declares no request
 * methods of its own.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.SearchGoodContract$Presenter;

import unnamed.PlaceholderBase;

public class SearchGoodPresenter extends SearchGoodContract$Presenter{

    public SearchGoodPresenter() {
        this.model = new PlaceholderBase();
    }
}
