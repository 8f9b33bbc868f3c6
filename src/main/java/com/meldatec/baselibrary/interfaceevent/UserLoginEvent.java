/*
 * startLogin only forwards the code and the map, synchronously, to the listener set last, or drops
 * them when none is set; the listener gets the same map object. On success the tested adapter
 * fills the keys login_extend, channel_uid, game_uin and token.
 */
package com.meldatec.baselibrary.interfaceevent;

import java.util.Map;

/** Hands the login result (0 with the user's data, 1 with none) to the game's listener, if it set one. */
public class UserLoginEvent {

    public interface Listener {
        void onResult(int code, Map<String, String> data);
    }

    private static final UserLoginEvent INSTANCE = new UserLoginEvent();

    private Listener listener;

    public static UserLoginEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startLogin(int code, Map<String, String> data) {
        if (listener != null) {
            listener.onResult(code, data);
        }
    }
}
