/*
 * Shows a full-screen, non-cancelable loading dialog that plays a looping Lottie animation.
 * onCreateView inflates the layout and keeps the animation view, onViewCreated starts the
 * animation, onStart sizes and styles the window, and onPause cancels the animation.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.wellatra.livestreamingsdk.R;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class LoadingDialogFragment extends BaseDialogFragment {

  public LottieAnimationView lottieView;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_lottie_loadding, container, false);
    lottieView = (LottieAnimationView) root.findViewById(R.id.lottieView);
    return root;
  }


  public final void loadAnimation() {

    // The composition loads asynchronously from the asset data.json and is set on the view in the
    // callback; looping and playback are requested before that callback fires.
    LottieComposition.Factory.fromAssetFileName(getActivity(), "data.json", new OnCompositionLoadedListener() {
      @Override
      public void onCompositionLoaded(@Nullable LottieComposition composition) {
        lottieView.setComposition(composition);
      }
    });

    lottieView.loop(true);
    lottieView.playAnimation();
  }


  @Override
  public void onPause() {
    super.onPause();
    // Stops the animation while paused; nothing in this class restarts it on resume, because only
    // onViewCreated starts it.
    lottieView.cancelAnimation();
  }


  @Override
  public void onStart() {
    super.onStart();
    setCancelable(false);
    Window window = getDialog().getWindow();
    android.view.WindowManager.LayoutParams params = window.getAttributes();
    params.windowAnimations = R.style.bottomDialogStyle; //设置dialog的动画
    getDialog().setCanceledOnTouchOutside(true);
    WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
    p.width = WindowManager.LayoutParams.MATCH_PARENT;
    // 设置屏幕高度
    p.height = ScreenUtils.getScreenHeight(getActivity());
    p.gravity = Gravity.CENTER;
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setAttributes(p);
    // Repeated after setCanceledOnTouchOutside(true), which on an Android dialog makes it
    // cancelable again; this call leaves the dialog non-cancelable.
    setCancelable(false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadAnimation();

  }
}
