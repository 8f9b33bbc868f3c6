/*
 * One shared instance holds at most one listener. Each setListener replaces the last one, and
 * returnExitResult calls it directly on the calling thread, or drops the code when none is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands the exit result (0) to the game's listener, if it set one. */
public class ExitEvent {

    public interface Listener {
        void onResult(int code);
    }

    private static final ExitEvent INSTANCE = new ExitEvent();

    private Listener listener;

    public static ExitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnExitResult(int code) {
        if (listener != null) {
            listener.onResult(code);
        }
    }
}
