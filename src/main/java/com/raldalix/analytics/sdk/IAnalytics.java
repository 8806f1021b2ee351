/*
 * Declares an analytics tracker that is set up with an id and key, tagged with a version and
 * channel, and that sends events, ad impressions and ad clicks.
 */
package com.raldalix.analytics.sdk;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public interface IAnalytics {

    void init(Application application, Context context, String id, String apiKey);

    void setVersion(String v);

    void setChannel(String channel);

    void trackEvent(String category, Map<String, String> params);

    void trackEvent(String category, String action, String label);

    void trackShowed(String type, String source, String url);

    void trackAdClick(String type, String source, String url);
}
