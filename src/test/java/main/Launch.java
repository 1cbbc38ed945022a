package main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: MainActivity under Robolectric, then the game's calls from the file that -Dcalls
 * names, one "name message" a line, each followed by a few seconds of the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (!line.isBlank()) {
                String[] call = line.trim().split(" ", 2);
                activity.nativeAndroid.callFromGame(call[0], call.length > 1 ? call[1] : "");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
        }
    }
}
