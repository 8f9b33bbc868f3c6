/*
 * Reads one setting in two steps: getAssetsFileContent turns a whole asset into UTF-8 text, and
 * getJsonValue takes one top-level key from that text. Malformed JSON also gives an empty string,
 * so an empty result doesn't tell a caller which step failed.
 */
package com.meldatec.sdk.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads configuration from the assets. A missing file or key gives an empty string. */
public class AqyAssetsUtils {

    public static String getAssetsFileContent(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJsonValue(String json, String key) {
        try {
            // optString turns a value that is not a string into its text, so 5 gives "5".
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
