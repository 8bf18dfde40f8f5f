/*
 * Fixed-capacity FIFO of sensor samples. Adding to a full queue evicts the oldest sample, and
 * drain returns a snapshot list in insertion order and empties the queue.
 */
package com.jallelor.sdk.break_sensing;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SampleQueue {
    private final int capacity;
    private final LinkedList<SensorSample> samples = new LinkedList<>();
    public SampleQueue(int capacity) {
        this.capacity = capacity;
    }
    public void addSample(SensorSample sample) {
        if (samples.size() == capacity) {
            samples.removeFirst();
        }
        samples.add(sample);
    }
    public List<SensorSample> drain() {
        ArrayList<SensorSample> result = new ArrayList<>(samples);
        samples.clear();
        return result;
    }
}
