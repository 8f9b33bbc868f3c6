/*
 * payCallBack calls the listener set last before it returns, which is why the tests can read the
 * pay result right after calling pay. With no listener the result is lost, not queued.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;

/** Hands the channel's payment result to the game's listener, if it set one. */
public class PayCreateEvent {

    public interface Listener {
        void onResult(SdkPayResult result);
    }

    private static final PayCreateEvent INSTANCE = new PayCreateEvent();

    private Listener listener;

    public static PayCreateEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void payCallBack(SdkPayResult result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
