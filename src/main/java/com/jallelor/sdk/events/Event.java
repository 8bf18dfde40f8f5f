/*
 * Defines the events an SDK session reports and delivers them through a visitor. Each subclass's
 * accept first calls the base accept, so a visitor receives visitEvent for every event and then
 * the one type-specific visit method. dispatch does not call the visitor itself; it hands that
 * delivery to MainThread2.runOnMainThread. The flags isReady, hasPayload and isTerminal default to
 * false and are overridden per subclass, and StateHolder uses isTerminal to stop accepting events.
 */
package com.jallelor.sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.session.Task2;
import com.jallelor.sdk.shapes.ShapeSet;
import com.jallelor.sdk.util.MainThread2;

public abstract class Event {


    /**
     * Filled lazily by toString with the runtime simple class name. Subclasses whose toString
     * calls super therefore print the concrete name, such as "Failure".
     */
    private String cachedName;

    /**
     * Base delivery step. Every subclass calls this before its own visit method, so visitEvent
     * always runs first.
     */
    public void accept(EventVisitor visitor) {
        visitor.visitEvent(this);
    }

    public boolean isReady() {
        return false;
    }

    public boolean hasPayload() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    /**
     * Final, so every event takes the same route: the lambda defers accept to whatever
     * MainThread2.runOnMainThread runs.
     */
    public final void dispatch(EventVisitor visitor) {
        MainThread2.runOnMainThread(() -> dispatchNow(visitor));
    }

    @NonNull
    @Override
    public String toString() {
        // There is no locking here. Two threads may both compute the name, but each stores an
        // equal string.
        if (cachedName == null) {
            cachedName = getClass().getSimpleName();
        }
        return cachedName;
    }

    private void dispatchNow(EventVisitor visitor) {
        accept(visitor);
    }

    /**
     * Carries a ReadyState and is the only event whose isReady can return true. StateHolder
     * de-duplicates consecutive instances of it.
     */
    public static final class StateEvent extends Event {

        @NonNull
        private final ReadyState state;

        public StateEvent(ReadyState state) {
            this.state = state;
        }

        @NonNull
        public ReadyState getState() {
            return state;
        }

        @Override
        public boolean isReady() {
            return state == ReadyState.READY;
        }

        @Override
        public boolean hasPayload() {
            return true;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitState(this);
        }

        @NonNull
        @Override
        public String toString() {
            // Builds its own text rather than using the cached name, for example "StateEvent
            // (READY)".
            return StateEvent.class.getSimpleName() + " (" + state + ")";
        }

    }

    /**
     * Holds a ShapeSet status, an int code and a progress value. The no-argument constructor makes
     * a status-less event, which hasNoStatus reports.
     */
    public static final class StatusEvent extends Event {

        private final ShapeSet status;

        private final int code;
        private final float progress;

        /**
         * Only the fourth argument is stored as progress; the third is not kept.
         */
        public StatusEvent(@NonNull ShapeSet status, int code, float ignoredProgress, float progress) {
            this.status = status;
            this.code = code;
            this.progress = progress;
        }

        public float getProgress() {
            return progress;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitStatus(this);
        }

        @Override
        public boolean hasPayload() {
            return true;
        }

        /**
         * Leaves status null and code and progress at 0, so getStatus returns null for events
         * built this way.
         */
        public StatusEvent() {
            status = null;
            code = 0;
            progress = 0;
        }

        public boolean hasNoStatus() {
            return status == null;
        }

        public int getCode() {
            return code;
        }

        public ShapeSet getStatus() {
            return status;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints, for example, "StatusEvent (null)" for the no-argument form.
            return super.toString() + " (" + status + ")";
        }
    }

    /**
     * Terminal without a payload. Once a StateHolder accepts it, every later post is dropped.
     */
    public static final class Success extends Event {

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitSuccess(this);
        }

        @Override
        public boolean isTerminal() {
            return true;
        }

    }

    /**
     * Terminal event wrapping the exception that ended the operation. Like Success, it makes a
     * StateHolder ignore later posts.
     */
    public static final class Failure extends Event {

        @NonNull
        private final JalleLorException error;

        public Failure(@NonNull JalleLorException error) {
            this.error = error;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitFailure(this);
        }

        @Override
        public boolean isTerminal() {
            return true;
        }

        @NonNull
        public JalleLorException getError() {
            return error;
        }

        @NonNull
        @Override
        public String toString() {
            // Joins the cached class name with the exception's reason and message, in the form
            // "Failure - reason - message".
            return super.toString() + " - " + error.getReason() + " - " + error.getMessage();
        }
    }

    /**
     * Non-terminal payload event that pairs a double with a non-null label.
     */
    public static final class LabeledValueEvent extends Event {

        private final double value;

        @NonNull
        private final String label;

        public LabeledValueEvent(double value, @NonNull String label) {
            this.value = value;
            this.label = label;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitValue(this);
        }

        @Override
        public boolean hasPayload() {
            return true;
        }

        public double getValue() {
            return value;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints, for example, "LabeledValueEvent (0.5 - label)".
            return super.toString() + " (" + value + " - " + label + ")";
        }
    }

    /**
     * Carries an optional text, yet hasPayload stays false. It keeps the base toString, so it
     * prints only its class name.
     */
    public static final class MessageEvent extends Event {

        @Nullable
        private final String message;


        public MessageEvent(@Nullable String message) {
            this.message = message;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitMessage(this);
        }

        @Nullable
        public String getMessage() {
            return message;
        }
    }

    /**
     * Terminal like Success and Failure, so accepting it ends delivery of later events through a
     * StateHolder.
     */
    public static final class TaskEvent extends Event {

        @NonNull
        private final Task2 task;

        public TaskEvent(@NonNull Task2 task) {
            this.task = task;
        }

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitTask(this);
        }

        @Override
        public boolean isTerminal() {
            return true;
        }

        @NonNull
        public Task2 getTask() {
            return task;
        }
    }

    /**
     * Carries nothing and is not terminal. StateHolder starts from a shared instance of it.
     */
    public static final class EmptyEvent extends Event {

        @Override
        public void accept(EventVisitor visitor) {
            super.accept(visitor);
            visitor.visitEmpty(this);
        }
    }

    /**
     * An implementation must supply every method. visitEvent is called for each event before the
     * specific method, so it works as a catch-all hook.
     */
    public interface EventVisitor {
        void visitEmpty(EmptyEvent event);
        void visitState(StateEvent event);
        void visitMessage(MessageEvent event);
        void visitTask(TaskEvent event);
        void visitStatus(StatusEvent event);
        void visitValue(LabeledValueEvent event);
        void visitSuccess(Success success);
        void visitFailure(Failure failure);

        void visitEvent(Event event);
    }

}
