/*
 * Reads an OAID through reflection. loadProvider looks up a provider class by name, and getOaid
 * instantiates it, calls its getOAID(Context) and caches the result as a string. If loadProvider
 * has not succeeded, providerClass is null; getOaid catches the resulting error and returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class OaidHelper implements IdProvider {
    public Class providerClass = null;
    public String oaid;

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public boolean loadProvider(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public String getOaid(Context context) {
        // A null or empty cached value triggers a new lookup on every call.
        if (TextUtils.isEmpty(oaid)) {
            try {
                Object iInterface = providerClass.newInstance();
                Method method = providerClass.getMethod("getOAID", Context.class);
                Object result = method.invoke(iInterface, context);
                oaid = result != null ? String.valueOf(result) : null;
            } catch (Throwable e) {
                oaid = null;
            }
        }
        return oaid;
    }
}
