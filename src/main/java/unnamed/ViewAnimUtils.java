/*
 * Static helpers that animate views and drive device vibration. They cover a fade out that hides
 * the view when done, a slide up from below, and a four-step countdown on a TextView that ends in
 * a click callback. A repeating vibration pattern is switched on and off through one shared
 * Vibrator field.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class ViewAnimUtils {

    public static Vibrator vibrator;

    /**
     * 隐藏
     */
    public static void fadeOut(final View view){
        // Views not shown are skipped. Otherwise the end callback sets GONE after the 1 s fade,
        // since the animation alone does not leave the view transparent.
        if (!view.isShown()){
            return;
        }
        AlphaAnimation animation =new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("AnimalUtils:", "onAnimationStart: 动画开始");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("AnimalUtils:", "onAnimationEnd: 动画结束");
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void toggleVibration(Context context,boolean flag) {
        if (flag) {
            // The Vibrator is kept in a static field so a later call with false can cancel it. The
            // pattern waits 2000 ms and vibrates 200 ms, twice, and repeat index 0 loops it until
            // it is cancelled.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{2000,200,2000,200},0);
        } else {
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
    }


    /**
     * 从下方滑入
     */
    public static void slideUp(View view) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // The view starts one full height below its place and ends there, and fill after keeps
        // that final position once the 400 ms run ends.
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static void startCountdown(final Context context,final TextView textView, final int startValue , final View.OnClickListener listener) {
        ScaleAnimation animation = new ScaleAnimation(
                1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.RESTART);
        // A repeat count of 3 gives four one-second runs. With startValue 3 the text reads 3, then
        // 2, 1 and GO on the repeats, after which the end callback hides the view and passes it to
        // listener.
        animation.setRepeatCount(4 - 1);
        animation.setInterpolator(new LinearInterpolator());
        textView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(startValue));
            }

            public void onAnimationRepeat(Animation animation) {
                int nextNumber = Integer.parseInt(textView.getText().toString()) - 1;
                String text = nextNumber == 0 ? "GO" : String.valueOf(nextNumber);
                textView.setText(text);
            }

            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.GONE);
                listener.onClick(textView);
            }
        });
    }
}
