/*
 * Keeps one static Context for the ad code and starts analytics. init stores the given context
 * before it builds a GAnalyticsImpl, initialises it with the id and key, and sets its channel.
 * initAtApplication stores only the Application. Whichever call ran last decides what getContext
 * returns.
 */
package com.raldalix.ad;

import android.app.Application;
import android.content.Context;

import com.raldalix.analytics.sdk.GAnalyticsImpl;
import com.raldalix.analytics.sdk.IAnalytics;

public class AdService {

    private static Context context;

    public static void init(Application app, Context context, String channel, String id, String apiKey) {
        // Kept first: GAnalyticsImpl's version tag reads getContext().
        AdService.context = context;
        IAnalytics analytics = new GAnalyticsImpl();
        analytics.init(app, context, id, apiKey);
        analytics.setChannel(channel);
    }

    public static void initAtApplication(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }
}
