/*
 * A single shared listener slot: setListener replaces any earlier listener, and returnInitResult
 * calls it synchronously. A listener set after init has reported therefore misses that result, and
 * a null result is passed on unchecked.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;

/** Hands the channel's init result to the game's listener, if it set one. */
public class InitEvent {

    public interface Listener {
        void onResult(SdkInitResult result);
    }

    private static final InitEvent INSTANCE = new InitEvent();

    private Listener listener;

    public static InitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnInitResult(SdkInitResult result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
