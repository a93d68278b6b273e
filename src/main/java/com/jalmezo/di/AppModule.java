/*
 * Holds the application-wide Context that ContextProvider hands to every binding needing one.
 */
package com.jalmezo.di;

import android.content.Context;

public class AppModule {
    private final Context applicationContext;

    public AppModule(Context context) {
        super();
        // Keeps the application context rather than the argument, so passing an Activity here does
        // not keep that Activity alive through the graph.
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
