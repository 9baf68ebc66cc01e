/*
 * Runs first in the process: publishes the Application as the global Context, then builds the
 * repository over the single app database, whose holder needs a Context.
 */
package com.jarsilio.android.autoautorotate;

import android.app.Application;

import com.jarsilio.android.autoautorotate.applist.AppDatabase;

import unnamed.AppGlobals;
import unnamed.AppRepository;

/**
 * Sets the application Context and the app repository before any other code runs.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.context = this;
        AppGlobals.repository = new AppRepository(AppDatabase.instanceHolder.get(this));
    }
}
