// Stand-in for the content SDK's connectivity listener: told the old and new network type (0 none, 1 wifi, 2 mobile).
package com.bytedance.sdk.dp.act;

public abstract class ConnectivityListener {
    public abstract void onNetworkChanged(int old, int current);
}
