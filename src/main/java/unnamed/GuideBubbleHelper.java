/*
 * Shows one-time hint views. A hint appears only if its LocalStorage flag is absent, and the flag
 * is set at once. A one-second RxJava interval hides the view when its tick count reaches 5. The
 * static showTipAnimation also bounces the view endlessly and records its latest timer in a shared
 * static field. showNoticeBubble works on the instance's bubbleView, which setBubbleView must
 * supply first, and keeps its timer in timerDisposable.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GuideBubbleHelper {

    public Activity activity;
    public  View bubbleView ;
    public Disposable timerDisposable;

    public void setBubbleView(View bubbleView) {
        this.bubbleView = bubbleView;
    }

    public GuideBubbleHelper(Activity activity) {
        this.activity = activity;
    }

    public static Disposable animationTimer;

    public static Disposable getAnimationTimer() {
        return animationTimer;
    }

    public static Disposable setAnimationTimer(Disposable animationTimer) {
        GuideBubbleHelper.animationTimer = animationTimer;
        return GuideBubbleHelper.animationTimer;
    }

    /**
     * Shows a bouncing tip view once per key and hides it again after five seconds.
     */
    public static void showTipAnimation(Context context, final View view, final String key) {
        // The flag is written before the view is shown, so a second call with the same key returns
        // here even while the first tip is still visible.
        if (LocalStorage.contains(key)) {
            return;
        }
        LocalStorage.put(key, true);
        view.setVisibility(View.VISIBLE);

        final ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "translationY", -20f);
        // 800 ms per leg; with REVERSE the view moves up 20 px and back, so one full bounce takes
        // 1.6 s.
        moveY.setDuration(600 + 200);
        moveY.setRepeatCount(ValueAnimator.INFINITE);
        moveY.setRepeatMode(ValueAnimator.REVERSE);
        moveY.start();

        // A one-element array lets the subscriber reach its own Disposable, which exists only
        // after subscribe returns.
        final Disposable[] tipTimer = new Disposable[1];
        tipTimer[0] = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval(0, 1 s) emits 0 immediately, then 1, 2 and so on, so tick 5
                        // arrives about five seconds after the call.
                        if (aLong == 5) {
                            moveY.cancel();
                            view.clearAnimation();
                            view.setVisibility(View.GONE);
                            tipTimer[0].dispose();
                            // Cleared so getAnimationTimer returns null once the latest tip is hidden.
                            if (getAnimationTimer() == tipTimer[0]) {
                                setAnimationTimer(null);
                            }
                        }
                    }
                });
        // A newer tip replaces the stored timer; the older timer keeps running and still hides its
        // own view.
        animationTimer = tipTimer[0];
    }

    public void showNoticeBubble(boolean isShow,Context context) {
        // Unlike the tip, this path is also gated by isShow and uses the fixed NOTICE_PK_BUBBLE
        // flag.
        if (!isShow ||LocalStorage.contains("NOTICE_PK_BUBBLE")) {
            return;
        }
        LocalStorage.put("NOTICE_PK_BUBBLE", true);
        bubbleView.setVisibility(View.VISIBLE);
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == 5) {
                            bubbleView.setVisibility(View.GONE);
                            timerDisposable.dispose();
                            timerDisposable = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Timer errors are ignored; no hide step runs in that case.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
