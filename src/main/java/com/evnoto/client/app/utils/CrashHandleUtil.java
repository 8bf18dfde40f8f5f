/*
 * Installs crash mitigation in two parts. The first is a default uncaught-exception handler that
 * filters a few known system-thread failures before delegating to the previous handler. The
 * second, on API 24–28, is a reflective proxy around the framework's IActivityManager singleton.
 * install wraps the handler only when a previous default handler exists, but it applies the hook
 * either way. ClassNotFound failures from HeapTaskDaemon are sent as a log event instead of being
 * passed on.
 */
package com.evnoto.client.app.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.ui.MyApplication;
import com.microsoft.clarity.ma.TextHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeoutException;

public class CrashHandleUtil {
    private CrashHandleUtil() {
        // This class only has static members; the constructor throws so it is never instantiated.
        throw new AssertionError();
    }

    public static void install() {
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (oldHandler != null) {
            // The wrapper keeps a reference to the previous handler so that unfiltered exceptions
            // still reach it.
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                handleUncaughtException(oldHandler, thread, throwable);
            });
        }
        hookActivityManager();
    }

    /**
     * @param context
     * @return 当前进程名
     */
    public static String getProcessName(Context context) {
        if (context == null)
            return null;
        // Finds this process's name by matching its pid among the running app processes; it
        // returns null for a null context, a missing ActivityManager or no match.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }

    public static String getStackTraceString(Throwable tr) {
        if(tr == null){
            return "";
        }
        // Writes the full stack trace, including causes, into a string. If that fails, the message
        // is returned instead, and a null throwable gives the empty string.
        try (StringWriter sw = new StringWriter();
             PrintWriter pw = new PrintWriter(sw)) {
            tr.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tr.getMessage();
    }

    /**
     * 在 API 24-28 上代理 IActivityManager，吞掉部分调用抛出的异常
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static void hookActivityManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> activityManagerClass = null;
            Field iActivityManagerField = null;
            // Below API 26 the singleton sits in ActivityManagerNative.gDefault, and from API 26
            // in ActivityManager.IActivityManagerSingleton; both are android.util.Singleton
            // instances.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                activityManagerClass = Class.forName("android.app.ActivityManagerNative");
                iActivityManagerField = activityManagerClass.getDeclaredField("gDefault");
            } else {
                activityManagerClass = ActivityManager.class;
                iActivityManagerField = activityManagerClass.getDeclaredField("IActivityManagerSingleton");
            }
            iActivityManagerField.setAccessible(true);
            Object iActivityManagerObject = iActivityManagerField.get(null);
            // If the singleton or its cached instance is still null, there is nothing to wrap, so
            // the hook is skipped.
            if (iActivityManagerObject == null) {
                return;
            }

            Class<?> mSingletonCls = Class.forName("android.util.Singleton");
            final Field mInstanceField = mSingletonCls.getDeclaredField("mInstance");
            mInstanceField.setAccessible(true);
            Object mInstanceObject = mInstanceField.get(iActivityManagerObject);
            if (mInstanceObject == null) {
                return;
            }

            ActivityManagerProxyHandler proxyHandler = new ActivityManagerProxyHandler(mInstanceObject);
            Class<?> iActivityManagerCls = Class.forName("android.app.IActivityManager");
            final Object iActivityManagerProxy = Proxy.newProxyInstance(iActivityManagerCls.getClassLoader(), new Class[]{iActivityManagerCls}, proxyHandler);
            // Replacing Singleton.mInstance with the proxy routes later framework calls through
            // this singleton into ActivityManagerProxyHandler. Any reflection failure is printed
            // and leaves the original instance in place.
            mInstanceField.set(iActivityManagerObject, iActivityManagerProxy);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class ActivityManagerProxyHandler implements InvocationHandler {

        /**
         * The real IActivityManager instance that every call is forwarded to.
         */
        public final Object target;

        public ActivityManagerProxyHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object object, Method method, Object[] objects) throws Throwable {
            // If isTopOfTask fails, it yields false; if reportSizeConfigurations, activitySlept or
            // activityPaused fails, it yields null. Exceptions from these four calls are not
            // rethrown.
            if ("isTopOfTask".equals(method.getName())) {
                try {
                    return method.invoke(target, objects);
                } catch (Exception e) {
                    return false;
                }
            } else if ("reportSizeConfigurations".equals(method.getName())) {
                try {
                    return method.invoke(target, objects);
                } catch (Exception e) {
                    return null;
                }
            } else if ("activitySlept".equals(method.getName())) {
                try {
                    return method.invoke(target, objects);
                } catch (Exception e) {
                    return null;
                }
            } else if("activityPaused".equals(method.getName())){
                try {
                    return method.invoke(target, objects);
                } catch (Exception e) {
                    return null;
                }
            } else {
                try {
                    // All other methods are forwarded unchanged. The reflective
                    // InvocationTargetException is unwrapped, so callers see the original
                    // exception, such as a RemoteException, rather than the wrapper.
                    return method.invoke(target, objects);
                } catch (InvocationTargetException e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }
        }

    }

    public static void handleUncaughtException(Thread.UncaughtExceptionHandler oldHandler,
                                                Thread thread, Throwable throwable) {
        // A TimeoutException on FinalizerWatchdogDaemon is dropped without reaching the previous
        // handler or any report.
        if(thread.getName().equals("FinalizerWatchdogDaemon")
                && (throwable instanceof TimeoutException)){
            return;
        }
        String details = "";
        details += getStackTraceString(throwable);
        // Only a daemon HeapTaskDaemon thread that fails with ClassNotFoundException or
        // NoClassDefFoundError, and whose trace contains VMRuntime.runHeapTasks, is reported
        // through reportClassNotFound instead of the previous handler; every other case is
        // delegated.
        if (thread.isDaemon() && thread.getName().equals("HeapTaskDaemon") &&
                ((throwable instanceof ClassNotFoundException) || (throwable instanceof NoClassDefFoundError))
        && details.contains("VMRuntime.runHeapTasks")) {
            reportClassNotFound(details, thread.getContextClassLoader());
        } else {
            oldHandler.uncaughtException(thread, throwable);
        }
    }
    
    public static void reportClassNotFound(String stack, ClassLoader classLoader) {
        // The loader name falls back to "unknown" when the thread has no context class loader.
        String clsLoaderName = "unknown";
        if(classLoader != null) {
            clsLoaderName = classLoader.getClass().getName();
        }
        String hostName = TextHelper.z(Api.getBaseUrl());
        com.microsoft.clarity.h9.e event = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, SourceType.CLASS_NOT_FOUND);
        event.P(hostName);
        event.W(Level.INFO);
        event.c0(true);
        // The message packs the process name (null if not found), the loader class name and the
        // stack as process=...|classLoader=...|stack=.... Before the message, the event is given
        // the TextHelper.z result for Api.getBaseUrl(), Level.INFO and true, and it is then passed
        // to LogEventRecorder.f().c.
        event.S("process=" + CrashHandleUtil.getProcessName(MyApplication.getAppContext()) + "|classLoader=" + clsLoaderName + "|stack=" + stack);
        com.microsoft.clarity.h9.LogEventRecorder.f().c(event);
    }

}
