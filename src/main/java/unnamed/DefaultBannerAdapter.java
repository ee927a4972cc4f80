package unnamed;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * The banner's pages when it is given only picture addresses (WMBanner.setData(List<String>)):
 * each page shows its picture, cropped to fill.
 */
public class DefaultBannerAdapter extends BannerImageAdapter<String> {

    public DefaultBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader3.loadImage(holder.imageView, url);
    }
}
