package utils;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

/** The game's external interface on the engine: calls from the game by name, messages to it. */
public class EgretExternalInterface {
    private final EgretNativeAndroid nativeAndroid;

    public EgretExternalInterface(EgretNativeAndroid nativeAndroid) {
        this.nativeAndroid = nativeAndroid;
    }

    /** Runs callback with the message whenever the game calls egret.ExternalInterface.call(name, message). */
    public void register(String name, INativePlayer.INativeInterface callback) {
        nativeAndroid.setExternalInterface(name, callback);
    }

    /** Hands message to the game's egret.ExternalInterface.addCallback(name, ...). */
    public void send(String name, String message) {
        nativeAndroid.callExternalInterface(name, message);
    }
}
