/*
 * Binds the dialog_spot_increased_reminder layout to typed fields: a FontButton, a CheckBoxView,
 * an AppCompatImageView and two FontTextViews under a ConstraintLayout root. Both inflate
 * overloads produce the root and pass it to bind. bind looks up all five ids beneath the root in
 * field order, then either constructs the instance or throws an exception naming the first id it
 * could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogSpotIncreasedReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton bottomBtn;

  /**
   * Looked up under R.id.checkbox, the same id name that DialogSimplifiedListBinding uses. Lookups
   * search only under the given root, so each binding finds the view in its own tree.
   */
  @NonNull
  public final CheckBoxView checkbox;

  @NonNull
  public final AppCompatImageView reminderIcon;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  public DialogSpotIncreasedReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton bottomBtn, @NonNull CheckBoxView checkbox,
      @NonNull AppCompatImageView reminderIcon, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.checkbox = checkbox;
    this.reminderIcon = reminderIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotIncreasedReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params generated
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotIncreasedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so that bind receives the layout root itself.
    // Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.dialog_spot_increased_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpotIncreasedReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives all failures a single exit. Each null check breaks with id still set
    // to the id just searched, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.bottom_btn;
      FontButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBoxView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.reminder_icon;
      AppCompatImageView reminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSpotIncreasedReminderBinding((ConstraintLayout) rootView, bottomBtn, checkbox,
          reminderIcon, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
