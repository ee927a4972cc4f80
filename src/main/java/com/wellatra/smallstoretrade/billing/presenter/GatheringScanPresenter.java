/*
 * Requests the available receivables modes for a gathering scan screen and hands them to a
 * GatheringScanView. Before calling ReceivablesRepository, it builds its own copy of the caller's
 * parameters, fills in a default for bizLineType and forces fixed channelType and sceneSource
 * values.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.GatheringScanContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.GatheringScanView;
import unnamed.MvpSubscriber;
import unnamed.ReceivablesRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GatheringScanPresenter extends GatheringScanContract$Presenter {

    /**
     * A repository of its own, held apart from the inherited model field and created once per
     * presenter.
     */
    public final ReceivablesRepository receivablesRepository;

    public GatheringScanPresenter()
    {
        this.receivablesRepository = new ReceivablesRepository();
    }

    @Override
    public void scanGathering(Map<String, Object> params)
    {
        // Copying leaves the caller's map unchanged, and a null map becomes an empty one instead
        // of failing.
        final Map<String, Object> finalParams = params != null ? new HashMap<>(params) : new HashMap<>();

        // Only an absent key gets the default, so a caller's bizLineType is kept even if its value
        // is null, while channelType and sceneSource are overwritten on every call; for example,
        // {bizLineType=3, channelType=1} becomes {bizLineType=3, channelType=8, sceneSource=2}.
        if (!finalParams.containsKey("bizLineType"))
        {
            finalParams.put("bizLineType", 6);
        }

        finalParams.put("channelType", 8);
        finalParams.put("sceneSource", 2);

        receivablesRepository.loadReceivablesModes(finalParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<ReceivablesModeDataVO>(view, true) {
                    @Override
                    public void onSuccess(ReceivablesModeDataVO data) {
                        ((GatheringScanView)view).onReceivablesModesLoaded(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GatheringScanView)view).onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
