/*
 * Binds the activity_number_format_setting layout. It holds two parallel sets of views whose ids
 * start with indent0 and standard, plus a toolbar, a title and two standalone labels and
 * ImageViews, all under a LinearLayout root. The indent0 set has three dot and hint pairs, while
 * the standard set has two. Both inflate overloads pass the inflated tree to bind, which resolves
 * all twenty child ids in alphabetical order of their resource names and throws on the first one
 * that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityNumberFormatSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references. It is
   * still bound like any other child, so its id must exist in the layout or bind throws.
   */
  @NonNull
  public final Barrier indent0Barrier;

  /**
   * Typed as plain View, so callers can change visibility or background but get no text methods.
   * The same holds for the other dot fields.
   */
  @NonNull
  public final View indent0FirstDot;

  /**
   * Among the hints only this one is a FontTextView; the others are plain TextView. Code that
   * treats all hints alike can therefore rely only on TextView methods.
   */
  @NonNull
  public final FontTextView indent0FirstHint;

  /**
   * The ConstraintLayout that holds the indent0 views. It is a child of the root, not the root
   * itself, and standardFmtItem plays the same part for the standard set.
   */
  @NonNull
  public final ConstraintLayout indent0FmtItem;

  @NonNull
  public final View indent0SecondDot;

  @NonNull
  public final TextView indent0SecondHint;

  @NonNull
  public final View indent0ThirdDot;

  @NonNull
  public final TextView indent0ThirdHint;

  @NonNull
  public final ImageView ivSelectIndent0;

  @NonNull
  public final ImageView ivSelectStandard;

  /**
   * The standard set has only a first barrier and no third dot or hint, so loops written for the
   * indent0 set cannot be reused unchanged.
   */
  @NonNull
  public final Barrier standardFirstBarrier;

  @NonNull
  public final View standardFirstDot;

  @NonNull
  public final TextView standardFirstHint;

  @NonNull
  public final ConstraintLayout standardFmtItem;

  @NonNull
  public final View standardSecondDot;

  @NonNull
  public final TextView standardSecondHint;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvIndent0;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityNumberFormatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier indent0Barrier, @NonNull View indent0FirstDot,
      @NonNull FontTextView indent0FirstHint, @NonNull ConstraintLayout indent0FmtItem,
      @NonNull View indent0SecondDot, @NonNull TextView indent0SecondHint,
      @NonNull View indent0ThirdDot, @NonNull TextView indent0ThirdHint,
      @NonNull ImageView ivSelectIndent0, @NonNull ImageView ivSelectStandard,
      @NonNull Barrier standardFirstBarrier, @NonNull View standardFirstDot,
      @NonNull TextView standardFirstHint, @NonNull ConstraintLayout standardFmtItem,
      @NonNull View standardSecondDot, @NonNull TextView standardSecondHint,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvIndent0, @NonNull TextView tvStandard,
      @NonNull FontTextView tvTitle) {
    // The constructor stores each argument as given with no checks. Non-null values are guaranteed
    // only when the instance comes from bind.
    this.rootView = rootView;
    this.indent0Barrier = indent0Barrier;
    this.indent0FirstDot = indent0FirstDot;
    this.indent0FirstHint = indent0FirstHint;
    this.indent0FmtItem = indent0FmtItem;
    this.indent0SecondDot = indent0SecondDot;
    this.indent0SecondHint = indent0SecondHint;
    this.indent0ThirdDot = indent0ThirdDot;
    this.indent0ThirdHint = indent0ThirdHint;
    this.ivSelectIndent0 = ivSelectIndent0;
    this.ivSelectStandard = ivSelectStandard;
    this.standardFirstBarrier = standardFirstBarrier;
    this.standardFirstDot = standardFirstDot;
    this.standardFirstHint = standardFirstHint;
    this.standardFmtItem = standardFmtItem;
    this.standardSecondDot = standardSecondDot;
    this.standardSecondHint = standardSecondHint;
    this.toolbar = toolbar;
    this.tvIndent0 = tvIndent0;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberFormatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberFormatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only resolves layout params here. Attaching is done by the addView call
    // below, which requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_format_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberFormatSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If indent0_fmt_item is absent, the first three lookups
    // succeed, id holds R.id.indent0_fmt_item when the break fires, and the remaining sixteen
    // lookups are skipped. The thrown message then names that resource.
    missingId: {
      id = R.id.indent0_barrier;
      Barrier indent0Barrier = ViewBindings.findChildViewById(rootView, id);
      if (indent0Barrier == null) {
        break missingId;
      }

      id = R.id.indent0_first_dot;
      View indent0FirstDot = ViewBindings.findChildViewById(rootView, id);
      if (indent0FirstDot == null) {
        break missingId;
      }

      id = R.id.indent0_first_hint;
      FontTextView indent0FirstHint = ViewBindings.findChildViewById(rootView, id);
      if (indent0FirstHint == null) {
        break missingId;
      }

      id = R.id.indent0_fmt_item;
      ConstraintLayout indent0FmtItem = ViewBindings.findChildViewById(rootView, id);
      if (indent0FmtItem == null) {
        break missingId;
      }

      id = R.id.indent0_second_dot;
      View indent0SecondDot = ViewBindings.findChildViewById(rootView, id);
      if (indent0SecondDot == null) {
        break missingId;
      }

      id = R.id.indent0_second_hint;
      TextView indent0SecondHint = ViewBindings.findChildViewById(rootView, id);
      if (indent0SecondHint == null) {
        break missingId;
      }

      id = R.id.indent0_third_dot;
      View indent0ThirdDot = ViewBindings.findChildViewById(rootView, id);
      if (indent0ThirdDot == null) {
        break missingId;
      }

      id = R.id.indent0_third_hint;
      TextView indent0ThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (indent0ThirdHint == null) {
        break missingId;
      }

      id = R.id.iv_select_indent0;
      ImageView ivSelectIndent0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIndent0 == null) {
        break missingId;
      }

      id = R.id.iv_select_standard;
      ImageView ivSelectStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStandard == null) {
        break missingId;
      }

      id = R.id.standard_first_barrier;
      Barrier standardFirstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (standardFirstBarrier == null) {
        break missingId;
      }

      id = R.id.standard_first_dot;
      View standardFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (standardFirstDot == null) {
        break missingId;
      }

      id = R.id.standard_first_hint;
      TextView standardFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (standardFirstHint == null) {
        break missingId;
      }

      id = R.id.standard_fmt_item;
      ConstraintLayout standardFmtItem = ViewBindings.findChildViewById(rootView, id);
      if (standardFmtItem == null) {
        break missingId;
      }

      id = R.id.standard_second_dot;
      View standardSecondDot = ViewBindings.findChildViewById(rootView, id);
      if (standardSecondDot == null) {
        break missingId;
      }

      id = R.id.standard_second_hint;
      TextView standardSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (standardSecondHint == null) {
        break missingId;
      }

      // The toolbar sits between the standard_ ids and the tv_ ids because lookups follow
      // alphabetical id order, not the on-screen order.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_indent0;
      TextView tvIndent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndent0 == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout. Arguments follow
      // the constructor's parameter order exactly, and swapping two views of the same type would
      // compile but bind the wrong views.
      return new ActivityNumberFormatSettingBinding((LinearLayout) rootView, indent0Barrier,
          indent0FirstDot, indent0FirstHint, indent0FmtItem, indent0SecondDot, indent0SecondHint,
          indent0ThirdDot, indent0ThirdHint, ivSelectIndent0, ivSelectStandard, standardFirstBarrier,
          standardFirstDot, standardFirstHint, standardFmtItem, standardSecondDot,
          standardSecondHint, toolbar, tvIndent0, tvStandard, tvTitle);
    }
    // Runs only after a break. The resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
