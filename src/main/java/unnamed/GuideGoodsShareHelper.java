/*
 * Presents a bottom share sheet for one guide goods item and carries out the share action the user
 * picks. show stores the goods and quest id and opens the sheet. Each tap records the tapped
 * position in shareType and calls dispatchShare. Most actions need the item's spread data; when it
 * is absent, dispatchShare asks the presenter to load it, and the presenter's showPoster callback
 * attaches the result and calls dispatchShare again. That replays the same shareType once the data
 * arrives. Actions end in WeChat sharing, clipboard copies, image saving or navigation, most
 * preceded by an analytics report.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.guidegoods.presenter.GuideGoodsPosterPresenter;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsShareVO;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsVO;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the share sheet for a guide goods item and performs the chosen share action.
 */

public class GuideGoodsShareHelper {

    public GuideGoodsPosterPresenter presenter;
    public BaseActivity activity;

    /**
     * Starts at -1, which trackEvent treats as no quest and omits; show may overwrite it with
     * null, which trackEvent handles the same way.
     */
    public Long cyclicQuestId = -1L;
    public GuideGoodsVO guideGoods;
    /**
     * Position of the last tapped sheet item; dispatchShare reads it on the tap and again when the
     * presenter delivers poster data, so a later tap before the load returns changes which action
     * the replay performs.
     */
    public int shareType;

    public GuideGoodsShareHelper(BaseActivity activity) {

        // With a null activity the helper keeps activity and presenter null, and show returns
        // early for a null activity.
        if (activity == null) {
            return;
        }

        this.activity = activity;

        // The presenter reports through this anonymous view, which sends toasts to the activity,
        // ignores showMessage, and shows loading indicators only when the activity is an
        // MvpBaseActivity.
        presenter = new GuideGoodsPosterPresenter();
        presenter.setView(new GuideGoodsPosterView() {
            @Override
            public void showMessage(CharSequence message) {
            }

            @Override
            public void showToast4(CharSequence message) {
                if (message != null) {
                    activity.showToast(message.toString());
                }
            }

            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public void showLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).showLoading();
                }
            }

