/*
 * Shows a bottom sheet of four share targets for a marketing material and carries out the one
 * picked. share builds a ShareSheetView inside a DialogConfig and shows it, then fills the row;
 * the item listener dismisses the sheet and passes the tapped index to onShareItem. onShareItem
 * maps indexes 0 to 3 to WeChat friend, moments, copy link and save picture. It records a tap
 * through track, and for the two WeChat targets it first loads the material image through
 * withThumb.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialDotVO;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shares a marketing material from its share info: a sheet of WeChat friend (the mini program
 * where the info names one, else the official-account page), moments, copy link and save picture.
 * Each pick is tracked under the material's element ids when a MaterialDotVO is given.
 */
public class ShareHelper {

    public static void share(final Activity activity, final MaterialListVO.GuideMaterialRecommendShareInfoVO info, final MaterialDotVO dot) {
        // A null activity or info returns without showing anything. A null dot is allowed and only
        // turns off tracking.
        if (activity == null || info == null) {
            return;
        }
        final ShareSheetView shareView = new ShareSheetView();
        DialogConfig.Builder config = new DialogConfig.Builder(activity);
        config.setCustomView(shareView);
        config.setAnimationStyle(R.style.dialog_bottom_animation);
        config.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String buttonName, int position) {
                // The sheet closes before the share action runs, whichever target was tapped.
                shareView.dismiss();
                onShareItem(activity, info, dot, position);
            }
        });
        // ShareSheetView creates its row only in show(), and setShareItems writes into that row,
        // so the items are added after the dialog is shown.
        config.build().show();
        List<ShareVO> items = new ArrayList<>();
        // The sheet reports each target by its place in this list, not by the ShareVO's last
        // argument, so this order must match the cases in onShareItem.
        items.add(new ShareVO("微信好友", R.drawable.common_icon_wechat_circle, 0));
        items.add(new ShareVO("朋友圈", R.drawable.common_icon_friend_circle, 1));
        items.add(new ShareVO("复制链接", R.drawable.common_icon_copy_link_cricle, 2));
        items.add(new ShareVO("保存图片", R.drawable.common_icon_save_picture, 3));
        shareView.setShareItems(items);
    }

    public static void onShareItem(final Activity activity, final MaterialListVO.GuideMaterialRecommendShareInfoVO info, MaterialDotVO dot, int position) {
        // Any index outside 0 to 3 does nothing, not even tracking. info must not be null here.
        switch (position) {
            case 0:
                // track already ignores a null dot; the check here only avoids calling a method on
                // null to get the element id.
                track(dot, dot == null ? null : dot.getShareDialogWechatElementid());
                withThumb(activity, info.getImgUrl(), new ThumbTask() {
                    @Override
                    public void run(Bitmap bitmap) {
                        // The mini-program share needs all three of appid, path and user name. If
                        // any one is empty, it falls back to a web-page share of the
                        // official-account URL.
                        if (!TextUtils.isEmpty(info.getAppid()) && !TextUtils.isEmpty(info.getMiniAppsPath()) && !TextUtils.isEmpty(info.getMiniUserName())) {
                            WeChatShare.shareMiniProgram(activity, info.getOfficialAccountUrl(), info.getAppid(), info.getMiniAppsPath(), info.getTitle(), info.getDescription(), bitmap, info.getMiniUserName());
                        } else {
                            WeChatShare.shareWebpageDefault(activity, info.getOfficialAccountUrl(), info.getTitle(), info.getDescription(), bitmap);
                        }
                    }
                });
                break;
            case 1:
                track(dot, dot == null ? null : dot.getShareDialogFriendCircleElementid());
                withThumb(activity, info.getImgUrl(), new ThumbTask() {
                    @Override
                    public void run(Bitmap bitmap) {
                        WeChatShare.shareWebpageToTimeline(activity, info.getOfficialAccountUrl(), info.getTitle(), info.getDescription(), bitmap);
                    }
                });
                break;
            case 2:
                track(dot, dot == null ? null : dot.getShareDialogCopyLinkElementid());
                EcCommonUtils.copyToClipboard(activity, info.getOfficialAccountUrl());
                Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                track(dot, dot == null ? null : dot.getShareDialogSavePicturesElementid());
                // Saves the guider picture when there is one, else the material image. For
                // example, an empty guiderPicUrl with imgUrl set saves imgUrl.
                ImageSaver.saveImage(activity, TextUtils.isEmpty(info.getGuiderPicUrl()) ? info.getImgUrl() : info.getGuiderPicUrl(), "保存成功");
                break;
            default:
                break;
        }
    }

    /**
     * Builds one tap event from the material page name, the chosen element id, the guider id and
     * the material's id and two category levels, then passes it to AnalyticsReporter. A null dot
     * sends nothing. A null elementId is still sent, as a null value in the HashMap.
     */
    public static void track(MaterialDotVO dot, String elementId) {
        if (dot == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", dot.getMaterialPageName());
        params.put("elementid", elementId);
        params.put("eventtype", "tap");
        params.put("guiderwid", UserSession.getInstance().getGuiderWid());
        params.put("mat_id", dot.getUrlId());
        params.put("1st_classid", dot.getUrlCategory());
        params.put("2nd_classid", dot.getUrlSubCategory());
        AnalyticsReporter.report(params);
    }

    private interface ThumbTask {
        void run(Bitmap bitmap);
    }

    /** The share's thumbnail, loaded from the material's picture; nothing is shared without it. */
    private static void withThumb(Activity activity, String url, final ThumbTask task) {
        // The ImageView is created here and never added to a layout; the loaded bitmap reaches the
        // share through the listener.
        ImageLoader3.load(activity).url(url).listener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String loadedUrl, Bitmap bitmap) {
                // With no bitmap the task never runs, so nothing is shared.
                if (bitmap != null) {
                    task.run(bitmap);
                }
                return true;
            }
        }).into(new ImageView(activity));
    }
}
