/*
 * Binds the item_aidrop_record layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up eleven children by id and passes them to
 * the constructor, with the root cast to ConstraintLayout. Each field is final and set once, so an
 * instance keeps the same views for its whole life; callers read the fields directly or get the
 * root through getRoot. A missing child stops bind with a NullPointerException before any instance
 * exists, so every binding made through bind has all fields set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemAidropRecordBinding implements ViewBinding {
  /**
   * The same object that bind received, only cast; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountHintTxt;

  @NonNull
  public final NumericalTextView amountTxt;

  @NonNull
  public final FontTextView currencyTxt;

  /**
   * A ConstraintLayout Group references other views by id instead of holding them as children, so
   * changing its visibility changes theirs together.
   */
  @NonNull
  public final Group notesGroup;

  @NonNull
  public final AppCompatTextView notesHintTxt;

  @NonNull
  public final AppCompatTextView notesTxt;

  @NonNull
  public final AppCompatTextView statusHintTxt;

  @NonNull
  public final AppCompatTextView statusTxt;

  @NonNull
  public final AppCompatTextView timeHintTxt;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final AppCompatTextView typeTxt;

  /**
   * Stores the views as given without checking them; bind is the path that proves each one exists
   * before calling here.
   */
  public ItemAidropRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountHintTxt, @NonNull NumericalTextView amountTxt,
      @NonNull FontTextView currencyTxt, @NonNull Group notesGroup,
      @NonNull AppCompatTextView notesHintTxt, @NonNull AppCompatTextView notesTxt,
      @NonNull AppCompatTextView statusHintTxt, @NonNull AppCompatTextView statusTxt,
      @NonNull AppCompatTextView timeHintTxt, @NonNull AppCompatTextView timeTxt,
      @NonNull AppCompatTextView typeTxt) {
    this.rootView = rootView;
    this.amountHintTxt = amountHintTxt;
    this.amountTxt = amountTxt;
    this.currencyTxt = currencyTxt;
    this.notesGroup = notesGroup;
    this.notesHintTxt = notesHintTxt;
    this.notesTxt = notesTxt;
    this.statusHintTxt = statusHintTxt;
    this.statusTxt = statusTxt;
    this.timeHintTxt = timeHintTxt;
    this.timeTxt = timeTxt;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidropRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the layout's root element are not turned into
    // layout params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidropRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only to build the root's layout params. With true, the
    // inflater would return the parent itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_aidrop_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidropRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the id it tried. For
    // example, if notes_group is absent, the three lookups before it succeed, id is left as
    // R.id.notes_group, and that name goes into the message.
    missingId: {
      id = R.id.amount_hint_txt;
      AppCompatTextView amountHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountHintTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      NumericalTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      FontTextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      id = R.id.notes_group;
      Group notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }

      id = R.id.notes_hint_txt;
      AppCompatTextView notesHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesHintTxt == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      AppCompatTextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.status_hint_txt;
      AppCompatTextView statusHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusHintTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.time_hint_txt;
      AppCompatTextView timeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeHintTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.type_txt;
      AppCompatTextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout then fails with a ClassCastException rather than the missing-view error.
      return new ItemAidropRecordBinding((ConstraintLayout) rootView, amountHintTxt, amountTxt,
          currencyTxt, notesGroup, notesHintTxt, notesTxt, statusHintTxt, statusTxt, timeHintTxt,
          timeTxt, typeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
