/*
 * Keeps the latest accepted event and forwards each new one to a single visitor through
 * Event.dispatch. post is synchronized: it drops everything after a terminal event and filters
 * repeated StateEvents against a TimedCache of recent states.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.events.Event.EventVisitor;
import com.jallelor.sdk.events.Event.StateEvent;
import com.jallelor.sdk.util.TimedCache;

public final class StateHolder {

    /**
     * The initial event is an EmptyEvent, which is neither terminal nor a StateEvent. The first
     * post is therefore always accepted.
     */
    private static final Event IDLE = new Event.EmptyEvent();
    private volatile Event current = IDLE;
    private final EventVisitor visitor;

    private final TimedCache<ReadyState> recentEvents = new TimedCache<>(750);

    public StateHolder(EventVisitor visitor) {
        this.visitor = visitor;
    }


    public synchronized void post(Event event) {

        if (current.isTerminal()) return;

        // Consecutive state events are de-duplicated against the recently posted state
        if (current instanceof StateEvent && event instanceof StateEvent)  {

            StateEvent stateEvent = (StateEvent) event;

            ReadyState currentTimed = recentEvents.get();

            // While the state returned by recentEvents.get() is ready, every further consecutive
            // StateEvent is dropped.
            if (currentTimed != null && currentTimed.isReady()) return;

            // Cached states are only compared here and never stored. Only non-cached states are
            // put into recentEvents.
            if (stateEvent.getState().isCached()) {
                if (currentTimed == recentEvents.getIfPresent(stateEvent.getState())) return;
            } else {
                if (currentTimed == stateEvent.getState()) return;
                recentEvents.put(stateEvent.getState());
            }
        }

        current = event;
        current.dispatch(visitor);
    }

    public synchronized Event getCurrent() {
        return current;
    }
}
