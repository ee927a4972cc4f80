package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Where statistic records wait for upload, keyed by keyCode: updateEntry stores one, hasEntry puts
 * it back to waiting (status 0), isEntryEnabled marks it as being uploaded (status 1).
 */
public interface RecordStore {
    boolean updateEntry(String key, String value);

    boolean hasEntry(String key);

    boolean isEntryEnabled(String key);

    List<Map<String, String>> getEntries();

    long getCount();

    boolean remove(String key);
}
