/*
 * Binds fragment_mvvm_state_page: a ConstraintLayout root holding two text views, content and
 * sharedData, and two buttons. inflate creates the view tree and defers to bind, which resolves
 * the four children in turn. It either builds the holder or throws, naming the first child it
 * could not find. Fields are final and set once in the constructor.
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

public final class FragmentMvvmStatePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton netRequestWithStateObserver;

  @NonNull
  public final AppCompatButton netRequestWithStateObserverSuccess;

  @NonNull
  public final TextView sharedData;

  public FragmentMvvmStatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull AppCompatButton netRequestWithStateObserver,
      @NonNull AppCompatButton netRequestWithStateObserverSuccess,
      @NonNull TextView sharedData) {
    this.rootView = rootView;
    this.content = content;
    this.netRequestWithStateObserver = netRequestWithStateObserver;
    this.netRequestWithStateObserverSuccess = netRequestWithStateObserverSuccess;
    this.sharedData = sharedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMvvmStatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMvvmStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root gets the parent's layout
    // params without being added twice; adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_mvvm_state_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMvvmStatePageBinding bind(@NonNull View rootView) {
    // Updated before every lookup; the first null leaves the labeled block with id still on the
    // missing view.
    int id;
    missingId: {
      id = R.id.content;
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

      // This ID is camel case, unlike the snake case IDs above; renaming it in the layout requires
      // changing this line.
      id = R.id.sharedData;
      TextView sharedData = ViewBindings.findChildViewById(rootView, id);
      if (sharedData == null) {
        break missingId;
      }

      return new FragmentMvvmStatePageBinding((ConstraintLayout) rootView, content,
          netRequestWithStateObserver, netRequestWithStateObserverSuccess, sharedData);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, the
    // message ends in id/sharedData when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
