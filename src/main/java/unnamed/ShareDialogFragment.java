/*
 * Bottom sheet that shares a live poster. When its view is created it fills a three-column grid
 * with three items, each a title paired with an icon. A tap is dispatched by comparing the item's
 * text with string resources. One choice loads the share cover and sends a mini-program share.
 * Another loads the poster's pcUrl and shares the image to the timeline. The third loads pcUrl and
 * saves the bitmap to the album. Every tap is tracked with a shareType. setPoster must be called
 * before a tap, because all three paths read posterVo.
 */
package unnamed;

import com.wellatra.livestreamingsdk.R;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能描述 分享弹框
 */
public class ShareDialogFragment extends DialogFragment {

    /**
     * Stored in onAttach and used for inflation, the grid and the image loads, so it is null until
     * the fragment is attached.
     */
    public Context context;

    /**
     * 分享推送列表数据
     */
    public List<Object> shareItems = new ArrayList<>();

    /**
     * 标题的View
     */
    public View titleView;

    /**
     * 分享的列表
     */
    public RecyclerView recyclerView;

    /**
     * 取消按钮
     */
    public TextView cancelView;

    /**
     * 三个选项后面的线
     */
    public View dividerView;

    /**
     * 多布局
     */
    public MultiTypeAdapter adapter;


    public PosterVo posterVo;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the attached context and does not attach to container; the dialog adds the
        // view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ls_dialog_share_live_msg, container, false);
        titleView = rootView.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_share);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        dividerView = rootView.findViewById(R.id.view_line1);
        ViewAdjuster.adjust(rootView);
        return rootView;
    }

    //设置窗口宽高
    @Override
    public void onStart() {
        super.onStart();
        // Width matches the parent, height wraps the content and gravity is bottom. The window
        // background becomes fully transparent, so only the layout's own background shows. Touches
        // outside the sheet do not close it.
        Window dialogWindow = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initShareList uses recyclerView, cancelView and dividerView, so it must run after
        // onCreateView has assigned them.
        initShareList();
    }

    /**
     * 获得新的实例
     */
    public static ShareDialogFragment newInstance() {
        // No arguments are set; the poster must be supplied separately through setPoster.
        ShareDialogFragment f = new ShareDialogFragment();
        return f;
    }


    /**
     * 分享选项三个图标的标题
     */
    public final void initShareList() {
        // Titles and icons are paired by index, and the loop below runs icons.length times. The
        // click handler matches these titles against the share_to_friend, share_to_timeLine and
        // share_to_album strings. A title that differs from its resource gets no action, only
        // tracking.
        String[] titles = new String[]{"\u5206\u4eab\u597d\u53cb", "\u5206\u4eab\u670b\u53cb\u5708", "\u4fdd\u5b58\u6d77\u62a5"};
        int[] icons = new int[]{R.drawable.ls_share_wechat, R.drawable.ls_share_friend_circle, R.drawable.ls_share_picture};

        //初始化列表
        if (shareItems.size() != 0) {
            shareItems.clear();
        }
        for (int i = 0; i < icons.length; i++) {
            ShareVO vo = new ShareVO();
            vo.setText(titles[i]);
            vo.setIcon(icons[i]);
            shareItems.add(vo);
        }

        //注册布局
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MultiTypeAdapter();
        ListenerHolder<ShareVO> itemAdapter = new ShareItemAdapter();
        itemAdapter.setListener(new OnItemClickListener<ShareVO>() {
            @Override
            public void onItemClick(View view, int position, ShareVO item) {
                Map<String, Object> extend = new HashMap<>();
                if (StringUtils.isEqual(item.getText(), getResources().getString(R.string.share_to_friend))) {
                    extend.put("shareType", "friends");
                    // shareCover reads poster.shareCoverImg directly, so posterVo must not be null
                    // here.
                    shareCover(context, posterVo);
                    //退出
                    dismiss();
                } else if (StringUtils.isEqual(item.getText(), getResources().getString(R.string.share_to_timeLine))) {
                    extend.put("shareType", "friendCircle");
                    String pcUrl = posterVo.getPcUrl();
                    shareUrl(context, pcUrl);
                    //退出
                    dismiss();
                } else if (StringUtils.isEqual(item.getText(), getResources().getString(R.string.share_to_album))) {
                    extend.put("shareType", "alubm");
                    ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
                    // Both dimensions are passed to ImageLoader3 in the same way as in shareCover
                    // and shareUrl.
                    builder.height(Integer.MIN_VALUE);
                    builder.width(Integer.MIN_VALUE);
                    builder.load(posterVo.getPcUrl());
                    builder.listener(new ImageLoadListener() {
                        @Override
                        public boolean onLoaded(String s, final Bitmap bitmap) {
                            // When no bitmap arrives, nothing is saved and the dialog stays open.
                            // It closes only after a save. A sheet already closed saves nothing.
                            if (bitmap == null || !isAdded()) {
                                return true;
                            }
                            // The file name is the current time in milliseconds plus ".png", so
                            // two saves in the same millisecond would use the same name.
                            AlbumUtils.saveBitmap(context, bitmap, System.currentTimeMillis() + ".png",
                                    getResources().getString(R.string.share_to_album_done));
                            //退出
                            dismiss();
                            return true;
                        }
                    });
                    // A fresh ImageView that is never added to the layout serves as the target;
                    // the bitmap is used through the listener.
                    builder.into(new ImageView(context));
                }
                // Runs for every tap. extend stays empty when no title matched.
                AnalyticsTracker.trackTap("homeApp", "share", extend);
            }
        });
        adapter.register(ShareVO.class, itemAdapter);
        recyclerView.setAdapter(adapter);

        //点击取消退出
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With the three items built above the divider stays hidden, since it shows only for more
        // than three.
        updateShareItems(shareItems);
    }

    /**
     * 更新分享选项， 当列表超过三条的时候，显示横线
     */
    public void updateShareItems(List<Object> items) {
        adapter.setItems(items);
        // For example, four items show the divider, while three or fewer hide it.
        dividerView.setVisibility(items.size() > 3 ? View.VISIBLE : View.GONE);
    }

    public void setPoster(PosterVo posterVo) {
        this.posterVo = posterVo;
    }

    /*
     * 分享封面图
     * */
    public void shareCover(final Context c, final PosterVo poster) {
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(c);
        builder.load(poster.shareCoverImg);
        builder.width(Integer.MIN_VALUE);
        builder.height(Integer.MIN_VALUE);
        builder.listener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String s, Bitmap bitmap) {
                if (bitmap == null) {
                    return true;
                }
                // Passes the cover URL, WeChatShare.appId, the poster's path, title, description
                // and user name, plus the loaded bitmap as the thumbnail.
                WeChatShare.shareMiniProgram(c, poster.shareCoverImg
                        , WeChatShare.appId
                        , poster.getPath()
                        , poster.getTitle()
                        , poster.getDescription()
                        , bitmap
                        , poster.getUserName());
                return true;
            }
        });
        builder.into(new ImageView(c));
    }

    /**
     * 分享图片到朋友圈
     */
    public static void shareUrl(final Context c, final String url) {
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(c);
        builder.load(url);
        builder.width(Integer.MIN_VALUE);
        builder.height(Integer.MIN_VALUE);
        builder.listener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String s, Bitmap bitmap) {
                if (bitmap == null) {
                    return true;
                }
                WeChatShare.shareImageToTimeline(c, bitmap);
                return true;
            }
        });
        builder.into(new ImageView(c));
    }

}
