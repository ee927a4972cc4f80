/*
 * Callbacks that hand the page an uploaded image's plain and watermark URLs with its type, and the
 * added card.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

/**
 * 新增客户身份证页：图片上传（带水印）与保存结果。
 */
public interface AddCustomCardNoView extends MvpView {
    void onImageUploaded(String imageUrl, String waterMarkUrl, int type);

    void onCardAdded(CustomerCardVo customerCardVo);
}
