/*
 * Holds a fixed copy of Wi-Fi scan results together with the time they were taken.
 */
package unnamed;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WifiScanSnapshot extends BaseScanSnapshot {

    public static final WifiScanSnapshot EMPTY = new WifiScanSnapshot(Collections.<ScanResult>emptyList(), 0L);

    public final List<ScanResult> scanResults;

    public final long timestamp;

    public WifiScanSnapshot(final List<ScanResult> scanResults, final long timestamp) {
        this.timestamp = timestamp;
        // Copying the list keeps later changes to the caller's list out of the snapshot.
        this.scanResults = new ArrayList<>(scanResults);
    }

    public final List<ScanResult> getScanResults() {
        return Collections.unmodifiableList(scanResults);
    }

    public final boolean isRecent(long currentTimestamp) {
        // Uses the same unit as timestamp: with timestamp 1000, a current time of 60999 is recent,
        // but 61000 is not.
        return currentTimestamp - timestamp < 60000L;
    }
}
