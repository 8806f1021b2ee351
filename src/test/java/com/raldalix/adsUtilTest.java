/*
 * Checks adsUtil's static ad ids: the AdMob app id starts as its placeholder literal, and each of
 * the eight values set is then read back through its getter.
 */
package com.raldalix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class adsUtilTest {

    @Test
    public void eachSetterIsReadBackAndAnUnsetIdKeepsItsLiteral() {
        // Asserted before any setter runs, because the setters write static state that later code
        // in the same JVM would still see.
        assertEquals("YOUR_ADMOB_APP_ID", adsUtil.getAdmod_AppID());
        adsUtil.setAdmod_AppID("app");
        adsUtil.setAdmod_BannerID("banner");
        adsUtil.setAdmod_InterstitialID("interstitial");
        // The getter used below has an ID suffix that this setter's name lacks; the names are kept
        // as they stand.
        adsUtil.setAdmod_RewarddVideo("video");
        adsUtil.setAdmod_NativeAdvancedID("advanced");
        adsUtil.setAdmod_NativeExpressAdID("express");
        adsUtil.setStartapp_AppID("startapp");
        adsUtil.setApplovin_AppID("applovin");
        assertEquals("app", adsUtil.getAdmod_AppID());
        assertEquals("banner", adsUtil.getAdmod_BannerID());
        assertEquals("interstitial", adsUtil.getAdmod_InterstitialID());
        assertEquals("video", adsUtil.getAdmod_RewarddVideoID());
        assertEquals("advanced", adsUtil.getAdmod_NativeAdvancedID());
        assertEquals("express", adsUtil.getAdmod_NativeExpressAdID());
        assertEquals("startapp", adsUtil.getStartapp_AppID());
        assertEquals("applovin", adsUtil.getApplovin_AppID());
    }
}
