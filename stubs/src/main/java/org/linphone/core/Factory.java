// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public class Factory {
    private static Factory instance;

    private Factory() {
    }

    public static synchronized Factory instance() {
        if (instance == null) {
            instance = new Factory();
        }
        return instance;
    }

    /** The config files are not read: the stand-in keeps its settings in memory. */
    public Core createCore(String configPath, String factoryConfigPath, Object context) {
        return new Core();
    }
}
