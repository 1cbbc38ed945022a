// Stand-in for the Egret engine's Android runtime: the callback of a game's call to the app.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
