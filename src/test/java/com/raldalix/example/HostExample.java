package com.raldalix.example;

import android.app.Application;
import android.util.Log;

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
        for (int i = 0; i < 200 && delivered() < 2; i++) {
            Thread.sleep(100);
        }
    }

    private static long delivered() {
        return ShadowLog.getLogsForTag("GAv4").stream()
                .filter(item -> item.msg.startsWith("Hit delivery requested") && item.msg.contains("ec=BASE_INFO"))
                .count();
    }
}
