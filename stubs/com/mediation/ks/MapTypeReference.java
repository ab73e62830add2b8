// Stand-in for the Kuaishou draw view's listener in the com.mediation.ks mediation SDK (not served): failures and
// events arrive as codes.
package com.mediation.ks;

public interface MapTypeReference {
    void onFailure(int code);

    void onEvent(int code);
}
