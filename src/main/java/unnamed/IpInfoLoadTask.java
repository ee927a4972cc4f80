/*
 * Fetches a JSON document from the configured URL through the module's ContentFetcher. On success
 * it replaces the module's ipInfo with a newly built NamedRegistry, filled by passing every array
 * under resultMap to IpInfoModule.parseEntries. Any failure is caught and printed, and the
 * previous ipInfo stays in place.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IpInfoLoadTask implements Runnable {
    public IpInfoModule module;

    public IpInfoLoadTask(IpInfoModule fork) {
        module = fork;
    }

    @Override
    public final void run() {
        String url = IpConfigProvider.getUrl();
        IpInfoModule module = this.module;
        ContentFetcher fetcher = module.fetcher;
        byte[] fetched = fetcher.fetch(url);
        
        try {
            if (!(TextUtils.isEmpty(url)) && !(ByteArrayUtils.isEmpty(fetched))) {
                String content = new String(fetched);
                JSONObject jsonObject = new JSONObject(content);
                NamedRegistry registry = new NamedRegistry(url);
                // getString throws if ipInfo is missing, so a document without that key aborts the
                // update. Its value is not used.
                jsonObject.getString("ipInfo");
                JSONObject resultMap = jsonObject.optJSONObject("resultMap");
                if (resultMap != null) {
                    Iterator<String> iter = resultMap.keys();

                    while (iter.hasNext()) {
                        String key = iter.next();
                        JSONArray array = resultMap.optJSONArray(key);

                        if (array != null) {
                            IpInfoModule.parseEntries(registry, array);
                        }
                    }
                }

                module.ipInfo = registry;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
