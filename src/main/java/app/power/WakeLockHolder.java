/*
 * Holds one process-wide wake lock reference in a static field, null until assigned.
 */
package app.power;

import android.os.PowerManager;

public final class WakeLockHolder {
    public static PowerManager.WakeLock wakeLock;
}
