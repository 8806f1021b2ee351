/*
 * Sends Google Analytics events through one tracker kept in static fields, so every instance
 * shares it. init saves the context, stores the first tracking id in an on-disk cache under UAID,
 * builds the tracker once and reports a version event. Each track method first calls
 * ensureTracker, which retries init with the cached id only when a context was saved but the
 * tracker was not built. If there is still no tracker, the event is dropped. Shown and click
 * events pass a params map that trackEvent turns into category, action and label.
 */
package com.raldalix.analytics.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.raldalix.ad.AdService;
import com.raldalix.util.ACache;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public class GAnalyticsImpl implements IAnalytics {

    private static Tracker tracker;
    private static GoogleAnalytics analytics;
    private static Context appContext;
    private static ACache cache;

    @Override
    public void init(Application application, Context context, String id, String apiKey) {
        // Returns without changing any state when the context or id is missing, so ensureTracker
        // has no context to retry with.
        if (context == null || TextUtils.isEmpty(id)) {
            return ;
        }
        appContext = context;
        // Only the first non-empty id is cached. A later init with another id leaves UAID
        // unchanged for ensureTracker's retries.
        if(cache == null){
            cache = ACache.get(context);
        }
        if(TextUtils.isEmpty(cache.getAsString("UAID"))){
            cache.put("UAID",id);
        }
        // The tracker is built at most once. A later init with a different id still updates
        // appContext but keeps the existing tracker.
        if (tracker == null) {
            try {
                analytics = GoogleAnalytics.getInstance(context);//创建分析对象
                tracker = analytics.newTracker(id);//获取GA的跟踪器对象，开发者可以有多个跟踪器对象
                tracker.enableExceptionReporting(true);
                tracker.enableAdvertisingIdCollection(true);
                tracker.enableAutoActivityTracking(true);
                tracker.setSampleRate(100d);//发送数据的比例，全部发送
                // Sends a BASE_INFO event, so versionCode 42 gives ver = sdk_5_42. The tracker is
                // already set here, so ensureTracker inside trackEvent does nothing.
                setVersion("sdk_5_"+getVersionCode(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 版本号
     */
    private String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionCode = "";
        try {
            // The passed context only supplies the PackageManager, while the package name comes
            // from AdService's context. A failed lookup returns an empty string, giving ver
            // sdk_5_.
            PackageInfo packageInfo = packageManager.getPackageInfo(AdService.getContext().getPackageName(), 0);
            versionCode += packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 设置SDK版本号的
     */
    @Override
    public void setVersion(String v) {
        trackEvent("BASE_INFO", "ver", v);
    }

    /**
     * 设置渠道
     */
    @Override
    public void setChannel(String channel) {
        trackEvent("BASE_INFO", "Channel", channel);
    }

    @Override
    public void trackEvent(String category, Map<String, String> params) {
        ensureTracker();
        if (tracker != null) {
            // Missing keys fall back as follows: type to ct, source to lb, action to type, and
            // label to source. For example, {type:5_banner, source:x} gives action 5_banner and
            // label x.
            String type = params.containsKey("type") ? params.get("type") : "ct";
            String source = params.containsKey("source") ? params.get("source") : "lb";
            String action = params.containsKey("action") ? params.get("action") : type;
            String label = params.containsKey("label") ? params.get("label") : source;
            // setAll also copies every param, url included, onto the hit as extra fields.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setAll(params)
                    .build());
        }
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        ensureTracker();
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .set(action, label)
                    .build());
        }
    }

    @Override
    public void trackShowed(String type, String source, String url) {
        Map<String, String> params = new HashMap<>(3);
        // The 5_ prefix makes type banner arrive as action 5_banner through trackEvent's fallback.
        // The url has no fallback role and is sent only as a raw field.
        params.put("type", "5_" + type);
        params.put("source", source);
        params.put("url", url);
        trackEvent("showed", params);
    }

    @Override
    public void trackAdClick(String type, String source, String url) {
        Map<String, String> params = new HashMap<>(3);
        params.put("type", "5_" + type);
        params.put("source", source);
        params.put("url", url);
        trackEvent("ad_ck", params);
    }

    private void ensureTracker(){
        // Acts only after init has saved a context. It reopens the cache if needed and calls init
        // again with a null application, which init never reads.
        if(tracker == null && appContext != null){
            if(cache == null){
                cache = ACache.get(appContext);
            }
            String id = cache.getAsString("UAID");
            if(!TextUtils.isEmpty(id)){
                init(null,appContext,id,null);
            }
        }
    }
}
