/*
 * Concrete adapters supply the indicator, one title view per index below getCount, and optional
 * title weights. The registered DataSetObservers are shared through one observable.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Item source whose observers are told of data changes through notifyDataSetChanged; subclasses
 * supply the count and the views.
 */
public abstract class CommonNavigatorAdapter {
   public final DataSetObservable observable = new DataSetObservable();

   public abstract IPagerIndicator getIndicator(Context context);

   public abstract IPagerTitleView getTitleView(Context context, int index);

   public abstract int getCount();

   /**
    * Each title gets weight 1.0 unless this is overridden, so titles share space equally.
    */
   public float getTitleWeight(Context context, int index) {
      return 1.0F;
   }

   /**
    * DataSetObservable throws on a null or already registered observer, so register each observer
    * once and unregister it before registering it again.
    */
   public final void registerDataSetObserver(DataSetObserver observer) {
      this.observable.registerObserver(observer);
   }

   public final void unregisterDataSetObserver(DataSetObserver observer) {
      this.observable.unregisterObserver(observer);
   }

   public final void notifyDataSetChanged() {
      this.observable.notifyChanged();
   }
}
