/*
 * Shows a full-screen dialog that walks the user through a sequence of highlights, one step at a
 * time. The steps arrive as a JSON list in the "target" argument, which onCreateView parses.
 * onResume draws the step at currentIndex, and each tap on the notice image advances to the next
 * step until the list ends and the dialog dismisses itself. Each step places the target's image at
 * its recorded screen position, with a notice image beside it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.livebase.base.vo.TargetViewMsg;
import com.wellatra.livestreamingsdk.R;

import java.util.List;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * 用户引导对话框
 */
public class GuideDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Index into items of the step on screen; it only grows, so a resume redraws the current step
     * instead of starting over.
     */
    public int currentIndex = 0;
    public Context context;
    public ViewGroup container;
    /**
     * Must hold at least one entry once onResume runs, because that calls items.get(currentIndex)
     * without a size check.
     */
    public List<TargetViewMsg> items;

    public final void showGuide(TargetViewMsg msg) {
        // Clearing first leaves exactly the two views of one step after each call, which lets
        // onResume redraw without stacking duplicates.
        container.removeAllViews();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = R.id.rootGuide;
        layoutParams.topToTop = R.id.rootGuide;
        // The target's position becomes left and top margins from the root's top-left corner, and
        // its measured size becomes the view size.
        layoutParams.leftMargin = msg.rawX;
        layoutParams.topMargin = msg.rawY;
        ImageView aImageView = new ImageView(context);
        layoutParams.width = msg.measureWidth;
        layoutParams.height = msg.measureHeight;
        aImageView.setId(msg.targetId);
        aImageView.setImageResource(msg.resourceId);
        container.addView(aImageView, layoutParams);
        ImageView otherImageView = new ImageView(context);
        otherImageView.setImageResource(msg.noticeResourceId);
        ConstraintLayout.LayoutParams noticeLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        int aImageViewId = aImageView.getId();
        // For TOP and BOTTOM the notice sits 20 px above or below the target and is centered
        // across the root. For LEFT and RIGHT it sits beside the target, its top pushed down by
        // half the target's height, e.g. 40 px for a height of 80.
        switch (msg.direction) {
            case TOP:
                noticeLayoutParams.bottomToTop = aImageViewId;
                noticeLayoutParams.bottomMargin = 20;
                noticeLayoutParams.leftToLeft = R.id.rootGuide;
                noticeLayoutParams.rightToRight = R.id.rootGuide;
                break;
            case BOTTOM:
                noticeLayoutParams.topToBottom = aImageViewId;
                noticeLayoutParams.topMargin = 20;
                noticeLayoutParams.leftToLeft = R.id.rootGuide;
                noticeLayoutParams.rightToRight = R.id.rootGuide;
                break;
            case LEFT:
                noticeLayoutParams.rightToLeft = aImageViewId;
                noticeLayoutParams.topToTop = aImageViewId;
                noticeLayoutParams.topMargin = msg.measureHeight / 2;
                break;
            case RIGHT:
                noticeLayoutParams.leftToRight = aImageViewId;
                noticeLayoutParams.topToTop = aImageViewId;
                noticeLayoutParams.topMargin = msg.measureHeight / 2;
                break;
        }
        container.addView(otherImageView, noticeLayoutParams);
        // Only the notice image takes clicks, so the user advances by tapping the notice, not the
        // highlighted target.
        otherImageView.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // With three items, onResume shows index 0 and taps move to 1 and 2. The third tap makes
        // currentIndex 3, which fails the check and dismisses the dialog.
        v.setVisibility(View.GONE);
        currentIndex++;
        if (currentIndex < items.size()) {
            showGuide(items.get(currentIndex));
        } else {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.fragment_fish_guide, container, false);
        // The arguments must carry a "target" string holding a JSON array of TargetViewMsg for
        // items to be filled.
        items = new Gson().fromJson(getArguments().getString("target"), new TypeToken<List<TargetViewMsg>>() {
        }.getType());
        Log.d("targetmsg===", "onClick: " + items.toString());
        return this.container;
    }

    @Override
    public void onResume() {
        super.onResume();
        showGuide(items.get(currentIndex));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setCancelable(false);
        Window window = this.getDialog().getWindow();
        //设置窗口的默认动画
        window.getAttributes().windowAnimations = R.style.bottomDialogStyle;
        this.getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window spans the full width and a height taken from DensityUtils.getScreenHeight,
        // and is centered. Its background is color 0, fully transparent, so no window background
        // is drawn behind the guide.
        wlps.height = DensityUtils.getScreenHeight(context);
        wlps.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wlps);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Exceptions from either transaction are printed and not rethrown, so a failed show does
        // not crash the caller. The dialog is removed first, so showing it again does not add it
        // twice.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this);
            ft.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
