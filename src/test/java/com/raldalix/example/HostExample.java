package com.raldalix.example;

import android.app.Application;
import android.util.Log;

import com.raldalix.Hits;
import com.raldalix.support.multidex.proxyStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The host app's part: its Application starts the SDK, as its onCreate would. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void onCreate() throws InterruptedException {
        ShadowLog.stream = System.out;
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);
        Application app = RuntimeEnvironment.getApplication();

        proxyStart.AnalyticsService(app, app);
        proxyStart.AdService(app, app);

        // The SDK logs the start's two hits on its own thread.
        Hits.await("ec=BASE_INFO", "ea=ver");
        Hits.await("ec=BASE_INFO", "ea=Channel");
    }
}
