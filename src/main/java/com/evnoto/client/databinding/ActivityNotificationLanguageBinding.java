/*
 * Binds the activity_notification_language layout, exposing its RecyclerView, toolbar and
 * FontTextView title beside the LinearLayout root. Both inflate overloads end in bind, which
 * checks the three child ids in turn and throws on the first one that is missing, so a returned
 * binding never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityNotificationLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityNotificationLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply the root's layout params. The explicit
    // addView below is the only attach step, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_notification_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order recyclerview, toolbar, tv_title. When several are missing, only
    // the earliest in that order is reported, because the first failed lookup breaks out of the
    // block.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout or a subclass of it.
      return new ActivityNotificationLanguageBinding((LinearLayout) rootView, recyclerview, toolbar,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
