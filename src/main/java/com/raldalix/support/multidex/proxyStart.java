/*
 * Static hooks that pass start-up to AdService: AdService calls init with fixed arguments,
 * AnalyticsService calls initAtApplication, and AnalyticsManager is empty.
 */
package com.raldalix.support.multidex;

import android.app.Application;
import android.content.Context;

import com.raldalix.ad.AdService;

public class proxyStart {

    public static void AnalyticsManager() {
    }

    public static void AdService(Application app, Context context) {
        AdService.init(app, context, "CHE", "YOUR_APP_ID","NsIqgqieP/pb1RYysuEFWg==");
    }

    public static void AnalyticsService(Application app, Context context) {
        AdService.initAtApplication(app);
    }
}
