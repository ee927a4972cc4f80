/*
 * Bottom dialog that offers share targets for a poster and carries out the chosen one.
 * onCreateView binds the views, then onViewCreated reads the share list and two flags from the
 * fragment arguments, loads the poster image and builds the target grid through setupShareList.
 * onStart then stretches the window over the screen, anchored at the bottom, with a transparent
 * background. A click on a target sends the poster to a friend, to the timeline or to the album,
 * records the chosen type as an analytics event and dismisses. The cancel button, the finish
 * button and the back key notify the optional DismissListener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.livebase.R;
import com.wellatra.livebase.base.vo.PosterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播分享
 */
public class ShareDialog extends BaseDialogFragment2 {
    public ImageView posterView;
    public PosterVo poster;
    public TextView cancelButton;
    public TextView hintView; //提示
    public TextView finishButton; //完成
    public RelativeLayout titleLayout; //标题栏
    public MultiTypeAdapter adapter;
    /**
     * Parsed in onViewCreated from the "shareJson" argument and copied into items by
     * setupShareList.
     */
    public List<ShareVO> shareList;
    public List<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public View line;
    /**
     * Optional; told before the dialog closes through cancel or finish, after an album save, and
     * on the back key.
     */
    public DismissListener dismissListener;
    /**
     * Read from the "sharePicture" argument; for the friend target it chooses between sending the
     * poster bitmap and sending a link card.
     */
    public boolean sharePicture = false;//是否分享海报图
    /**
     * Read from the "showtitle" argument; decides whether hintView is shown.
     */
    public boolean showTitle = false;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Must be called before the view is created, because loadPoster in onViewCreated and the click
     * handler both read poster; with no poster every share click only shows an error toast.
     */
    public void setPoster(PosterVo poster) {
        this.poster = poster;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Attaches no arguments, yet onViewCreated reads shareJson, sharePicture and showtitle from
     * getArguments, so the caller must set a Bundle before showing the dialog.
     */
    public static ShareDialog newInstance() {
        ShareDialog shareListDialog = new ShareDialog();
        return shareListDialog;
    }

    /**
     * Needs shareList and the views bound in onCreateView; it rebuilds items, the grid, the
     * adapter and the button listeners each time it runs.
     */
    public final void setupShareList() {
        if (items.size() != 0) {
            items.clear();
        }
        for (int i = 0; i < shareList.size(); i++) {
            items.add(shareList.get(i));
        }
        // Three columns for more than two targets, otherwise two; for example four targets give a
        // 3-column grid with a second row, and two targets fill one 2-column row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), items.size() > 2 ? 3 : 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MultiTypeAdapter();
        ShareItemAdapter shareItemDelegate = new ShareItemAdapter();
        shareItemDelegate.setListener(new OnItemClickListener<ShareVO>() {
            @Override
            public void onItemClick(View view, int position, ShareVO item) {
                // Every branch below reads the poster's URLs, so a missing poster stops the click
                // here.
                if (poster == null) {
                    ToastUtils.makeText(context, "数据错误", 0).show();
                    return;
                }
                Map<String, Object> eventMap = new HashMap<>();

                // Targets are told apart by comparing the shown text with string resources, so
                // item text must match them exactly.
                if (StringUtils2.isEqual(item.getText(), getResources().getString(R.string.share_to_friend))) {
                    eventMap.put("shareType", "friends");
                    // When true, the bitmap at pcUrl goes to a friend; when false, a card built
                    // from shareImgUrl, the path, title and description is sent.
                    if (sharePicture) {
                        ShareDialog.saveShareImage(getActivity(), poster.getPcUrl());
                    } else {
                        shareImage(getActivity(), poster);
                    }
                    dismiss();
                } else if (StringUtils2.isEqual(item.getText(), getResources().getString(R.string.share_to_timeLine))) {
                    eventMap.put("shareType", "friendCircle");
                    saveQrImage(getActivity(), poster.getPcUrl());
                    dismiss();
                } else if (StringUtils2.isEqual(item.getText(), getResources().getString(R.string.share_to_album)) || StringUtils2.isEqual(item.getText(), "保存二维码")) {
                    eventMap.put("shareType", "album");
                    ImageRequest.Builder builder = ImageRequest.builder(getActivity());
                    // The poster at pcUrl is loaded into a throwaway ImageView; only the bitmap
                    // handed to the sink is used.
                    builder.setRadius(Integer.MIN_VALUE)
                            .setHeight(Integer.MIN_VALUE)
                            .url(poster.getPcUrl())
                            .setListener(new BitmapSink() {
                                @Override
                                public boolean write(String identifier, Bitmap bitmap) {
                                    // A failed load yields no bitmap, so nothing is saved and the
                                    // dialog stays open.
                                    if (bitmap == null) {
                                        return true;
                                    }
                                    // The load can finish after the fragment is detached, and
                                    // saving and getResources both need the activity.
                                    if (getActivity() != null) {
                                        AlbumUtils.saveBitmap(getActivity(), bitmap,
                                                System.currentTimeMillis() + ".png", getResources().getString(R.string.share_to_album_done));
                                        // Any exception from the listener or dismiss is swallowed,
                                        // so a dialog already closed does not break the save
                                        // callback.
                                        try {
                                            if (dismissListener != null)
                                                dismissListener.onDismiss();
                                            dismiss();
                                        } catch (Exception e) {
                                        }

                                    } else {
                                        return true;
                                    }
                                    return true;
                                }
                            }).into(new ImageView(getActivity()));

                }
                // Sent for every click that passes the poster check; text that matches no target
                // sends an empty eventMap.
                LiveAnalytics.trackEvent("homeApp", "share", eventMap);

            }
        });
        adapter.register(ShareVO.class, shareItemDelegate);
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // Allowing state loss lets the button close the dialog even after the activity has
                // saved its state.
                ShareDialog.this.dismissAllowingStateLoss();
            }
        });

        // Runs only after the adapter above is created, because updateItems calls it directly.
        updateItems(items);

        if (showTitle) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                ShareDialog.this.dismissAllowingStateLoss();
            }
        });

    }

    public void updateItems(List<Object> inItems) {
        adapter.setItems(inItems);
        // The divider shows only with more than three targets, which is when the 3-column grid
        // needs a second row.
        line.setVisibility(inItems.size() > 3 ? View.VISIBLE : View.GONE);//大于3个才显示line
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.ls_dialog_share_live_msg, container, false);
        recyclerView = (RecyclerView) mView.findViewById(R.id.rv_share);
        cancelButton = (TextView) mView.findViewById(R.id.tv_cancel);
        line = mView.findViewById(R.id.view_line1);
        posterView = mView.findViewById(R.id.iv_poster);
        titleLayout = mView.findViewById(R.id.rl_title);
        finishButton = mView.findViewById(R.id.tv_finish);
        hintView = mView.findViewById(R.id.tv_hint);
        ViewAnimUtils.slideUp(mView);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Touching outside does nothing; only the buttons, the back key or a finished share close
        // the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and height with bottom gravity, and a transparent background, let the
        // inflated layout draw its own backdrop and slide-up panel.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type so Gson builds ShareVO objects rather than
        // maps.
        shareList = gson.fromJson(getArguments().getString("shareJson"), new TypeToken<List<ShareVO>>() {
        }.getType());

        sharePicture = getArguments().getBoolean("sharePicture");
        showTitle = getArguments().getBoolean("showtitle");

        // The poster load starts before the grid is built; both need poster to have been set
        // through setPoster.
        loadPoster();

        setupShareList();

        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // With a listener the back key is consumed and closing is left to the
                    // listener; without one, returning false keeps the default back handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && dismissListener != null) {
                        dismissListener.onDismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Downloads the image at imagePath and hands the bitmap to ShareConfig.shareBitmapToTimeline;
     * an empty path only shows a toast.
     */
    public static void saveQrImage(final Context context, String imagePath) {

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.makeText(context, "未获取到图片链接", 0).show();
            return;
        }

        ImageRequest.Builder builder = ImageRequest.builder(context);
        builder.url(imagePath).setHeight(Integer.MIN_VALUE).setRadius(Integer.MIN_VALUE)
                .setListener(new BitmapSink() {
                    @Override
                    public boolean write(String identifier, Bitmap bitmap) {
                        if (bitmap == null) {
                            return true;
                        }
                        ShareConfig.shareBitmapToTimeline(context, bitmap);
                        return true;
                    }
                }).into(new ImageView(context));
    }

    /**
     * Same flow as saveQrImage, but the bitmap goes to ShareConfig.shareBitmapToFriend.
     */
    public static void saveShareImage(final Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.makeText(context, "未获取到图片链接", 0).show();
            return;
        }
        ImageRequest.Builder builder = ImageRequest.builder(context);
        builder.url(imagePath).setHeight(Integer.MIN_VALUE).setRadius(Integer.MIN_VALUE)
                .setListener(new BitmapSink() {
                    @Override
                    public boolean write(String identifier, Bitmap bitmap) {
                        if (bitmap == null) {
                            return true;
                        }
                        ShareConfig.shareBitmapToFriend(context, bitmap);
                        return true;
                    }
                }).into(new ImageView(context));
    }


    /**
     * Uses shareImgUrl both for the download and as an argument to ShareConfig.shareToFriend,
     * together with ShareConfig.shareParam and the poster's path, title, description and user
     * name.
     */
    public void shareImage(final Context context, final PosterVo posterVo) {
        if (TextUtils.isEmpty(posterVo.shareImgUrl)) {
            ToastUtils.makeText(context, "未获取到图片链接", 0).show();
            return;
        }
        ImageRequest.Builder builder = ImageRequest.builder(context);
        builder.url(posterVo.shareImgUrl).setHeight(Integer.MIN_VALUE).setRadius(Integer.MIN_VALUE)
                .setListener(new BitmapSink() {
                    @Override
                    public boolean write(String identifier, Bitmap bitmap) {
                        if (bitmap == null) {
                            return true;
                        }
                        ShareConfig.shareToFriend(context, posterVo.shareImgUrl, ShareConfig.shareParam, posterVo.getPath(),
                                posterVo.getTitle(), posterVo.getDescription(), bitmap, posterVo.getUserName());
                        return true;
                    }
                }).into(new ImageView(context));
    }

    /**
     * Skipped when poster is null or its pcUrl is empty; otherwise the cached load puts the bitmap
     * into posterView.
     */
    public final void loadPoster() {
        if (poster != null && StringUtils2.isNotEmpty(poster.getPcUrl())) {
            ImageRequest.Builder builder = ImageRequest.builder(getActivity());
            builder.setRadius(Integer.MIN_VALUE)
                    .setHeight(Integer.MIN_VALUE)
                    .url(poster.getPcUrl())
                    .setCache(true)
                    .setListener(new BitmapSink() {
                        @Override
                        public boolean write(String identifier, Bitmap bitmap) {
                            posterView.setImageBitmap(bitmap);
                            return false;
                        }
                    }).into(new ImageView(getActivity()));
        }
    }

    /**
     * Static accessors that read the dialog's fields for callers holding an instance.
     */
    public static boolean isSharePicture(ShareDialog shareDialog) {
        return shareDialog.sharePicture;
    }

    public static ImageView getPosterView(ShareDialog shareDialog) {
        return shareDialog.posterView;
    }

    public static PosterVo getPoster(ShareDialog shareDialog) {
        return shareDialog.poster;
    }

    public static DismissListener getDismissListener(ShareDialog shareDialog) {
        return shareDialog.dismissListener;
    }
}
