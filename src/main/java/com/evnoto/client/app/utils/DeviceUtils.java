/*
 * Static helpers that read device, build and package facts for the rest of the app: build identity
 * strings, root and emulator heuristics, install times, SIM operator, system properties, a derived
 * device identifier, screen-lock and credential availability, and installed-package checks. The
 * two emulator checks compute their answer once and cache it in the static Boolean fields, so
 * later calls just return the stored value. isGoogleEmulator also uses getSystemProperty, and
 * isRooted chains three separate root probes. getInstallTimes reaches the package manager through
 * the application instance; most other methods use a Context only to get a system service.
 */
package com.evnoto.client.app.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.biometric.BiometricManager;
import androidx.credentials.CredentialProvider;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.evnoto.client.mvp.ui.MyApplication;
import com.microsoft.clarity.ma.TextHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * Cached result of isEmulator; null means not yet computed. Access isn't synchronized, so two
     * threads may both compute it, but both store the same value because the Build fields it reads
     * don't change while the process runs.
     */
    public static Boolean emulatorResult;
    /**
     * Cached result of isGoogleEmulator, null until the first call finishes.
     */
    public static Boolean googleEmulatorResult;

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;


    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 判断设备是否root
     * 返回：true -- root设备  false -- 非root设备
     */
    public static boolean isRooted() {
        // Short-circuit order: the cheap Build.TAGS check runs first, the file probes next, and
        // the su process is only launched when neither of the first two gave a hit.
        return  isTestBuild() || hasSuFile() || hasSuCommand();
    }

    /**
     * Check for test builds, which are usually indicative of a custom Android build.
     */
    public static boolean isTestBuild() {
        String tags = Build.TAGS;
        // Build.TAGS may be null, hence the guard; a build tagged only "release-keys" gives false.
        return tags != null && tags.contains("test-keys");
    }

    /**
     * Check for su file, which indicates the device is rooted
     */
    public static boolean hasSuFile() {
        // Fixed list of common su and Superuser locations; a path that cannot be checked reads as
        // absent because File.exists then returns false.
        String[] paths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su" };
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * Check whether the su binary can be located with "which su"
     */
    public static boolean hasSuCommand() {
        Process process = null;
        BufferedReader in = null;
        try {
            // which is run by absolute path, so if /system/xbin/which is missing, exec throws
            // IOException and the result is false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // which prints the path it found and nothing otherwise, so any first line of output
            // means su is on the PATH.
            return in.readLine() != null;
        } catch (IOException e) {
            return false;
        } finally {
            // Destroying the process in finally ensures no child process is left running, whether
            // reading succeeded or threw.
            if (process != null) process.destroy();
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {}
            }
        }
    }


    public static boolean isHookDetected(){
        return false;
    }

    //升级时会放在离最后升级的时间里面
    public static long[] getInstallTimes() {
        // {-1, -1} is returned unchanged when the package lookup fails, so callers can tell an
        // unknown result from real epoch-millisecond times.
        long[] time = {-1, -1};
        try {
            PackageManager pm = MyApplication.getApplicationInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(MyApplication.getApplicationInstance().getPackageName(), 0);
            // Index 0 is the first install time and index 1 the last update time, both in
            // milliseconds since the epoch; they are equal when the app has never been updated.
            time = new long[]{packageInfo.firstInstallTime, packageInfo.lastUpdateTime};
        } catch (PackageManager.NameNotFoundException e) {
        }
        return time;
    }

    @SuppressWarnings("unused")
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, which is passed on to the caller as a null name.
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        if (info == null) {
            return null;
        }
        // The loop never breaks, so the last entry with a matching pid wins; null is returned when
        // no entry matches.
        for (ActivityManager.RunningAppProcessInfo runningApp : info) {
            if (runningApp.pid == pid) {
                processName = runningApp.processName;
            }
        }
        return processName;
    }

    /**
     * 获取当前 sim 卡的运营商代码（MCC+MNC）
     *
     * @return 无 TelephonyManager 时返回空字符串
     */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        // The code is the MCC followed by the MNC, e.g. "46000" for MCC 460 and MNC 00; it can be
        // empty when no SIM is ready.
        return tm.getSimOperator();
    }


    public static String getSystemProperty(String property) {
        String maxMemoryStr = "";
        try {
            // android.os.SystemProperties is a hidden platform class reached by reflection; any
            // failure, such as the class or method being unavailable, is printed and "" is
            // returned.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // get is static, so the receiver argument is ignored; an unset property comes back as
            // "", which lets isGoogleEmulator call equals on the result.
            maxMemoryStr = (String) get.invoke(systemProperties, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxMemoryStr;
    }

    public static String getUserAgent() {
        // Two fixed suffixes are appended directly to the JVM http.agent value, with no separator
        // between them.
        return new StringBuilder(System.getProperty("http.agent")).append("ExampleApp").append("Android").toString();
    }

    public static String getDeviceId(Context context) {
        // The raw ANDROID_ID is replaced by "" whenever TextHelper.M returns true for it.
        String androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidID = TextHelper.M(androidID) ? "" : androidID;
        String serial = Build.SERIAL;
        String str = Build.MANUFACTURER + Build.BRAND + Build.MODEL;
        // The UUID is built only from hashes of the ANDROID_ID, the serial and the
        // manufacturer+brand+model string, with no randomness, so the same device values always
        // produce the same string.
        UUID deviceUuid = new UUID(androidID.hashCode(), (serial.hashCode() << 32) | str.hashCode());
        return deviceUuid.toString();
    }

    public static boolean isDeviceSecured(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        BiometricManager biometricManager = BiometricManager.from(context);
        // True when the keyguard reports a secure lock such as a PIN, pattern or password, or when
        // the biometric check returns BIOMETRIC_SUCCESS.
        return keyguardManager.isDeviceSecure() || (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS);
    }

    public static boolean hasGooglePlayServices(Context context) {
        // A null context short-circuits to false; any status other than SUCCESS, e.g. an update
        // required, counts as unavailable.
        return context != null && com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    public static boolean isCredentialProviderAvailable(Context context) {
        if (context == null) return false;
        try {
            // The provider is created through its public Context constructor by reflection, so a
            // missing or failing constructor is caught and yields false.
            Constructor<?> con = CredentialProviderPlayServicesImpl.class.getConstructor(Context.class);
            CredentialProvider credentialProvider = (CredentialProvider) con.newInstance(context);
            if (credentialProvider.isAvailableOnDevice()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for unknown names rather than returning
            // null, so a miss goes through the catch, which logs it and falls through to false.
            PackageInfo pkg = pm.getPackageInfo(pkgName, 0);
            if (pkg != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            com.jess.arms.utils.LogUtils.c("TDvice", e.getMessage());
        }
        return false;
    }

    public static boolean isEmulator() {
        if (emulatorResult == null) {
            String fingerprint = Build.FINGERPRINT;
            // && binds tighter than ||, so the generic rule needs both the brand and the device to
            // start with "generic"; any other single clause is enough on its own.
            emulatorResult = fingerprint.startsWith("generic")
                    || fingerprint.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk".equals(Build.PRODUCT);
        }
        return emulatorResult;
    }

    public static boolean isGoogleEmulator() {
        if (googleEmulatorResult == null) {
            String fingerprint = Build.FINGERPRINT;
            // The first five conditions joined by && form one clause matching stock SDK phone
            // images, and each later clause alone is enough; the qemu property is checked last, so
            // the reflective property read only happens when nothing earlier matched.
            googleEmulatorResult = fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys")
                    && "Google".equals(Build.MANUFACTURER) && Build.PRODUCT.startsWith("sdk_gphone_") && "google".equals(Build.BRAND)
                    && Build.MODEL.startsWith("sdk_gphone_")
                    || fingerprint.startsWith("generic")
                    || fingerprint.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || ("QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
                    || Build.MANUFACTURER.contains("Genymotion")
                    || "Build2".equals(Build.HOST) || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT) || getSystemProperty("ro.kernel.qemu").equals("1");
        }
        return googleEmulatorResult;
    }

    public static boolean isTopActivity(Class clz, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks only for the most recent task; its top activity's class name is
        // compared with the fully qualified name of clz.
        ComponentName cName = am.getRunningTasks(1).get(0).topActivity;
        return cName.getClassName().equals(clz.getName());
    }
}
