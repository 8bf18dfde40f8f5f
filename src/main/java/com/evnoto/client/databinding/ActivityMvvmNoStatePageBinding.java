/*
 * Gives typed access to the activity_mvvm_no_state_page layout: a ConstraintLayout root holding a
 * content text and three buttons. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each view by id and returns a binding with final fields, or throws a
 * NullPointerException naming the first id that was absent.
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

public final class ActivityMvvmNoStatePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView while the other three fields are buttons. If R.id.content were given to
   * a different view type, the assignment in bind would throw a ClassCastException.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton netRequestWithCommonObserver;

  @NonNull
  public final AppCompatButton netRequestWithConsumer;

  @NonNull
  public final AppCompatButton netRequestWithConsumerExtra;

  /**
   * The three AppCompatButton parameters share a type, so their order here must match the
   * arguments in bind. A swap would compile and quietly put each button in the wrong field.
   */
  public ActivityMvvmNoStatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull AppCompatButton netRequestWithCommonObserver,
      @NonNull AppCompatButton netRequestWithConsumer,
      @NonNull AppCompatButton netRequestWithConsumerExtra) {
    this.rootView = rootView;
    this.content = content;
    this.netRequestWithCommonObserver = netRequestWithCommonObserver;
    this.netRequestWithConsumer = netRequestWithConsumer;
    this.netRequestWithConsumerExtra = netRequestWithConsumerExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvvmNoStatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvvmNoStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create matching layout params and never attaches the
    // view. addView below attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mvvm_no_state_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvvmNoStatePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // Lookups go content first, then the three buttons in declaration order. If content and
      // net_request_with_consumer_extra are both missing, the message names content.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.net_request_with_common_observer;
      AppCompatButton netRequestWithCommonObserver = ViewBindings.findChildViewById(rootView, id);
      if (netRequestWithCommonObserver == null) {
        break missingId;
      }

      id = R.id.net_request_with_consumer;
      AppCompatButton netRequestWithConsumer = ViewBindings.findChildViewById(rootView, id);
      if (netRequestWithConsumer == null) {
        break missingId;
      }

      id = R.id.net_request_with_consumer_extra;
      AppCompatButton netRequestWithConsumerExtra = ViewBindings.findChildViewById(rootView, id);
      if (netRequestWithConsumerExtra == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, otherwise the cast throws.
      return new ActivityMvvmNoStatePageBinding((ConstraintLayout) rootView, content,
          netRequestWithCommonObserver, netRequestWithConsumer, netRequestWithConsumerExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
