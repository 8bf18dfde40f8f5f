/*
 * Base dialog fragment that fans dismiss events out to registered listeners, calls
 * PageVisibilityTracker on pause and resume, and hands prioritized showing to PriorityDialogs.
 */
package com.evnoto.uicomponents.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.uicomponents.dialog.priority.PriorityDialogs;
import com.microsoft.clarity.bn.PageVisibilityTracker;

import java.util.ArrayList;
import java.util.List;

public class BaseDialogFragment extends DialogFragment {

    public interface DismissListener {
        void onDismiss();
    }

    public List<DismissListener> dismissListeners = new ArrayList<>();

    /**
     * Removing before adding keeps each listener in the list once and moves one that is added
     * again to the end.
     */
    public void addDismissListener(@Nullable DismissListener listener) {
        dismissListeners.remove(listener);
        dismissListeners.add(listener);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Listeners run in registration order after the superclass handling. The list is never
        // cleared, so they run on every dismiss.
        for (int i = 0; i < dismissListeners.size(); i++) {
            dismissListeners.get(i).onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PageVisibilityTracker.A(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageVisibilityTracker.B(this);
    }

    public void showWithPriority(@NonNull Fragment parent, @NonNull String dialogId,
                                 int priority) {
        PriorityDialogs.showDialogInFragment(this, parent, dialogId, priority);
    }

    public void showInActivity(@NonNull FragmentActivity activity, @NonNull String dialogId) {
        PriorityDialogs.showDialogInActivity(this, activity, dialogId);
    }
}
