package com.microsoft.clarity.bn;

/**
 * Heap figures of the running VM.
 */
public final class MemoryInfo {

    public static final MemoryInfo INSTANCE = new MemoryInfo();

    private MemoryInfo() {
    }

    /** The most memory the heap may grow to, in bytes. */
    public long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    /** Memory the heap currently uses, in bytes. */
    public long getUsedMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }
}
