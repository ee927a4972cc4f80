/*
 * Keeps picture urls in imageUrls and shows each one as an ImageView inside imageList, placed
 * before the last child, the add entry. Urls can arrive before the views exist, from onCreate's
 * arguments or from setImageUrls. onContentReady then finds the views and replays the stored urls.
 * Every url, stored or newly uploaded, goes through onUploaded, which enforces maxCount and hides
 * the add entry once the list is full.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片：the goods page's picture list. Its add entry asks the page's image picker for a
 * picture; the page hands the uploaded picture's url back through UploadResultCallback. Up to
 * maxCount pictures (the goods image list's default, 6).
 */
public class ImageFragment extends BaseFragment4 implements UploadResultCallback {

    public ImageUploadView uploadView;
    public ImagePicker imagePicker;
    public final List<String> imageUrls = new ArrayList<>();
    public int maxCount = 6;
    public LinearLayout imageList;
    public TextView addView;

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_edit_goods_image;
    }

    public void setUploadView(ImageUploadView uploadView) {
        this.uploadView = uploadView;
    }

    public void setImagePicker(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    /** The pictures the page passed in (an existing goods' pictures), under argumentKey(). */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof check skips a missing key or a value of another type. The element type is
        // not checked, hence the unchecked cast.
        if (getArguments() != null && getArguments().getSerializable(argumentKey()) instanceof List) {
            setImageUrls((List<String>) getArguments().getSerializable(argumentKey()));
        }
    }

    public String argumentKey() {
        return "imageList";
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /** Shows pictures already stored (e.g. an existing goods' pictures). */
    public void setImageUrls(List<String> urls) {
        imageUrls.clear();
        if (imageList != null) {
            // Removes every child except the last one, the add entry. For example, with three
            // pictures shown the child count is 4, and views 0 to 2 are removed.
            imageList.removeViews(0, imageList.getChildCount() - 1);
            // The list is empty at this point, so the add entry shows again even if it was hidden
            // at maxCount.
            addView.setVisibility(View.VISIBLE);
        }
        if (urls != null) {
            for (String url : urls) {
                onUploaded(url);
            }
        }
    }

    @Override
    public void onContentReady() {
        imageList = (LinearLayout) contentView.findViewById(R.id.ll_image_list);
        addView = (TextView) contentView.findViewById(R.id.tv_add_image);
        addView.setOnClickListener(this);
        // The urls are copied and then cleared because onUploaded appends to imageUrls. Replaying
        // from the copy builds the views without doubling the list.
        List<String> shown = new ArrayList<>(imageUrls);
        imageUrls.clear();
        for (String url : shown) {
            onUploaded(url);
        }
    }

    @Override
    public void onBtnClick(View view) {
        // Without a picker a click on the add entry does nothing.
        if (view.getId() == R.id.tv_add_image && imagePicker != null) {
            if (uploadView != null) {
                // The fragment is registered again on each click, so the upload result comes back
                // to it before the picker opens.
                uploadView.setUploadCallback(this);
            }
            imagePicker.pick();
        }
    }

    @Override
    public void onUploaded(String url) {
        // Null urls and urls beyond maxCount are dropped without notice. With maxCount 6, a
        // seventh url leaves imageUrls unchanged.
        if (url == null || imageUrls.size() >= maxCount) {
            return;
        }
        imageUrls.add(url);
        // Before onContentReady the url is only stored; onContentReady adds its view later.
        if (imageList == null) {
            return;
        }
        ImageView image = new ImageView(imageList.getContext());
        image.setContentDescription(url);
        image.setImageResource(android.R.drawable.ic_menu_gallery);
        // Index childCount - 1 puts each picture just before the add entry, so pictures keep their
        // order ahead of it.
        imageList.addView(image, imageList.getChildCount() - 1);
        // At the sixth picture the size equals maxCount, so the add entry is hidden.
        addView.setVisibility(imageUrls.size() < maxCount ? View.VISIBLE : View.GONE);
    }
}
