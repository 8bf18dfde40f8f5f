/*
 * Holds performance-monitoring settings as public mutable fields grouped into nested sections,
 * with no logic of its own; callers read the fields directly. Fields without an initializer start
 * at Java defaults, so an unset range is 0.0 and unset nested config objects are null.
 */
package com.evnoto.appconfig.data;

public class ApmConfig {
    public CommonRange launch;
    public CommonRange pageLoad;
    public Memory memory;
    public CommonRange network;
    public Fps fps;
    public CommonRange tracker;
    public Watcher watcher;
    public CommonRange h5;
    public UserProfile profier;

    public static class UserProfile {
        public double range;
        /**
         * These defaults survive only if nothing overwrites the fields after construction; units
         * are not fixed by this class.
         */
        public long outdate = 72;
        public long fileLimit = 100;
        public long interval = 2;
        public long uploadInterval = 10;

    }

    public static class CommonRange {
        public double range;
    }

    public static class Memory {
        public double range;
        public Config config;

        public static class Config {
            public int interval;
            public int reportScenes;
            public int increaseRate;
        }
    }

    public static class Fps {
        public double range;
        public Config config;

        public static class Config {
            public int oneDayLimit;
            public int minCount;
            public int maxCount;
        }
    }

    public static class Watcher {
        /**
         * An instance that is never filled in keeps cpuLimit 0.5, cpuDurationLimit 2,
         * usedMemoryLimit 800 and usedRateLimit 0.5, while range stays 0.0.
         */
        public double cpuLimit = 0.5;
        public long cpuDurationLimit = 2L;
        public long usedMemoryLimit = 800L;
        public double usedRateLimit = 0.5;
        public double range;
    }

}
