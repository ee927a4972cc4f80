/*
 * Reads the serving and neighbouring cell data through the TelephonyManager of a TelephonyHolder
 * and offers checks on it: whether two cell locations share an id, whether a cell record has
 * plausible values, whether signal strength moved enough to matter, and which MCC and MNC the
 * operator string holds. getCellLocation also records in the static flag cellInvalid whether the
 * last read looked broken while a ready SIM with a subscriber id was present and airplane mode was
 * off. Each telephony read swallows its exceptions and falls back to an empty or default value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * 小区信息。
 */

public final class CellUtils {

    /**
     * Written only by getCellLocation and never reset elsewhere in this class. It keeps its old
     * value when the SIM or subscriber check fails, so it reflects the latest read that passed
     * those checks or threw.
     */
    public static boolean cellInvalid;

    @SuppressLint("NewApi")
    public static boolean isAirplaneModeOn(Context context) {
        boolean state = false;

        try {
            // API 17 moved the airplane-mode setting to Settings.Global, so older releases read it
            // from Settings.System. A missing setting or any other failure leaves the result
            // false.
            state = Build.VERSION.SDK_INT >= 17 ?
                    Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on") == 1 :
                    Settings.System.getInt(context.getContentResolver(), "airplane_mode_on") == 1;
        } catch (Throwable ignored) {
        }

        return state;
    }

    public static List<NeighboringCellInfo> getNeighboringCells(TelephonyHolder holder) {
        TelephonyManager tm = holder.getTelephonyManager();
        if (tm != null) {
            try {
                // Any exception from the platform call gives the same empty immutable list as a
                // missing manager.
                return tm.getNeighboringCellInfo();
            } catch (Exception ignored) {
            }
        }

        return Collections.emptyList();
    }

    public static CellLocation getCellLocation(TelephonyHolder holder) {

        TelephonyManager tm = holder.getTelephonyManager();
        if (tm != null) {
            try {
                CellLocation location = tm.getCellLocation();

                // The validity flag is only updated for a ready SIM with a subscriber id. If
                // reading the id throws, subId stays true, so only an id that reads as empty skips
                // the update.
                final boolean simOk = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
                boolean subId = true;
                try {
                    subId = !TextUtils.isEmpty(tm.getSubscriberId());
                } catch (Exception ignored) {
                }

                if (simOk && subId) {
                    // The read counts as invalid when the location is null, is a GSM location with
                    // cid and lac both 0, or has a negative id, unless airplane mode is on. For
                    // example, a GsmCellLocation with cid -1 outside airplane mode sets the flag
                    // true.
                    cellInvalid = (location == null || isEmptyCell(location) || getCellId(location) < 0) &&
                            !isAirplaneModeOn(holder.context);
                }

                return location;
            } catch (Exception e) {
                // Any failure while reading marks the data invalid and falls through to the empty
                // location.
                cellInvalid = true;
            }
        }

        return CellLocation.getEmpty();
    }

    public static boolean isEmptyCell(CellLocation location) {
        boolean empty = false;
        try {
            // Only GSM locations can be empty here: other subclasses fail the cast and report
            // false. getCellLocation checks for null before calling this.
            final GsmCellLocation cell = (GsmCellLocation) location;
            empty = cell.getCid() == 0 && cell.getLac() == 0;
        } catch (ClassCastException ignored) {
        }
        return empty;
    }

    /**
     * 获取Cdma/Gsm基站信息。
     *
     * @param location 基站信息。
     * @return 返回基站Id。
     */
    public static int getCellId(CellLocation location) {
        if (location instanceof CdmaCellLocation) {
            // For CDMA the base station id serves as the cell id.
            return ((CdmaCellLocation) location).getBaseStationId();
        } else {
            try {
                return ((GsmCellLocation) location).getCid();
            } catch (Exception e) {
                // Anything that is neither CDMA nor GSM, including null, fails the cast or the
                // call and yields -1, which getCellLocation treats as invalid.
                return -1;
            }
        }
    }

