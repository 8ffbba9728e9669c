// Stand-in for the B4A Phone library: the device's settings, its line number and the wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static String GetSettings(String setting) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
        return v == null ? "" : v;
    }

    public static class PhoneId {
        /** The line's number, or "" when the device has no number or may not tell it. */
        public String GetLine1Number() {
            try {
                TelephonyManager t = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                String n = t == null ? null : t.getLine1Number();
                return n == null ? "" : n;
            } catch (SecurityException e) {
                return "";
            }
        }
    }

    /** Keeps the screen on while the lock is held. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock lock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            if (lock != null)
                return;
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            lock.acquire();
        }

    }
}
