/*
 * Registers a new ActivityTrackingCallbacks on the application each time create runs, then returns
 * the shared CurrentActivityTracker singleton. It declares no dependencies, so it does not wait on
 * other initializers.
 */
package com.revenuecat.purchases.utils;

import android.app.Application;
import android.content.Context;

import java.util.List;

import unnamed.ActivityTrackingCallbacks;
import unnamed.ComponentInitializer;
import unnamed.CurrentActivityTracker;
import unnamed.EmptyItemList;

public final class CurrentActivityTrackerInitializer implements ComponentInitializer {
    @Override
    public final List dependencies() {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        CurrentActivityTracker instance;
        context.getClass();
        instance = CurrentActivityTracker.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(new ActivityTrackingCallbacks());
        return instance;
    }
}
