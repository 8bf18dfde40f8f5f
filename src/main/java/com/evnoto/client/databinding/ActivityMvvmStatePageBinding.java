/*
 * Gives typed access to the activity_mvvm_state_page layout: a ConstraintLayout root holding a
 * content text and two buttons. inflate builds the tree and bind resolves each view by id. bind
 * returns a binding with final fields, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ActivityMvvmStatePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton netRequestWithStateObserver;

  /**
   * Shares a type with netRequestWithStateObserver. If their order in the constructor call ever
   * diverges from the parameters, the two buttons are swapped without any compile error.
   */
  @NonNull
  public final AppCompatButton netRequestWithStateObserverSuccess;

  public ActivityMvvmStatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull AppCompatButton netRequestWithStateObserver,
      @NonNull AppCompatButton netRequestWithStateObserverSuccess) {
    this.rootView = rootView;
    this.content = content;
    this.netRequestWithStateObserver = netRequestWithStateObserver;
    this.netRequestWithStateObserverSuccess = netRequestWithStateObserverSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvvmStatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvvmStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is always false. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mvvm_state_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvvmStatePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // content is checked first, so if it and net_request_with_state_observer_success are both
      // missing, content is the id reported.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.net_request_with_state_observer;
      AppCompatButton netRequestWithStateObserver = ViewBindings.findChildViewById(rootView, id);
      if (netRequestWithStateObserver == null) {
        break missingId;
      }

      id = R.id.net_request_with_state_observer_success;
      AppCompatButton netRequestWithStateObserverSuccess = ViewBindings.findChildViewById(rootView, id);
      if (netRequestWithStateObserverSuccess == null) {
        break missingId;
      }

      return new ActivityMvvmStatePageBinding((ConstraintLayout) rootView, content,
          netRequestWithStateObserver, netRequestWithStateObserverSuccess);
    }
    // Converts the id still held from the failed lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
