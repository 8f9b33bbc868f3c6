// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
    void onPayFinish(GPPayResult gpPayResult);
}
