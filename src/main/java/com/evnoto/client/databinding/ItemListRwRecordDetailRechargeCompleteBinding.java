/*
 * Binds the recharge-complete list item layout to typed fields: a ConstraintLayout root holding an
 * image, a state label, a hint label and a divider view. Both inflate overloads end in bind. bind
 * resolves the four children by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListRwRecordDetailRechargeCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeImg;

  @NonNull
  public final FontTextView completeStateTxt;

  @NonNull
  public final TextView completedHintTxt;

  @NonNull
  public final View dividerHeadView;

  public ItemListRwRecordDetailRechargeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeImg, @NonNull FontTextView completeStateTxt,
      @NonNull TextView completedHintTxt, @NonNull View dividerHeadView) {
    this.rootView = rootView;
    this.completeImg = completeImg;
    this.completeStateTxt = completeStateTxt;
    this.completedHintTxt = completedHintTxt;
    this.dividerHeadView = dividerHeadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is not attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still builds LayoutParams from parent when one is
    // given, and it returns the layout's own root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_recharge_complete, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.complete_img;
      ImageView completeImg = ViewBindings.findChildViewById(rootView, id);
      if (completeImg == null) {
        break missingId;
      }

      id = R.id.complete_state_txt;
      FontTextView completeStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (completeStateTxt == null) {
        break missingId;
      }

      id = R.id.completed_hint_txt;
      TextView completedHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (completedHintTxt == null) {
        break missingId;
      }

      id = R.id.divider_head_view;
      View dividerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeadView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemListRwRecordDetailRechargeCompleteBinding((ConstraintLayout) rootView,
          completeImg, completeStateTxt, completedHintTxt, dividerHeadView);
    }
    // id still holds the failed lookup: if complete_img is found but complete_state_txt is not, id
    // is R.id.complete_state_txt and the message gives that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
