/*
 * Loads one page of pickup scenes through the model on an IO thread. On the Android main thread it
 * flattens the items of every scene into one list, stamps each item with its scene type, and hands
 * that list to the view. The model is created in the constructor, and the view field comes from
 * the base presenter. A failure reaches the view only as the throwable's message.
 */
package com.wellatra.smallstoretrade.pick.presenter;

import com.wellatra.smallstoretrade.pick.contract.ChooseTickUpContract$Presenter;
import com.wellatra.smallstoretrade.pick.vo.QueryPickupList;
import com.wellatra.smallstoretrade.pick.vo.SceneItemsEntity;
import com.wellatra.smallstoretrade.pick.vo.SceneListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseTickUpModelImpl;
import unnamed.CollectionHelper;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChooseTickUpPresenter extends ChooseTickUpContract$Presenter{
    public ChooseTickUpPresenter(){
        model = new ChooseTickUpModelImpl();
    }

    @Override
    public void loadPickupList(int pageNo) {
        // subscribeOn runs the model request on the RxJava IO scheduler, and observeOn delivers
        // the callbacks on the main thread, so the view methods below may touch the UI.
        model.queryPickupList(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<QueryPickupList>(view) {


                               @Override
                               public void onSuccess(QueryPickupList vo) {
                                   // Flatten the items of all scenes, tagging each item with its scene type
                                   List<SceneItemsEntity> scenes = new ArrayList<>();
                                   List<SceneListEntity> pageList = vo.getPageList();
                                   // When CollectionHelper reports the page list as empty, both
                                   // loops are skipped, and the view still receives showScenes
                                   // with an empty list rather than no call.
                                   if (!CollectionHelper.isEmpty(pageList)){
                                       for (int i = 0; i < pageList.size(); i++) {
                                           SceneListEntity sceneListEntity = pageList.get(i);
                                           // Null scene entries are skipped, and they add no items
                                           // to the result.
                                           if (sceneListEntity != null){
                                               List<SceneItemsEntity> sceneItems = sceneListEntity.getSceneItems();
                                               if (!CollectionHelper.isEmpty(sceneItems)){
                                                   for (int j = 0; j < sceneItems.size(); j++) {
                                                       SceneItemsEntity item = sceneItems.get(j);
                                                       // The item object is reused and changed in place,
                                                       // not copied. Example: scenes [type 1: A, B] and
                                                       // [type 2: C] flatten to [A(1), B(1), C(2)], keeping
                                                       // server order.
                                                       item.setItemSceneType(sceneListEntity.getSceneType());
                                                       scenes.add(item);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   // Called once for each successful load, with the whole
                                   // flattened list, even when that list is empty.
                                   ChooseTickUpPresenter.this.view.showScenes(scenes);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   // Only the message text reaches the view, and getMessage may
                                   // return null for a throwable built without a message.
                                   ChooseTickUpPresenter.this.view.showError(e.getMessage());
                               }

                               @Override
                               public void onFinish() {

                               }
                           }.createSubscriber()
                        );


    }


}
