// Plain stand-in for an ad service's interstitial component: it keeps its settings and reports
// each load request. It loads, shows and pays nothing.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThunkableAdMobInterstitial implements Component {
    public final Map<String, Object> properties = new LinkedHashMap<>();
    /** How many times LoadAd was called. */
    public int loadRequests;

    /** A non-visible component of the form. */
    public ThunkableAdMobInterstitial(Form form) {
    }

    public void AdUnitID(String adUnitId) {
        properties.put("AdUnitID", adUnitId);
    }

    public void TestMode(boolean testMode) {
        properties.put("TestMode", testMode);
    }

    public void LoadAd() {
        loadRequests++;
        System.out.println("ad load request: unit " + properties.get("AdUnitID") + ", test mode " + properties.get("TestMode"));
    }

    @Override
    public String toString() {
        return "ThunkableAdMobInterstitial " + properties;
    }
}
