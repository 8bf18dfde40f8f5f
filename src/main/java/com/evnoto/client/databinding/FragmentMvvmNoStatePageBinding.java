/*
 * Holds typed references to the root ConstraintLayout of fragment_mvvm_no_state_page, its content
 * text view and four buttons. Both inflate overloads end in bind, which looks up each child once
 * in a fixed order and fails fast, naming the first absent ID, so every public field is non-null
 * once an instance exists. The references are final and callers read them directly; nothing else
 * is kept.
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

public final class FragmentMvvmNoStatePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton netRequestWithCommonObserver;

  @NonNull
  public final AppCompatButton netRequestWithConsumer;

  @NonNull
  public final AppCompatButton netRequestWithConsumerExtra;

  @NonNull
  public final AppCompatButton startNewPage;

  /**
   * Takes views that are already resolved and checks nothing; bind is the path that verifies them,
   * so direct callers must pass the matching views themselves.
   */
  public FragmentMvvmNoStatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull AppCompatButton netRequestWithCommonObserver,
      @NonNull AppCompatButton netRequestWithConsumer,
      @NonNull AppCompatButton netRequestWithConsumerExtra,
      @NonNull AppCompatButton startNewPage) {
    this.rootView = rootView;
    this.content = content;
    this.netRequestWithCommonObserver = netRequestWithCommonObserver;
    this.netRequestWithConsumer = netRequestWithConsumer;
    this.netRequestWithConsumerExtra = netRequestWithConsumerExtra;
    this.startNewPage = startNewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMvvmNoStatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMvvmNoStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; adding happens below
    // when asked, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_mvvm_no_state_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMvvmNoStatePageBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and the labeled block is
    // left, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.content;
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

      id = R.id.start_new_page;
      AppCompatButton startNewPage = ViewBindings.findChildViewById(rootView, id);
      if (startNewPage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentMvvmNoStatePageBinding((ConstraintLayout) rootView, content,
          netRequestWithCommonObserver, netRequestWithConsumer, netRequestWithConsumerExtra,
          startNewPage);
    }
    // Example: if content and net_request_with_common_observer are found but
    // net_request_with_consumer is not, id still equals R.id.net_request_with_consumer, the
    // message ends with id/net_request_with_consumer, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
