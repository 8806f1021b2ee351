/*
 * Robolectric tests of GAnalyticsImpl that judge it only by the hits it logs under GAv4. Each test
 * first clears the implementation's statics and puts the Application into AdService. It then calls
 * init with an id and waits for a hit whose parameters match.
 */
package com.raldalix.analytics.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.raldalix.Hits;
import com.raldalix.ad.AdService;
import com.raldalix.util.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GAnalyticsImplTest {

    private Application app;
    /**
     * JUnit makes a new instance for each test, but the tracker, context and cache live in
     * statics, which setUp clears.
     */
    private final GAnalyticsImpl analytics = new GAnalyticsImpl();

    @Before
    public void setUp() throws Exception {
        Hits.reset();
        app = RuntimeEnvironment.getApplication();
        // Set before any init, because the version tag that init sends reads
        // AdService.getContext().
        AdService.initAtApplication(app);
    }

    @Test
    public void eventsSendTheirCategoryActionAndLabel() throws Exception {
        analytics.init(app, app, "UA-1", null);
        analytics.trackEvent("cat", "act", "lab");
        // The category, action and label travel as the hit's ec, ea and el fields.
        Hits.await("ec=cat", "ea=act", "el=lab");

        Map<String, String> params = new HashMap<>();
        params.put("action", "a");
        params.put("label", "l");
        params.put("type", "t");
        params.put("source", "s");
        // With a map, the action and label keys fill ea and el.
        analytics.trackEvent("full", params);
        Hits.await("ec=full", "ea=a", "el=l");
        params.remove("action");
        params.remove("label");
        // With no action or label, type fills ea and source fills el.
        analytics.trackEvent("typed", params);
        Hits.await("ec=typed", "ea=t", "el=s");
        analytics.trackEvent("bare", new HashMap<>());
        // With an empty map the hit still carries the fixed values ct and lb.
        Hits.await("ec=bare", "ea=ct", "el=lb");
    }

    @Test
    public void adsShownAndClickedAreSentWithTheirType() throws Exception {
        analytics.init(app, app, "UA-1", null);
        analytics.trackShowed("banner", "admob", "u");
        analytics.trackAdClick("video", "startapp", "u");
        // A shown ad goes out as category showed and a click as ad_ck. The type gets a 5_ prefix,
        // and the source becomes the label.
        Hits.await("ec=showed", "ea=5_banner", "el=admob");
        Hits.await("ec=ad_ck", "ea=5_video", "el=startapp");
    }

    @Test
    public void theFirstIdIsKeptAndBringsTheTrackerBack() throws Exception {
        analytics.init(app, app, "UA-1", null);
        // A second init with another id leaves the running tracker on UA-1.
        analytics.init(app, app, "UA-2", null);
        analytics.trackEvent("c", "same", "l");
        Hits.await("tid=UA-1", "ea=same");

        // With the tracker cleared, the next init starts over on UA-2 and sends its ver hit, while
        // the cached UAID stays UA-1.
        Hits.set("tracker", null);
        analytics.init(app, app, "UA-2", null);
        Hits.await("tid=UA-2", "ea=ver");
        assertEquals("UA-1", ACache.get(app).getAsString("UAID"));

        Hits.set("tracker", null);
        // With no tracker, trackEvent brings one back from the cached id, so this hit goes out
        // under UA-1.
        analytics.trackEvent("c", "back", "l");
        Hits.await("tid=UA-1", "ea=back");
    }

    @Test
    public void anEmptyIdOrNoContextStartsNothing() throws Exception {
        // An empty id and a null context each leave the tracker unstarted, so the before event is
        // never logged.
        analytics.init(app, app, "", null);
        analytics.init(app, null, "UA-0", null);
        analytics.trackEvent("c", "before", "l");
        analytics.init(app, app, "UA-1", null);
        analytics.trackEvent("c", "after", "l");
        Hits.await("tid=UA-1", "ea=after");
        assertEquals("UA-1", ACache.get(app).getAsString("UAID"));
        // Scanned only after the UA-1 hit is seen, so any earlier hit would already be in the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            assertFalse(item.msg, item.msg.contains("ea=before"));
        }
    }
}