            @Override
            public void dismissLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void showPoster(GuideSpreadGoodsVO guide) {
                // A null result leaves the goods unchanged and nothing is shared; otherwise the
                // loaded spread data is attached and dispatchShare reruns with the current
                // shareType, now taking the branch that uses the data.
                if (guideGoods != null && guide != null) {
                    guideGoods.setGuideSpreadGoods(guide);
                    dispatchShare();

                }
            }
        });
    }

    public static GuideGoodsShareHelper create(BaseActivity activity) {

        return new GuideGoodsShareHelper(activity);
    }

    public void show(GuideGoodsVO goods, Long cyclicQuestId) {

        if (goods == null || activity == null) {
            return;
        }

        this.cyclicQuestId = cyclicQuestId;

        guideGoods = goods;

        // The sheet is shown before its items are set; items are the array-derived entries in
        // order plus a final save-picture entry carrying value 6, and since a tap's position
        // becomes shareType, list order must line up with the case numbers in dispatchShare.
        ShareSheetView shareView = new ShareSheetView();
        showShareDialog(shareView);
        List<ShareVO> shareData = buildShareItems();
        shareData.add(new ShareVO("保存图片", R.drawable.common_icon_save_picture, 6));
        shareView.setShareItems(shareData);
    }

    public final void showShareDialog(final ShareSheetView shareView) {
        DialogConfig.Builder config = new DialogConfig.Builder(activity);
        config.setCustomView(shareView);
        config.setAnimationStyle(R.style.dialog_bottom_animation);
        config.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String buttonName, int position) {

                // The sheet closes first, and the tapped position is kept in shareType so a later
                // showPoster callback can replay the same action.
                shareView.dismiss();

                shareType = position;

                dispatchShare();
            }
        });
        config.build().show();
    }

    public final List<ShareVO> buildShareItems() {
        List<ShareVO> items = new ArrayList<ShareVO>();

        String[] itemNames = activity.getResources().getStringArray(R.array.ecgoods_guide_goods_share_array_data);
        // Name i is paired with icon i, so the string array's order decides which icon each entry
        // gets; there are six icons, covering positions 0 to 5.
        int[] iconIds = new int[]{R.drawable.common_icon_wechat_circle, R.drawable.common_icon_friend_circle, R.drawable.common_icon_qr_code_circle, R.drawable.common_icon_send_customer, R.drawable.common_icon_more_picture_circle, R.drawable.common_icon_copy_link_cricle};
        for (int i = 0; i < itemNames.length; i++) {
            ShareVO item = new ShareVO();
            item.setText(itemNames[i]);
            item.setIcon(iconIds[i]);
            items.add(item);
        }
        return items;
    }

    public final void dispatchShare() {
        // Cases 0 to 6 each handle one sheet position and any other value does nothing. Case 3
        // runs without spread data; the other cases call presenter.loadPoster with the goods id
        // and quest id when getGuideSpreadGoods() is null, relying on showPoster to call back
        // here.
        switch (shareType) {
            case 0://分享微信
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    trackEvent("wechatshare", guideGoods.getGoodsId());
                    // A mini program share is chosen only when appid, mini goods URL and user name
                    // are all non-empty; if any one is empty it falls back to a webpage share into
                    // a WeChat chat.
                    if (!TextUtils.isEmpty(guideGoods.getGuideSpreadGoods().getAppid()) && !TextUtils.isEmpty(guideGoods.getGuideSpreadGoods().getMiniGoodsUrl()) && !TextUtils.isEmpty(guideGoods.getGuideSpreadGoods().getUserName())) {
                        loadMiniProgramImage(activity, guideGoods);
                    } else {
                        loadPosterImage(true, guideGoods);
                    }
                }
                break;
            case 1://微信朋友圈
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    trackEvent("wechatfriendsshare", guideGoods.getGoodsId());
                    loadPosterImage(false, guideGoods);
                }
                break;
            case 2://二维码海报
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    trackEvent("codepostersshare", guideGoods.getGoodsId());
                    Log.e("jdoe", "==================零售的商品管理详情/导购商品列表/导购商品详情==================>");
                    // A null quest id is passed on as -1.
                    GoodsNavigator.openGuideGoodsPoster(activity, guideGoods.getGuideSpreadGoods(), guideGoods.getGoodsId(), cyclicQuestId == null ? -1 : cyclicQuestId);
                }
                break;
            case 3://发送客户
                trackEvent("sendcust", guideGoods.getGoodsId());
                GoodsNavigator.openWithCode(activity, 2, guideGoods.getGoodsId());
                break;
            case 4://图片分享
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    final GuideGoodsShareVO shareInfo = guideGoods.getGuideSpreadGoods().getGoods();
                    // Without goods data inside the spread data this case returns before
                    // reporting, copying or showing anything.
                    if (shareInfo == null) {
                        return;
                    }
                    trackEvent("pictureshare", guideGoods.getGoodsId());
                    // The clipboard text is the goods title, two spaces, then the goods URL.
                    EcCommonUtils.copyToClipboard(activity, guideGoods.getTitle() + "  " + guideGoods.getGuideSpreadGoods().getGoodsUrl());
                    DialogConfig.Builder config = new DialogConfig.Builder(activity);
                    config.setType(1);
                    config.positiveText("商品标题及链接已复制");
                    config.setNegativeText("1.点击去分享若无微信选项，请打开更多\n2.点击保存图片可存到相册");
                    config.message("去分享");
                    config.title("保存图片");
                    // Confirm dismisses the dialog, saves the goods image for sharing and, once
                    // saved, hands the resulting URIs to a WeChat multiple-image share; cancel
                    // only saves the same image with a success message and does not dismiss the
                    // dialog itself.
                    config.setDialogActionListener2(new DialogActionListener2() {
                        @Override
                        public void onDialogConfirm(View button, Dialog dialog) {
                            dialog.dismiss();

                            ImageSaver.saveImageForShare(activity, shareInfo.getGoodsImageUrl(), new ImageSaver.ResultCallback() {
                                @Override
                                public void onImagesSaved(ArrayList<Uri> uris) {
                                    WeChatShare.shareMultipleImages(activity, uris);
                                }
                            });
                        }

                        @Override
                        public void onDialogCancel(View button, Dialog dialog) {
                            ImageSaver.saveImage(activity, shareInfo.getGoodsImageUrl(), "保存成功");
                        }
                    });
                    config.build().show();
                }
                break;
            case 5://复制链接
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    trackEvent("copylink", guideGoods.getGoodsId());
                    EcCommonUtils.copyToClipboard(activity, guideGoods.getGuideSpreadGoods().getGoodsUrl());

                    activity.showToast(activity.getResources().getString(R.string.ecgoods_goods_link_copy_success));
                }
                break;
            case 6://保存图片
                if (guideGoods.getGuideSpreadGoods() == null) {
                    presenter.loadPoster(guideGoods.getGoodsId(), cyclicQuestId);
                } else {
                    trackEvent("savepicture", guideGoods.getGoodsId());
                    final GuideGoodsShareVO goods = guideGoods.getGuideSpreadGoods().getGoods();
                    // Unlike case 4, the event is reported before the null check, so a tap with no
                    // goods data is still tracked.
                    if (goods == null) {
                        return;
                    }
                    ImageSaver.saveImage(activity, goods.getGoodsImageUrl(), "保存成功");
                }
                break;
            default:
                break;
        }
    }

    public final void trackEvent(String elementId, Long id) {

        Map<String, Object> param = new HashMap<>();
        // Any activity class name containing "Detail" reports the detail page name; every other
        // name reports the list page.
        param.put("pagename", activity.getLocalClassName().contains("Detail") ? "guidergoodsdetail" : "guidergoodslist");
        param.put("elementid", elementId);
        param.put("eventtype", "tap");
        param.put("goodsid", id);
        param.put("guiderwid", UserSession.getInstance().getWid());
        // The quest id is added only when it is neither null nor -1, so both the default and a
        // null passed to show leave it out.
        if (cyclicQuestId != null && -1 != cyclicQuestId) {
            param.put("cyclic_quest_id", cyclicQuestId);
        }
        AnalyticsReporter.report(param);
    }

    /**
     * Loads the goods image and shares the goods URL as a webpage, using the title as both title
     * and description; isWxSession true shares to a chat, false to the timeline.
     */
    public final void loadPosterImage(final boolean isWxSession, final GuideGoodsVO goods) {

        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.load(activity);
        builder.url(goods.getImageUrl());
        builder.width(Integer.MIN_VALUE);
        builder.height(Integer.MIN_VALUE);
        builder.listener(new ImageLoadListener() {
            @Override
            public boolean onLoadResult(String url, Bitmap bitmap) {
                // A failed load gives a null bitmap and nothing is shared; the listener returns
                // true on both paths.
                if (bitmap == null) {
                    return true;
                }
                if (isWxSession) {
                    WeChatShare.shareWebpageDefault(GuideGoodsShareHelper.this.activity, goods.getGuideSpreadGoods().getGoodsUrl(), goods.getTitle(), goods.getTitle(), bitmap);
                } else {
                    WeChatShare.shareWebpageToTimeline(GuideGoodsShareHelper.this.activity, goods.getGuideSpreadGoods().getGoodsUrl(), goods.getTitle(), goods.getTitle(), bitmap);
                }
                return true;
            }
        });
        // The request starts by loading into a new ImageView that is never attached to a layout;
        // the share itself happens in the listener.
        builder.into(new ImageView(activity));
    }

    /**
     * Static counterpart of loadPosterImage for mini program shares; it reads appid, mini goods
     * URL and user name from the spread data, which case 0 has already checked are present and
     * non-empty.
     */
    public static void loadMiniProgramImage(final BaseActivity activity, final GuideGoodsVO goods) {
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.load(activity);
        builder.url(goods.getImageUrl());
        builder.width(Integer.MIN_VALUE);
        builder.height(Integer.MIN_VALUE);
        builder.listener(new ImageLoadListener() {
            @Override
            public boolean onLoadResult(String url, Bitmap bitmap) {
                if (bitmap == null) {
                    return true;
                }
                WeChatShare.shareMiniProgram(activity, goods.getGuideSpreadGoods().getGoodsUrl(), goods.getGuideSpreadGoods().getAppid(), goods.getGuideSpreadGoods().getMiniGoodsUrl(), goods.getTitle(), goods.getTitle(), bitmap, goods.getGuideSpreadGoods().getUserName());
                return true;
            }
        });
        builder.into(new ImageView(activity));
    }
}
