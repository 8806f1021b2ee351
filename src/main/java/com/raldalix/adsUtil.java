/*
 * Holds ad identifiers in static fields shared across the process, each with its own setter and
 * getter. Setters overwrite the value without checks, so the last call wins and every later read
 * sees it.
 */
package com.raldalix;

public class adsUtil {
    private static String admod_AppID = "YOUR_ADMOB_APP_ID";//Admod应用id
    private static String admod_BannerID = "YOUR_ADMOB_BANNER_ID";//AdmodBanner广告id
    private static String admod_InterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";//Interstitial广告id
    /**
     * These three ids and the two other network ids below start empty, unlike the three above, so
     * their getters return an empty string until the matching setter runs.
     */
    private static String admod_RewarddVideoID = "";//RewarddVideo广告id
    private static String admod_NativeAdvancedID = "";//NativeAdvanced广告id
    private static String admod_NativeExpressAdID = "";//NativeExpressAd广告id

    private static String startapp_AppID = "";//Start广告Id

    private static String applovin_AppID = "";//AppLovin广告Id

    /**
     * Each setter stores its argument as given, including null or empty, and the matching getter
     * then returns exactly that.
     */
    public static void setAdmod_AppID(String id){
        admod_AppID = id;
    }
    public static void setAdmod_BannerID(String id){
        admod_BannerID = id;
    }
    public static void setAdmod_InterstitialID(String id){
        admod_InterstitialID = id;
    }
    /**
     * This setter's name has no ID suffix, but it writes the same field that
     * getAdmod_RewarddVideoID reads.
     */
    public static void setAdmod_RewarddVideo(String id){
        admod_RewarddVideoID = id;
    }
    public static void setAdmod_NativeAdvancedID(String id){
        admod_NativeAdvancedID = id;
    }
    public static void setAdmod_NativeExpressAdID(String id){
        admod_NativeExpressAdID = id;
    }

    public static String getAdmod_AppID(){return admod_AppID;}
    public static String getAdmod_BannerID(){return admod_BannerID;}
    public static String getAdmod_InterstitialID(){return admod_InterstitialID;}
    public static String getAdmod_RewarddVideoID(){return admod_RewarddVideoID;}
    public static String getAdmod_NativeAdvancedID(){return admod_NativeAdvancedID;}
    public static String getAdmod_NativeExpressAdID(){return admod_NativeExpressAdID;}

    public static void setStartapp_AppID(String id){
        startapp_AppID = id;
    }
    public static String getStartapp_AppID(){return startapp_AppID;}

    public static void setApplovin_AppID(String id){
        applovin_AppID = id;
    }
    public static String getApplovin_AppID(){return applovin_AppID;}
}
