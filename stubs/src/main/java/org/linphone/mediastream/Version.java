// Stand-in for linphone-sdk 4.x (org.linphone.mediastream.Version): only the members this app calls.
package org.linphone.mediastream;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class Version {
    private Version() {
    }

    public static List<String> getCpuAbis() {
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }
}
