package com.microsoft.clarity.wl;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.dialog.priority.PriorityDialogsKt;

/**
 * Tries the priority dialog queue by hand: d() queues a low and a high priority dialog in a
 * fragment, c() does the same in an activity. The high one is queued second, so it displaces the
 * low one, which comes back once the high one is closed.
 */
public final class PriorityDialogQueueDemo {

    private static final int LOW_PRIORITY = 100;

    private static final int HIGH_PRIORITY = 20000;

    private PriorityDialogQueueDemo() {
    }

    private static SimpleConfirmDialog create(String message) {
        return new SimpleConfirmDialog.Builder()
                .setMessage(message)
                .setPositiveText("OK")
                .setSingleButton(true)
                .build();
    }

    public static void c(@NonNull FragmentActivity activity) {
        PriorityDialogsKt.showPriorityDialogInActivityWithId(create("activity: priority " + LOW_PRIORITY),
                activity, "priority_test_activity_low", LOW_PRIORITY);
        PriorityDialogsKt.showPriorityDialogInActivityWithId(create("activity: priority " + HIGH_PRIORITY),
                activity, "priority_test_activity_high", HIGH_PRIORITY);
    }

    public static void d(@NonNull Fragment fragment) {
        PriorityDialogsKt.showPriorityDialogWithId(create("fragment: priority " + LOW_PRIORITY),
                fragment, "priority_test_fragment_low", LOW_PRIORITY);
        PriorityDialogsKt.showPriorityDialogWithId(create("fragment: priority " + HIGH_PRIORITY),
                fragment, "priority_test_fragment_high", HIGH_PRIORITY);
    }
}
