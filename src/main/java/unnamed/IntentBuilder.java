package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Scheme intents: a VIEW intent for the url, kept inside this app, where the manifest's intent
 * filters (scheme exampleapp, host = the page's route) pick the page.
 */
public class IntentBuilder {

    public static Intent fromUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
