/*
 * Prefixes text with an icon drawn by an image span over a placeholder, and returns plain text if
 * building the span throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.wellatra.livestreamingsdk.R;

public class GoodIconSpanUtils {


    public static SpannableString buildGoodIconText(Context context,String text){
        try{
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.icon_good_pre);
            // Image spans draw within the drawable's bounds, so the bounds are set to the icon's
            // intrinsic size first.
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            CenteredImageSpan2 imageSpan2=new CenteredImageSpan2(drawable2, 1);
            // The 8-character placeholder prefix is covered by the icon span
            SpannableString spannableString = new SpannableString("[-#sp#-]"+text);
            spannableString.setSpan(imageSpan2, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }catch (Exception e){
            // The fallback keeps the caller's text but omits both the placeholder and the icon.
            return new SpannableString(text);
        }
    }
}
