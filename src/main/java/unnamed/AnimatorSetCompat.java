/*
 * Groups Animator2 items so one call starts or cancels them all, first pushing a shared duration,
 * interpolator and listener onto each item. Configuration calls made after start are ignored until
 * started is cleared, except playSequentially. When a listener is set, every item reports to the
 * shared animatorListener. It forwards a single start and a single end to that listener and then
 * clears started, so the set can be configured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;
import android.animation.Animator.AnimatorListener;

/***
 * 管理一组动画，统一设置时长、插值器与监听；
 - 所有动画结束后回调监听并复位开启标识。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorSetCompat {

    /**
     * True between start and cancel or the last item's end; while true, play and the setters
     * change nothing.
     */
    public boolean started;
    public final ArrayList<Animator2> items = new ArrayList<>();

    /**
     * -1 means keep each item's own duration; start applies any value of 0 or more.
     */
    public long duration = -1;
    public Interpolator interpolator;
    public AnimatorListener listener;

    /**
     * 取消所有动画
     */
    public void cancel(){
        if(!started) return;
        Iterator<Animator2> it = items.iterator();
        while(it.hasNext()){
            Animator2 item = it.next();
            item.cancel();
        }
        started = false;
    }

    /**
     * 为下次使用重置
     */
    public void reset() {
        started = false;
    }

    /**
     * Allows a single animation to be played.
     *
     * @return AnimatorSetCompat
     */
    public AnimatorSetCompat play(Animator2 animator) {
        if(!started){
            items.add(animator);
        }
        return this;
    }

    public AnimatorSetCompat playSequentially(Animator2 a1, Animator2 a2){
        items.add(a1);
        // The delay is a1's duration at this moment, e.g. 300 ms makes a2 begin 300 ms after the
        // set starts; a duration pushed later by start does not update it.
        a2.setStartDelay(a1.getDuration());
        items.add(a2);
        return this;
    }

    public AnimatorSetCompat setDuration(long duration) {
        if(!started){
            this.duration = duration;
        }
        return this;
    }

    public AnimatorSetCompat setInterpolator(Interpolator interpolator) {
        if(!started){
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimatorSetCompat setListener(AnimatorListener listener) {
        if(!started){
            this.listener = listener;
        }
        return this;
    }

    public void start(){
        if(started) return;
        Iterator<Animator2> it = items.iterator();
        while(it.hasNext()){
            Animator2 item = it.next();
            if(duration >= 0){
                item.setDuration(duration);
            }
            if(interpolator != null){
                item.setInterpolator(interpolator);
            }
            // The internal listener is attached only when an outer one exists; without it, cancel
            // or reset are the only ways to clear started.
            if(listener != null){
                item.setListener(animatorListener);
            }
            item.start();
        }
        started = true;
    }

    public final AnimatorEventListener animatorListener = new AnimatorEventListener() {

        public int endCount = 0;
        public boolean startedFlag = false;

        @Override
        public void onAnimationEnd(View view) {
            // Counts ends across all items; with three items the third end fires the outer
            // onAnimationEnd once, with a null animator argument.
            endCount++;
            if(endCount == items.size()){
                if(listener != null){
                    listener.onAnimationEnd(null);
                }
                resetListener();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first item to start forwards onAnimationStart; later starts are ignored
            // until resetListener.
            if(startedFlag) return;
            startedFlag = true;

            if(listener != null){
                listener.onAnimationStart(null);
            }
        }

        public void resetListener(){
            this.endCount = 0;
            this.startedFlag = false;
            AnimatorSetCompat.this.reset();
        }
    };
}
