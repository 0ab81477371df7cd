/*
 * Application subclass that, once onCreate runs, keeps itself in a static field and builds the
 * Dagger component from an AppModule given this instance, so code without a context can reach
 * both.
 */
package ru.pelvovia.app.client;

import android.app.Application;
import android.content.Context;

import ru.pelvovia.app.client.di.AppComponent;
import ru.pelvovia.app.client.di.AppModule;
import ru.pelvovia.app.client.di.DaggerAppComponent;

public class App extends Application {

    private static App instance;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
