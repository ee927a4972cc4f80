/*
 * Pages QR code images for a ViewPager, one page per entry in qrCodeUrls, and all pages are drawn
 * by the same mode. instantiateItem inflates a page, loads the QR image or a success picture,
 * shows or hides a tap-to-refresh mask, and records the view by position in views. destroyItem
 * removes that view again. Taps on the mask are passed to clickListener.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.QrCodeUrlListVO;

import java.util.HashMap;
import java.util.List;

public class QrCodePagerAdapter extends PagerAdapter {

    public interface OnQrCodeClickListener {
        void onClick(View v);
    }

    public Context context;
    public List<QrCodeUrlListVO> qrCodeUrls;
    public HashMap<Integer, View> views = new HashMap<>();
   public OnQrCodeClickListener clickListener;
    public LayoutInflater inflater;
    public int mode;

    public QrCodePagerAdapter(Context context, List<QrCodeUrlListVO> qrCodeUrls, int mode) {
        this.context = context;
        this.qrCodeUrls = qrCodeUrls;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    public void setClickListener(OnQrCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Looks the page up by position in views, which instantiateItem filled, instead of using
        // the passed object.
        View v = views.remove(position);
        container.removeView(v);
    }

    @Override
    public int getCount() {
        // Mode 4 always shows a single success page, whatever the list size.
        if (mode == 4) {
            return 1;
        }
        return qrCodeUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //创建view
        final View view = inflater.inflate(R.layout.ectrade_billing_wechat_authorization_qrcode_content, null);
        final ImageView imageView = view.findViewById(R.id.wcad_qrcode);
        FrameLayout maskLayout = view.findViewById(R.id.wcad_black_mask);
        TextView tvMask = view.findViewById(R.id.wcad_mask_title);
        // The entry is read before the mode is checked, so even mode 4 needs at least one element
        // in qrCodeUrls.
        final QrCodeUrlListVO qrCodeUrl = qrCodeUrls.get(position);
        if (mode == 1) {
            loadQrCode(qrCodeUrl.getQrcodeUrl(), imageView);
            maskLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            loadQrCode(qrCodeUrl.getQrcodeUrl(), imageView);
            maskLayout.setVisibility(View.VISIBLE);
            tvMask.setText("二维码已过期\n点击刷新");
        } else if (mode == 3) {
            loadQrCode(qrCodeUrl.getQrcodeUrl(), imageView);
            maskLayout.setVisibility(View.VISIBLE);
            tvMask.setText("验证失败\n点击刷新");
        } else if (mode == 4){
            maskLayout.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ectrade_billing_wcad_success);
        } else {
            maskLayout.setVisibility(View.GONE);
            loadQrCode(qrCodeUrl.getQrcodeUrl(), imageView);
        }
        // clickListener is read at tap time, so it can be set after the pages exist; with none
        // set, a tap does nothing.
        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        // The view itself is returned as the page key, which matches the identity check in
        // isViewFromObject.
        container.addView(view);
        views.put(position, view);
        return view;
    }

    /**
     * Posting to the image view queues the load on the UI thread, with the loading drawable set as
     * placeholder.
     */
    public final void loadQrCode(final String url, final ImageView imageView) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                //加载二维码
                ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
                builder.placeholder(R.drawable.ectrade_billing_wcad_loading);
                builder.load(url);
                builder.into(imageView);
            }
        });
    }
}
