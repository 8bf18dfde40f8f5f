/*
 * Wraps the spot preferences screen layout. inflate builds the view tree from
 * R.layout.fragment_spot_preferences, may add it to a parent, and passes the root to bind. bind
 * looks up thirteen child views by id and keeps them, with the root, in final fields. Callers
 * reach the widgets through those fields and the whole tree through getRoot. bind stops with an
 * exception that names the first id it cannot find, so a binding it returns never holds a null
 * view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class FragmentSpotPreferencesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts the passed view to that
   * type; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.iv_item2_in, not a name matching the field, so a layout edit must keep
   * that id for bind to succeed.
   */
  @NonNull
  public final ImageView item2In;

  @NonNull
  public final ImageView item3In;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * The one Switch in the binding, found under R.id.orderDealNotify inside switchContainer's
   * layout id set.
   */
  @NonNull
  public final Switch orderDealNotify;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem2Desc;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem3Desc;

  public FragmentSpotPreferencesBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView item2In, @NonNull ImageView item3In,
                                         @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
                                         @NonNull ConstraintLayout layout3,
                                         @NonNull Switch orderDealNotify,
                                         @NonNull FrameLayout switchContainer,
                                         @NonNull KcexToolbar toolbar, @NonNull TextView tvItem1,
                                         @NonNull TextView tvItem2, @NonNull TextView tvItem2Desc,
                                         @NonNull TextView tvItem3, @NonNull TextView tvItem3Desc) {
    this.rootView = rootView;
    this.item2In = item2In;
    this.item3In = item3In;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.orderDealNotify = orderDealNotify;
    this.switchContainer = switchContainer;
    this.toolbar = toolbar;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem2Desc = tvItem2Desc;
    this.tvItem3 = tvItem3;
    this.tvItem3Desc = tvItem3Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static FragmentSpotPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the add is done below, so inflate returns the
    // layout's own root rather than the parent, which bind needs; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_spot_preferences, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null; for example, if tv_item2 is absent,
   * the nine earlier lookups succeed, id is left as R.id.tv_item2, and the last three are never
   * tried.
   */
  @NonNull
  public static FragmentSpotPreferencesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item2_in;
      ImageView item2In = ViewBindings.findChildViewById(rootView, id);
      if (item2In == null) {
        break missingId;
      }

      id = R.id.iv_item3_in;
      ImageView item3In = ViewBindings.findChildViewById(rootView, id);
      if (item3In == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.orderDealNotify;
      Switch orderDealNotify = ViewBindings.findChildViewById(rootView, id);
      if (orderDealNotify == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item2_desc;
      TextView tvItem2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Desc == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item3_desc;
      TextView tvItem3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Desc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new FragmentSpotPreferencesBinding((LinearLayout) rootView, item2In, item3In, layout1,
          layout2, layout3, orderDealNotify, switchContainer, toolbar, tvItem1, tvItem2,
          tvItem2Desc, tvItem3, tvItem3Desc);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
