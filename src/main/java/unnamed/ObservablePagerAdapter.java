package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Item source whose observers are told of data changes through notifyDataChanged; subclasses
 * supply the count and the views.
 */
public abstract class ObservablePagerAdapter {
   public final DataSetObservable observable = new DataSetObservable();

   public abstract IPagerIndicator createHeaderView(Context context);

   public abstract IPagerTitleView createItemView(Context context, int index);

   public abstract int getCount();

   /**
    * Every item gets equal weight unless this is overridden.
    */
   public float getItemWeight(Context context, int index) {
      return 1.0F;
   }

   public final void registerObserver(DataSetObserver observer) {
      this.observable.registerObserver(observer);
   }

   public final void unregisterObserver(DataSetObserver observer) {
      this.observable.unregisterObserver(observer);
   }

   public final void notifyDataChanged() {
      this.observable.notifyChanged();
   }
}
