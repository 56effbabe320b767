/*
 * Static holder exposing infoMap, a HashMap created empty when the class initializes; nothing in
 * this class adds entries to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreInfo {

    public static final HashMap infoMap;

    static {
        new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        infoMap = new HashMap<>();
        // Reads the current process's UID and PID through android.os.Process during class
        // initialization.
        TextUtil.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("PlayCoreVersion");
    }

}
