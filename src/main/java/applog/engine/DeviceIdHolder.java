/*
 * Static holder for a shared CdidProvider instance that callers use to obtain the cdid.
 */
package applog.engine;

public abstract class DeviceIdHolder {
  public static ValueProvider<String> cdidProvider = new CdidProvider();
}
