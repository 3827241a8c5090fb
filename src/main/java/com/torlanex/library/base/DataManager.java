package com.torlanex.library.base;

/**
 * Process-wide data access point of the base ViewModels; one lazily created instance.
 */
public class DataManager {

    private static volatile DataManager dataManager;

    private DataManager() {
    }

    public static DataManager getDataManager() {
        if (dataManager == null) {
            synchronized (DataManager.class) {
                if (dataManager == null) {
                    dataManager = new DataManager();
                }
            }
        }
        return dataManager;
    }
}
