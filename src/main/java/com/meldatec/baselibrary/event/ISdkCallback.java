/*
 * run takes and returns nothing, so any data the work needs lives in the implementing object.
 */
package com.meldatec.baselibrary.event;

/** A piece of SDK work handed to a thread. */
public interface ISdkCallback {
    void run();
}
