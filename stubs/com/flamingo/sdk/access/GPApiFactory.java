// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

import android.content.Context;

public class GPApiFactory {

    /** The handle given to every caller; a test may put its own here. */
    public static IGPApi sApi = new StandInGPApi();

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(sApi);
    }
}
