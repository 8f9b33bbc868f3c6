/*
 * One process-wide listener slot, replaced by each setListener. Here returnLoginResult carries the
 * logout code, which the tested adapter sends as 0; the code is dropped when no listener is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a logout (result 0) to the game's listener, if it set one. */
public class UserLogoutEvent {

    public interface Listener {
        void onResult(int code);
    }

    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();

    private Listener listener;

    public static UserLogoutEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnLoginResult(int code) {
        if (listener != null) {
            listener.onResult(code);
        }
    }
}
