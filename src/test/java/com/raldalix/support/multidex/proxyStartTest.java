/*
 * Checks proxyStart's two entry points through the context they leave in AdService and the hits
 * they log.
 */
package com.raldalix.support.multidex;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.raldalix.Hits;
import com.raldalix.ad.AdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class proxyStartTest {

    private Application app;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Hits.reset();
        app = RuntimeEnvironment.getApplication();
        // The base context differs from the Application, so assertSame can tell which argument was
        // stored.
        context = app.getBaseContext();
    }

    @Test
    public void adServiceStartsTheTrackerAndSendsVersionAndChannel() throws Exception {
        // Hits.await polls for up to 20 s, since the hits are logged on another thread.
        proxyStart.AdService(app, context);
        assertSame(context, AdService.getContext());
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // The expected label is sdk_5_ followed by the versionCode of the test package, as
        // reported by the package manager.
        Hits.await("tid=YOUR_APP_ID", "ec=BASE_INFO", "ea=ver", "el=sdk_5_" + versionCode);
        // The channel hit is labelled CHE.
        Hits.await("tid=YOUR_APP_ID", "ec=BASE_INFO", "ea=Channel", "el=CHE");
    }

    @Test
    public void analyticsServiceKeepsTheApplication() {
        proxyStart.AnalyticsService(app, context);
        // AnalyticsService stores the Application, not the context passed beside it.
        assertSame(app, AdService.getContext());
    }
}
