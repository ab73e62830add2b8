/*
 * Collects details of the cells reported by TelephonyManager into a JSON array, one object per
 * distinct cell identity. GSM, LTE, WCDMA and CDMA cells each get their own field set, and other
 * cell types are skipped. A failure on one cell only skips that cell, while a SecurityException
 * from getAllCellInfo yields an empty array.
 */
package applog.engine;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@TargetApi(23) public class CellInfoCollector extends InfoCollector {
  public CellInfoCollector(TrackingSdk sdk) {
    super(null);
  }

  /**
   * Returns null only for a null context; otherwise the result is a non-null array, possibly
   * empty.
   */
  @Override public JSONArray collectCellInfo(Context context) {
    if (context == null) {
      return null;
    }
    Context app = context.getApplicationContext();
    JSONArray array = new JSONArray();
    TelephonyManager mTelephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    try {
      List<CellInfo> allCells = mTelephonyManager.getAllCellInfo();
      // Identities already written; contains relies on CellIdentity.equals, so a cell listed twice
      // is emitted once.
      List<CellIdentity> handled = new ArrayList<>();
      // A null cell list, e.g. when no cell info is available, returns the empty array.
      if (allCells == null) {
        return array;
      }
      for (int i = 0; i < allCells.size(); i++) {
        try {
          CellInfo cell = allCells.get(i);
          // GSM cells give cell id, location area code, signal strength in dBm, and country and
          // network codes; getters that have no value return Integer.MAX_VALUE, which is written
          // as is.
          if (cell instanceof CellInfoGsm) { // 2G
            CellSignalStrengthGsm cellSignal = ((CellInfoGsm) cell).getCellSignalStrength();
            CellIdentityGsm cellIdentity = ((CellInfoGsm) cell).getCellIdentity();
            if (handled.contains(cellIdentity)) {
              continue;
            }
            JSONObject cellObject = new JSONObject();
            cellObject.put("cellId", cellIdentity.getCid());
            cellObject.put("lac", cellIdentity.getLac());
            cellObject.put("dbm", cellSignal.getDbm());
            cellObject.put("mcc", cellIdentity.getMcc());
            cellObject.put("mnc", cellIdentity.getMnc());
            array.put(cellObject);
            handled.add(cellIdentity);
          } else if (cell instanceof CellInfoLte) { // 4G
            CellSignalStrengthLte cellSignal = ((CellInfoLte) cell).getCellSignalStrength();
            CellIdentityLte cellIdentity = ((CellInfoLte) cell).getCellIdentity();
            if (handled.contains(cellIdentity)) {
              continue;
            }
            JSONObject cellObject = new JSONObject();
            cellObject.put("cellId", cellIdentity.getCi());
            cellObject.put("tac", cellIdentity.getTac());
            cellObject.put("dbm", cellSignal.getDbm());
            cellObject.put("mcc", cellIdentity.getMcc());
            cellObject.put("mnc", cellIdentity.getMnc());
            array.put(cellObject);
            handled.add(cellIdentity);
          } else if (cell instanceof CellInfoWcdma) { // 3G
            CellSignalStrengthWcdma cellSignal = ((CellInfoWcdma) cell).getCellSignalStrength();
            CellIdentityWcdma cellIdentity = ((CellInfoWcdma) cell).getCellIdentity();
            if (handled.contains(cellIdentity)) {
              continue;
            }
            JSONObject cellObject = new JSONObject();
            cellObject.put("cellId", cellIdentity.getCid());
            cellObject.put("lac", cellIdentity.getLac());
            cellObject.put("dbm", cellSignal.getDbm());
            cellObject.put("psc", cellIdentity.getPsc());
            cellObject.put("mcc", cellIdentity.getMcc());
            cellObject.put("mnc", cellIdentity.getMnc());
            array.put(cellObject);
            handled.add(cellIdentity);
          } else if (cell instanceof CellInfoCdma) {
            CellSignalStrengthCdma cellSignal = ((CellInfoCdma) cell).getCellSignalStrength();
            CellIdentityCdma cellIdentity = ((CellInfoCdma) cell).getCellIdentity();
            if (handled.contains(cellIdentity)) {
              continue;
            }
            JSONObject cellObject = new JSONObject();
            cellObject.put("nid", cellIdentity.getNetworkId());
            cellObject.put("sid", cellIdentity.getSystemId());
            cellObject.put("bid", cellIdentity.getBasestationId());
            cellObject.put("dbm", cellSignal.getDbm());
            array.put(cellObject);
            handled.add(cellIdentity);
          }
        } catch (Exception e) {
          // The error is printed and the loop moves on to the next cell, keeping entries already
          // added.
          e.printStackTrace();
        }
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    }
    return array;
  }
}
