/*
 * Here returnInitResult carries the role upload code. The tested adapter calls it once per upload,
 * so five reports after init give six results in all; without a listener the code is dropped.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands the role upload result (0) to the game's listener, if it set one. */
public class SubmitRoleEvent {

    public interface Listener {
        void onResult(int code);
    }

    private static final SubmitRoleEvent INSTANCE = new SubmitRoleEvent();

    private Listener listener;

    public static SubmitRoleEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnInitResult(int code) {
        if (listener != null) {
            listener.onResult(code);
        }
    }
}
