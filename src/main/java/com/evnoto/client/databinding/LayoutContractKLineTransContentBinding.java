/*
 * Binds a LinearLayout root inflated from layout_contract_k_line_trans_content to twenty-six
 * TransItem children, numbered 0 through 25, and holds them as public final fields. Both inflate
 * overloads end in bind, and callers with a view already in hand can call bind directly. bind
 * looks each child up under the root and stops at the first one missing, throwing an exception
 * that names its resource, so a binding exists only once every child has been found. The instance
 * holds no other state and nothing in it changes after construction.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.TransItem;

public final class LayoutContractKLineTransContentBinding implements ViewBinding {
  /**
   * The root the children were found under; getRoot returns this same object, and bind accepts
   * only a root that can be cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are declared in the string order of their names (0, 1, 10, 11, ..., 19, 2, 20, ...),
   * and the constructor and bind follow the same order, so argument positions do not match the
   * numbers in the names: for example, the thirteenth argument is transItem2.
   */
  @NonNull
  public final TransItem transItem0;

  @NonNull
  public final TransItem transItem1;

  @NonNull
  public final TransItem transItem10;

  @NonNull
  public final TransItem transItem11;

  @NonNull
  public final TransItem transItem12;

  @NonNull
  public final TransItem transItem13;

  @NonNull
  public final TransItem transItem14;

  @NonNull
  public final TransItem transItem15;

  @NonNull
  public final TransItem transItem16;

  @NonNull
  public final TransItem transItem17;

  @NonNull
  public final TransItem transItem18;

  @NonNull
  public final TransItem transItem19;

  @NonNull
  public final TransItem transItem2;

  @NonNull
  public final TransItem transItem20;

  @NonNull
  public final TransItem transItem21;

  @NonNull
  public final TransItem transItem22;

  @NonNull
  public final TransItem transItem23;

  @NonNull
  public final TransItem transItem24;

  @NonNull
  public final TransItem transItem25;

  @NonNull
  public final TransItem transItem3;

  @NonNull
  public final TransItem transItem4;

  @NonNull
  public final TransItem transItem5;

  @NonNull
  public final TransItem transItem6;

  @NonNull
  public final TransItem transItem7;

  @NonNull
  public final TransItem transItem8;

  @NonNull
  public final TransItem transItem9;

  public LayoutContractKLineTransContentBinding(@NonNull LinearLayout rootView,
      @NonNull TransItem transItem0, @NonNull TransItem transItem1,
      @NonNull TransItem transItem10, @NonNull TransItem transItem11,
      @NonNull TransItem transItem12, @NonNull TransItem transItem13,
      @NonNull TransItem transItem14, @NonNull TransItem transItem15,
      @NonNull TransItem transItem16, @NonNull TransItem transItem17,
      @NonNull TransItem transItem18, @NonNull TransItem transItem19, @NonNull TransItem transItem2,
      @NonNull TransItem transItem20, @NonNull TransItem transItem21,
      @NonNull TransItem transItem22, @NonNull TransItem transItem23,
      @NonNull TransItem transItem24, @NonNull TransItem transItem25, @NonNull TransItem transItem3,
      @NonNull TransItem transItem4, @NonNull TransItem transItem5, @NonNull TransItem transItem6,
      @NonNull TransItem transItem7, @NonNull TransItem transItem8, @NonNull TransItem transItem9) {
    this.rootView = rootView;
    this.transItem0 = transItem0;
    this.transItem1 = transItem1;
    this.transItem10 = transItem10;
    this.transItem11 = transItem11;
    this.transItem12 = transItem12;
    this.transItem13 = transItem13;
    this.transItem14 = transItem14;
    this.transItem15 = transItem15;
    this.transItem16 = transItem16;
    this.transItem17 = transItem17;
    this.transItem18 = transItem18;
    this.transItem19 = transItem19;
    this.transItem2 = transItem2;
    this.transItem20 = transItem20;
    this.transItem21 = transItem21;
    this.transItem22 = transItem22;
    this.transItem23 = transItem23;
    this.transItem24 = transItem24;
    this.transItem25 = transItem25;
    this.transItem3 = transItem3;
    this.transItem4 = transItem4;
    this.transItem5 = transItem5;
    this.transItem6 = transItem6;
    this.transItem7 = transItem7;
    this.transItem8 = transItem8;
    this.transItem9 = transItem9;
  }

  /**
   * Declared to return LinearLayout rather than View, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutContractKLineTransContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static LayoutContractKLineTransContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // adding it. Attaching is then done by hand, so bind always receives the inflated root; with
    // attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_contract_k_line_trans_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-six ids. The first id found missing, in field
   * order, is the one reported: if both trans_item2 and trans_item10 are absent, trans_item10 is
   * named, because it is checked earlier.
   */
  @NonNull
  public static LayoutContractKLineTransContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every early exit from this labeled block is a break taken on a null lookup, and the only
    // other way out is the return at its end, so the code after the block runs only for a missing
    // view.
    missingId: {
      id = R.id.trans_item0;
      // Returns null when no view under the root has this id. The generic result is assigned to
      // TransItem, so a view of another class under that id fails with ClassCastException instead
      // of taking the missing-id path.
      TransItem transItem0 = ViewBindings.findChildViewById(rootView, id);
      if (transItem0 == null) {
        break missingId;
      }

      id = R.id.trans_item1;
      TransItem transItem1 = ViewBindings.findChildViewById(rootView, id);
      if (transItem1 == null) {
        break missingId;
      }

      id = R.id.trans_item10;
      TransItem transItem10 = ViewBindings.findChildViewById(rootView, id);
      if (transItem10 == null) {
        break missingId;
      }

      id = R.id.trans_item11;
      TransItem transItem11 = ViewBindings.findChildViewById(rootView, id);
      if (transItem11 == null) {
        break missingId;
      }

      id = R.id.trans_item12;
      TransItem transItem12 = ViewBindings.findChildViewById(rootView, id);
      if (transItem12 == null) {
        break missingId;
      }

      id = R.id.trans_item13;
      TransItem transItem13 = ViewBindings.findChildViewById(rootView, id);
      if (transItem13 == null) {
        break missingId;
      }

      id = R.id.trans_item14;
      TransItem transItem14 = ViewBindings.findChildViewById(rootView, id);
      if (transItem14 == null) {
        break missingId;
      }

      id = R.id.trans_item15;
      TransItem transItem15 = ViewBindings.findChildViewById(rootView, id);
      if (transItem15 == null) {
        break missingId;
      }

      id = R.id.trans_item16;
      TransItem transItem16 = ViewBindings.findChildViewById(rootView, id);
      if (transItem16 == null) {
        break missingId;
      }

      id = R.id.trans_item17;
      TransItem transItem17 = ViewBindings.findChildViewById(rootView, id);
      if (transItem17 == null) {
        break missingId;
      }

      id = R.id.trans_item18;
      TransItem transItem18 = ViewBindings.findChildViewById(rootView, id);
      if (transItem18 == null) {
        break missingId;
      }

      id = R.id.trans_item19;
      TransItem transItem19 = ViewBindings.findChildViewById(rootView, id);
      if (transItem19 == null) {
        break missingId;
      }

      id = R.id.trans_item2;
      TransItem transItem2 = ViewBindings.findChildViewById(rootView, id);
      if (transItem2 == null) {
        break missingId;
      }

      id = R.id.trans_item20;
      TransItem transItem20 = ViewBindings.findChildViewById(rootView, id);
      if (transItem20 == null) {
        break missingId;
      }

      id = R.id.trans_item21;
      TransItem transItem21 = ViewBindings.findChildViewById(rootView, id);
      if (transItem21 == null) {
        break missingId;
      }

      id = R.id.trans_item22;
      TransItem transItem22 = ViewBindings.findChildViewById(rootView, id);
      if (transItem22 == null) {
        break missingId;
      }

      id = R.id.trans_item23;
      TransItem transItem23 = ViewBindings.findChildViewById(rootView, id);
      if (transItem23 == null) {
        break missingId;
      }

      id = R.id.trans_item24;
      TransItem transItem24 = ViewBindings.findChildViewById(rootView, id);
      if (transItem24 == null) {
        break missingId;
      }

      id = R.id.trans_item25;
      TransItem transItem25 = ViewBindings.findChildViewById(rootView, id);
      if (transItem25 == null) {
        break missingId;
      }

      id = R.id.trans_item3;
      TransItem transItem3 = ViewBindings.findChildViewById(rootView, id);
      if (transItem3 == null) {
        break missingId;
      }

      id = R.id.trans_item4;
      TransItem transItem4 = ViewBindings.findChildViewById(rootView, id);
      if (transItem4 == null) {
        break missingId;
      }

      id = R.id.trans_item5;
      TransItem transItem5 = ViewBindings.findChildViewById(rootView, id);
      if (transItem5 == null) {
        break missingId;
      }

      id = R.id.trans_item6;
      TransItem transItem6 = ViewBindings.findChildViewById(rootView, id);
      if (transItem6 == null) {
        break missingId;
      }

      id = R.id.trans_item7;
      TransItem transItem7 = ViewBindings.findChildViewById(rootView, id);
      if (transItem7 == null) {
        break missingId;
      }

      id = R.id.trans_item8;
      TransItem transItem8 = ViewBindings.findChildViewById(rootView, id);
      if (transItem8 == null) {
        break missingId;
      }

      id = R.id.trans_item9;
      TransItem transItem9 = ViewBindings.findChildViewById(rootView, id);
      if (transItem9 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the LinearLayout cast can still throw
      // ClassCastException if the root is another kind of view.
      return new LayoutContractKLineTransContentBinding((LinearLayout) rootView, transItem0,
          transItem1, transItem10, transItem11, transItem12, transItem13, transItem14, transItem15,
          transItem16, transItem17, transItem18, transItem19, transItem2, transItem20, transItem21,
          transItem22, transItem23, transItem24, transItem25, transItem3, transItem4, transItem5,
          transItem6, transItem7, transItem8, transItem9);
    }
    // getResourceName expands id into its full package:type/entry name for the message, for
    // example an entry of trans_item10 when that lookup was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
