/*
 * Gives typed, non-null access to nineteen views of the dialog_add_edit_price_alert layout, whose
 * root is a ConstraintLayout. Callers get an instance from inflate, which builds the view tree and
 * calls bind, or from bind on a view inflated elsewhere. bind looks up every view in the order its
 * fields are declared and calls the constructor only when all were found. The first missing view
 * stops the lookups and produces an exception naming its id. The fields are final, so the binding
 * keeps pointing at the same views for its whole life.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogAddEditPriceAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final ErrEditTextV2 etValue;

  @NonNull
  public final FilterOptionsLayout frequencyOptionsLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView selectType;

  /**
   * symbolArea, symbolDivider and titleDivider are held as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View symbolArea;

  @NonNull
  public final View symbolDivider;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final FontTextView tvAddTips;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvFrequencyTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppCompatTextView tvUpDownRate;

  @NonNull
  public final AppCompatTextView tvValueTitle;

  public DialogAddEditPriceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnSubmit, @NonNull ErrEditTextV2 etValue,
      @NonNull FilterOptionsLayout frequencyOptionsLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivViewMore, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView selectType, @NonNull View symbolArea, @NonNull View symbolDivider,
      @NonNull View titleDivider, @NonNull FontTextView tvAddTips,
      @NonNull AppCompatTextView tvAlertType, @NonNull AppCompatTextView tvFrequencyTitle,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSymbol,
      @NonNull FontTextView tvTitle, @NonNull TextView tvType,
      @NonNull AppCompatTextView tvUpDownRate, @NonNull AppCompatTextView tvValueTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etValue = etValue;
    this.frequencyOptionsLayout = frequencyOptionsLayout;
    this.ivClose = ivClose;
    this.ivViewMore = ivViewMore;
    this.scrollview = scrollview;
    this.selectType = selectType;
    this.symbolArea = symbolArea;
    this.symbolDivider = symbolDivider;
    this.titleDivider = titleDivider;
    this.tvAddTips = tvAddTips;
    this.tvAlertType = tvAlertType;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpDownRate = tvUpDownRate;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEditPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEditPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so the inflater returns
    // the dialog root instead of parent, and attaching, if asked, happens through addView.
    View root = inflater.inflate(R.layout.dialog_add_edit_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEditPriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, leaving id at the view that was not
    // found; falling through to the return means all nineteen views exist.
    missingId: {
      // Lookups run in field order, which decides the reported id when several are missing: with
      // both btn_submit and et_value absent, only btn_submit is named.
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_value;
      ErrEditTextV2 etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // frequency_options_layout must resolve to a FilterOptionsLayout; findChildViewById is
      // generic, so a different view type there surfaces as a ClassCastException at this
      // assignment rather than as the missing-view error.
      id = R.id.frequency_options_layout;
      FilterOptionsLayout frequencyOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyOptionsLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      AppCompatImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.select_type;
      AppCompatTextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.symbol_area;
      View symbolArea = ViewBindings.findChildViewById(rootView, id);
      if (symbolArea == null) {
        break missingId;
      }

      id = R.id.symbol_divider;
      View symbolDivider = ViewBindings.findChildViewById(rootView, id);
      if (symbolDivider == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_add_tips;
      FontTextView tvAddTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTips == null) {
        break missingId;
      }

      id = R.id.tv_alert_type;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tv_frequency_title;
      AppCompatTextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      AppCompatTextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      AppCompatTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the argument order must follow
      // the constructor's parameters exactly.
      return new DialogAddEditPriceAlertBinding((ConstraintLayout) rootView, btnSubmit, etValue,
          frequencyOptionsLayout, ivClose, ivViewMore, scrollview, selectType, symbolArea,
          symbolDivider, titleDivider, tvAddTips, tvAlertType, tvFrequencyTitle, tvPrice, tvSymbol,
          tvTitle, tvType, tvUpDownRate, tvValueTitle);
    }
    // getResourceName maps the int id to its full resource name for the message, and the lookup
    // failure is then reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
