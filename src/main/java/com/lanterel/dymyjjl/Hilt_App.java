/*
 * Application base that injects dependencies once on the first onCreate. It takes the singleton
 * component from its component manager and fills provided from that component's app module through
 * ModuleProvider. It sets the two optional fields to empty and then runs the base onCreate.
 * getComponent returns the same manager's generated component through ComponentProvider.
 */
package com.lanterel.dymyjjl;

import com.garvevia.base.base.BaseApplication;
import com.garvevia.base.di.ModuleProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.Optional;

import app.di.SingletonComponentImpl;

import component.ComponentProvider;

public abstract class Hilt_App extends BaseApplication implements ComponentProvider {
    /**
     * Guards the injection block so that repeated onCreate calls inject only once.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new supplier.IndexedSupplier(20, this));

    @Override
    public final Object getComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl component = (SingletonComponentImpl) this.componentManager.generatedComponent();
            // The cast throws ClassCastException unless this instance is an App.
            BaseApplication app = (App) this;
            app.provided = ModuleProvider.provide(component.getAppModule());
            app.optionalFirst = Optional.empty();
            app.optionalSecond = Optional.empty();
        }
        // The base onCreate runs only after the injected fields have been assigned.
        super.onCreate();
    }
}
