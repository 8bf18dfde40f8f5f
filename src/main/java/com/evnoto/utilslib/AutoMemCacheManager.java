/*
 * Keeps a process-wide cache in three maps keyed by arbitrary objects: WEAK values are wrapped in
 * a WeakReference, SOFT values in a SoftReference, and every other priority is held directly in
 * strongCache. Each map is guarded by synchronizing on the map itself. Eviction touches only
 * strongCache: startCleanupTimer starts a CleanupTask whose onTick calls trimMemory, which runs
 * checkMemoryPressure, and when used memory from MemoryInfo exceeds 90% of the maximum it drops
 * entries by priority, more of them the longer the pressure lasts. removeByTag drops tagged
 * entries from all three maps.
 */
package com.evnoto.utilslib;

import com.microsoft.clarity.bn.MemoryInfo;
import com.microsoft.clarity.bn.RepeatingTask;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AutoMemCacheManager {
    public int pressureLevel = 0;
    /**
     * Declaration order matters: eviction removes every strong entry whose ordinal is at or above
     * a cutoff, so STRONG_LOW goes first and STRONG_PERMANENT, at ordinal 0, is never reached by
     * evictByPressure.
     */
    public enum Priority {
        STRONG_PERMANENT,
        SOFT,
        WEAK,
        STRONG_HIGH,
        STRONG_MID,
        STRONG_LOW,
    }

    public static class CacheEntry {
        public Priority priority;
        public Object value;
        public String tag;

        public CacheEntry(Priority priority, Object value, String tag) {
            this.priority = priority;
            this.value = value;
            this.tag = tag;
        }
    }

    /**
     * Created eagerly at class load; the public constructor still allows separate instances with
     * their own maps.
     */
    public final static AutoMemCacheManager instance = new AutoMemCacheManager();
    public final Map<Object, CacheEntry> strongCache;
    public final Map<Object, CacheEntry> weakCache;
    public final Map<Object, CacheEntry> softCache;

    public AutoMemCacheManager() {
        strongCache = new HashMap<>();
        weakCache = new HashMap<>();
        softCache = new HashMap<>();
    }

    /**
     * 定时清理任务
     */
    public static class CleanupTask extends RepeatingTask {

        public CleanupTask(long millis) {
            super(millis);
        }

        @Override
        public void onTick() {
            // Trims the shared instance, whichever instance started the timer.
            AutoMemCacheManager.trimMemory(AutoMemCacheManager.getInstance());
        }
    }


    /**
     *
     * 启动定时检查任务
     */
    public void startCleanupTimer() {
        // Every call creates and starts another task, passing 20000 as its millis argument.
        new CleanupTask(20000).start();
    }

    public static AutoMemCacheManager getInstance() {
        return instance;
    }

    /**
     * A null priority throws NullPointerException in the switch; storing a key replaces only the
     * entry in the chosen map, not the same key held in the others.
     */
    public void put(Object key, Object value, Priority priority, String tag) {
        switch (priority) {
            default:
                synchronized (strongCache) {
                    strongCache.put(key, new CacheEntry(priority, value, tag));
                }
                break;
            case WEAK:
                synchronized (weakCache) {
                    weakCache.put(key, new CacheEntry(priority, new WeakReference<>(value), tag));
                }
                break;
            case SOFT:
                synchronized (softCache) {
                    softCache.put(key, new CacheEntry(priority, new SoftReference<>(value), tag));
                }
                break;
        }
    }

    public <T> T get2(Object key) {
        // The cast is unchecked, so a wrong type surfaces as ClassCastException where the caller
        // assigns the result.
        return (T)getCachedValue(key);
    }

    /**
     * Reads hold the weak, soft and strong map locks, taken in that order. Lookup order is weak, then soft, then strong, so a key stored under two
     * priorities resolves to the first map holding it; a cleared reference returns null rather
     * than falling through.
     */
    public Object getCachedValue(Object key) {
        synchronized (weakCache) {
        synchronized (softCache) {
        synchronized (strongCache) {
        if (weakCache.containsKey(key)) {
            CacheEntry ce = weakCache.get(key);
            if (ce == null) {
                return null;
            } else if (ce.value instanceof WeakReference) {
                return ((WeakReference<?>)ce.value).get();
            }
            return null;
        } else if (softCache.containsKey(key)) {
            CacheEntry ce = softCache.get(key);
            if (ce == null) {
                return null;
            } else if (ce.value instanceof SoftReference) {
                return ((SoftReference<?>)ce.value).get();
            }
            return null;
        } else {
            CacheEntry ce = strongCache.get(key);
            if (ce != null) {
                return ce.value;
            }
            return null;
        }
        }
        }
        }
    }

    /**
     * 主动触发一次内存状态检测并进行相应的清理动作
     */
    public static void trimMemory(AutoMemCacheManager memCacheManager) {
        memCacheManager.checkMemoryPressure();
    }

    /**
     * 调度内存动态检查任务
     */
    public void scheduleCleanup() {
        startCleanupTimer();
    }

    public void removeByTag(String tag) {
        // Each map is locked and cleaned separately, so a concurrent reader can see the tag gone
        // from one map but not yet from another.
        synchronized (weakCache) {
            removeMatching(tag, weakCache);
        }
        synchronized (softCache) {
            removeMatching(tag, softCache);
        }
        synchronized (strongCache) {
            removeMatching(tag, strongCache);
        }
    }

    /**
     * Takes no lock itself, so callers must hold the map's monitor as removeByTag does; a null tag
     * matches nothing because null-tag entries are skipped.
     */
    public void removeMatching(String tag, Map<Object, CacheEntry> categoryCache) {
        List<Object> removes = new LinkedList<>();
        for (Map.Entry<Object, CacheEntry> item: categoryCache.entrySet()) {
            CacheEntry ce = item.getValue();
            if (ce == null) {
                continue;
            }
            if (ce.tag == null || !ce.tag.equals(tag)) {
                continue;
            }
            // Keys are removed after the loop because removing through the map while iterating
            // entrySet would throw ConcurrentModificationException.
            removes.add(item.getKey());
        }

        for (Object removeKey: removes) {
            categoryCache.remove(removeKey);
        }
    }

    public void evictFromPriority(Priority minPriority) {
        synchronized (strongCache) {
            List<Object> removes = new LinkedList<>();
            for (Map.Entry<Object, CacheEntry> item: strongCache.entrySet()) {
                if (item.getValue() == null) {
                    continue;
                }
                Priority priority = item.getValue().priority;
                if (priority.ordinal() >= minPriority.ordinal()) {
                    removes.add(item.getKey());
                }
            }

            for (Object removeKey: removes) {
                strongCache.remove(removeKey);
            }
        }
    }

    public void evictByPressure() {
        // With ordinals STRONG_HIGH 3, STRONG_MID 4 and STRONG_LOW 5, level 0 removes only LOW,
        // level 1 removes MID and LOW, and 2 or more removes HIGH too.
        if (pressureLevel <= 0) {
            evictFromPriority(Priority.STRONG_LOW);
        } else if (pressureLevel <= 1) {
            evictFromPriority(Priority.STRONG_MID);
        } else {
            evictFromPriority(Priority.STRONG_HIGH);
        }
    }

    public void checkMemoryPressure() {
        // Eviction uses the level from before the increment, so the first check above 0.9 evicts
        // STRONG_LOW, the next in a row adds STRONG_MID, and later ones add STRONG_HIGH; the level
        // stops at 10 and a check at or below 0.9 resets it.
        if (getUsageRatio() > 0.9f) {
            evictByPressure();
            if (pressureLevel < 10) {
                ++pressureLevel;
            }
        } else {
            pressureLevel = 0;
        }
    }

    public float getUsageRatio() {
        long totalBytes = MemoryInfo.INSTANCE.getMaxMemory();
        long usedBytes = MemoryInfo.INSTANCE.getUsedMemory();
        // Multiplying by 1.0f makes the division floating point, so 950 used of 1000 gives 0.95
        // rather than integer 0.
        return usedBytes * 1.0f / totalBytes;
    }


    public static AutoMemCacheManager getSharedInstance() {
        return getInstance();
    }


}
