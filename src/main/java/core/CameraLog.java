package core;

import android.util.Log;

import java.util.Arrays;

/** The camera's log: level 0 debug, 1 info, 2 warning, 3 error (Android's 3 to 6). */
public final class CameraLog {
    public static void log(int level, Object[] parts) {
        Log.println(level + 3, "CameraView", Arrays.deepToString(parts));
    }
}
