/*
 * Creates its own model and fetches a key pair through it with a loading request. When the result
 * arrives, it hands the caller's pair code and the result to the view.
 */
package com.wellatra.livemanager.security;

import com.wellatra.livemanager.response.KeyPairVo;

import unnamed.PairCodeModelImpl;
import unnamed.ResultCallback;

public class PairCodePresenter extends PairCodeContract$Presenter {

    public PairCodePresenter() {
        this.model = new PairCodeModelImpl();
    }

    public void loadKeyPair(final CharSequence pairCode) {
        requestWithLoading(model.fetchKeyPair(), new ResultCallback<KeyPairVo>() {
            @Override
            public void onResult(KeyPairVo vo) {
                // The callback captures pairCode, so the view gets the value given to this call.
                view.showKeyPair(pairCode, vo);
            }
        }, true);
    }
}
