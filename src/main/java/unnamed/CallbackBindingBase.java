/*
 * Makes a notifying object re-notify its own listeners whenever any given dependency reports a
 * property change: one shared callback is registered on each dependency and forwards every change
 * to notifyChange().
 */
package unnamed;

public abstract class CallbackBindingBase extends ObservableBase {
    public CallbackBindingBase() {
    }

    public CallbackBindingBase(PropertyObservable... dependencies) {
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        PropertyObservable.PropertyCallback callback = new PropertyChangedCallback();
        int i = 0;
        while (i < dependencies.length) {
            dependencies[i].addOnPropertyChangedCallback(callback);
            ++i;
        }
    }

    public class PropertyChangedCallback extends PropertyObservable.PropertyCallback {
        @Override
        public void onPropertyChanged(PropertyObservable observable, int i) {
            notifyChange();
        }
    }
}
