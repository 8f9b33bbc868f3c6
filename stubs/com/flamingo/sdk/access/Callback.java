// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public interface Callback {
    void onCallBack(IGPApi igpApi);
}
