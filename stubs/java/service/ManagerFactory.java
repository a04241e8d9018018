package service;

import modules.AdCloseListener;

import update.UpdateManagerImpl;

/**
 * Stand-in for the provider in Play Core's update component: it builds the update manager for the
 * component's context once and hands out the same one after.
 */
public final class ManagerFactory {
    private final AdCloseListener module;
    private UpdateManagerImpl manager;

    public ManagerFactory(AdCloseListener module) {
        this.module = module;
    }

    public synchronized Object create() {
        if (manager == null) {
            manager = new UpdateManagerImpl(module.context);
        }
        return manager;
    }
}
