/*
 * Receives load results; GridFragment adds or replaces rows from them.
 */
package com.bytedance.sdk.dp.grid;

import java.util.List;

public interface GridView {

    void onDataResult(int code, boolean refresh, boolean fromCache, List items);

}
