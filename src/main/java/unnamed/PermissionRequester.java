package unnamed;

import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

public class PermissionRequester {

    /**
     * Asks through a fresh RxPermissions on every call; true when every permission was granted.
     */
    public static Flowable<Boolean> requestPermissions(FragmentActivity mParent, String... permission) {
        Observable<Boolean> granted = new RxPermissions(mParent).request(permission);
        return Flowable.create(emitter -> granted.subscribe(emitter::onNext, emitter::onError, emitter::onComplete),
                BackpressureStrategy.LATEST);
    }

}