    @SuppressLint("NewApi")
    public static boolean isSameCell(CellLocation oldLocation, CellLocation newLocation) {

        if (ObjectUtils.isAnyNull(oldLocation, newLocation)) {
            return false;
        }

        // Locations of different subclasses never match, even when their ids agree.
        if (oldLocation.getClass() != newLocation.getClass()) {
            return false;
        }

        if (oldLocation instanceof GsmCellLocation) {
            GsmCellLocation oldGsmLocation = (GsmCellLocation) oldLocation;
            GsmCellLocation newGsmLocation = (GsmCellLocation) newLocation;
            // Only the cell id is compared, not the LAC, so equal cids in different areas count as
            // the same cell.
            if (oldGsmLocation.getCid() == newGsmLocation.getCid()) {
                return true;
            }
        } else if (oldLocation instanceof CdmaCellLocation) {
            CdmaCellLocation oldCdmaLocation = (CdmaCellLocation) oldLocation;
            CdmaCellLocation newCdmaLocation = (CdmaCellLocation) newLocation;

            if (oldCdmaLocation.getBaseStationId() == newCdmaLocation.getBaseStationId()) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("NewApi")
    public static boolean isValidCell(CellInfoWrapper data) {
        // A null wrapper is invalid; otherwise the wrapper's fields go through the same rules as
        // raw values.
        if (ObjectUtils.isNull(data)) {
            return false;
        }

        return isValidCellInfo(data.cellType, data.signal, data.mnc, data.mcc, data.cid);
    }

    public static boolean isValidCellInfo(int cellType, int signal, int mnc, int mcc, int cid) {
        if (isCdma(cellType)) {
            // CDMA records need a non-negative signal and mnc, an mcc in 0..65535 and a cid in
            // 1..65535.
            return signal >= 0 && mnc >= 0 &&
                    mcc >= 0 &&
                    mcc <= 65535 &&
                    cid > 0 && cid <= 65535 &&
                    !(mnc == 0 && mcc == 0 && cid == 0);
        }

        // Other types need an mcc in 1..65534, a positive cid that is none of the listed excluded
        // values, and a non-negative signal and mnc. For example, signal 20, mnc 1, mcc 310 and
        // cid 12345 pass, while cid 65535 fails.
        return signal >= 0 && mnc >= 0 && mcc > 0 &&
                mcc < 65535 && cid != 268435455 &&
                cid != Integer.MAX_VALUE &&
                cid != 50594049 &&
                cid != 65535 &&
                cid > 0 && cid != 65535 &&
                cid > 0;
    }

    public static boolean isSignalChanged(int cellType, SignalStrength oldSignal, SignalStrength newSignal) {

        // Missing data on either side is always reported as a change.
        if (oldSignal == null || newSignal == null) {
            return true;
        }

        // GSM needs a gap above 3 in raw GSM strength, and CDMA a gap above 6 dBm. GSM readings of
        // 10 and 14 differ by 4, so they count as changed. Other types never count as changed.
        final int base = Math.abs(getSignalDifference(cellType, oldSignal, newSignal));
        if (isGsm(cellType)) {
            return base > 3;
        }
        if (isCdma(cellType)) {
            return base > 6;
        }

        return false;
    }

    /**
     * CellType是否属于Gsm。
     *
     * @param cellType 基站信息。
     */
    public static boolean isGsm(int cellType) {
        return (cellType == 1);
    }

    /**
     * CellType是否属于Cdma。
     *
     * @param cellType 基站信息。
     */
    public static boolean isCdma(int cellType) {
        return (cellType == 2);
    }

    /**
     * 获取信号数值。
     *
     * @param cellType  通信类型。
     * @param signal    信号数值。
     * @param rawSignal 运行时的信号数值。
     * @return 返回信号误差。
     */
    public static int getSignalDifference(int cellType, SignalStrength rawSignal, SignalStrength signal) {

        try {
            if (isGsm(cellType)) {
                // The difference is rawSignal minus signal. A failed read returns 0, which
                // isSignalChanged treats as no change.
                return (rawSignal.getGsmSignalStrength() - signal.getGsmSignalStrength());
            } else if (isCdma(cellType)) {
                return (rawSignal.getCdmaDbm() - signal.getCdmaDbm());
            }
        } catch (Throwable ignored) {
        }

        return 0;
    }

    public static void parseMccMnc(@NonNull TelephonyManager tm, @NonNull int[] params) {
        final String operator = tm.getNetworkOperator();
        // The MCC comes from the first three digits and the MNC from the next two. Only five
        // characters are read, so "310260" gives 310 and 26.
        if (operator != null && operator.length() >= 5) {

            try {
                // params needs room for two ints: index 0 receives the MCC and index 1 the MNC.
                params[0] = Integer.parseInt(operator.substring(0, 3));
                params[1] = Integer.parseInt(operator.substring(3, 5));
                return;
            } catch (Throwable e) {
                e.toString();
            }
        }

        // 无法解析时使用默认值
        params[0] = 460;
        // A short, null or non-numeric operator string ends here with fixed defaults. These
        // overwrite params[0] even when it was already parsed before the MNC failed.
        params[1] = 0;
    }

}
