// Stand-in for the content SDK's HTTP callback contract.
package com.bytedance.sdk.dp.internal.http;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(NetCall call, IOException e);

    void onResponse(NetCall call, MapTypeReference response);
}
