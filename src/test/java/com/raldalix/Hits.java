package com.raldalix;

import android.util.Log;

import com.raldalix.analytics.sdk.GAnalyticsImpl;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Reads the hits that the Analytics SDK logs under tag GAv4 as it hands them on. */
public final class Hits {

    /** Clears GAnalyticsImpl's statics, which Robolectric keeps between tests. */
    public static void reset() throws Exception {
        for (String name : new String[]{"tracker", "appContext", "cache"}) {
            set(name, null);
        }
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);
    }

    public static void set(String staticField, Object value) throws Exception {
        Field field = GAnalyticsImpl.class.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Waits, at most 20 s, for a hit that holds every given "key=value". */
    public static void await(String... params) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                if (item.msg.startsWith("Hit delivery requested: ")
                        && Arrays.asList(item.msg.substring(24).split(", ")).containsAll(Arrays.asList(params))) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no hit with " + Arrays.toString(params));
            }
            Thread.sleep(50);
        }
    }
}
