// Stand-in for the Egret engine's Android runtime: a root layout in place of the game's view, and
// the external interface between the game and the app, where callFromGame stands for the game's
// egret.ExternalInterface.call(name, message).
package org.egret.egretnativeandroid;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

public class EgretNativeAndroid {
    private final FrameLayout rootFrameLayout;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    /** What the game has received, "name message" each. */
    public final List<String> received = new ArrayList<>();

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String message) {
        System.out.println("game <- " + name + " " + message);
        received.add(name + " " + message);
    }

    public void callFromGame(String name, String message) {
        System.out.println("game -> " + name + " " + message);
        externalInterfaces.get(name).callback(message);
    }
}
