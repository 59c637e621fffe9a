/*
 * Application class that creates one analytics Tracker per TrackerType on first request and caches
 * it, so later lookups of that type return the same instance.
 */
package com.privanex.colorjump;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    private HashMap<TrackerType, Tracker> mTrackers = new HashMap<TrackerType, Tracker>();

    /**
     * Synchronized, so two threads asking for the same type at once cannot create two trackers and
     * overwrite the cached one.
     */
    final synchronized Tracker getTracker(TrackerType trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            // APP_TRACKER and every type other than GLOBAL_TRACKER are built from XML resources.
            // GLOBAL_TRACKER is built from a property id string.
            if(trackerId == TrackerType.APP_TRACKER){
                t =  analytics.newTracker(R.xml.app_tracker);
            }
            else {
                if(trackerId == TrackerType.GLOBAL_TRACKER) {
                    t = analytics.newTracker("UA-00000000-0");
                } else {
                    t =  analytics.newTracker(R.xml.ecommerce_tracker);
                }
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }
}
