/*
 * Binds every required view of R.layout.activity_send_red_envelopes to a typed field: amount and
 * count inputs, greeting entry, list, balance and total texts, error and hint labels, the poster
 * option and the submit button. The inflate overloads build that layout and pass the root to bind.
 * bind resolves the children one by one and calls the constructor only once all of them are found.
 * Any absent id aborts binding with a NullPointerException naming it, so the fields here must stay
 * in step with the ids and widget classes of the layout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivitySendRedEnvelopesBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there, and the value getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberInputTextV2 amountEdit;

  @NonNull
  public final FontTextView amountHintText;

  /**
   * Typed as plain View, so any widget carrying amount_view satisfies the lookup, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View amountView;

  @NonNull
  public final FontTextView availableBalanceText;

  @NonNull
  public final FontTextView changeRedEnvelopeModeHintText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView generatePosterHintText;

  @NonNull
  public final RelativeLayout generatePosterLayout;

  @NonNull
  public final FontEditText greetingsEdit;

  /**
   * A plain TextView while most sibling labels are FontTextView; the declared type must match the
   * widget class in the layout, or the lookup cast fails.
   */
  @NonNull
  public final TextView greetingsErrorText;

  @NonNull
  public final FontTextView greetingsHintText;

  @NonNull
  public final View greetingsView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * field's visibility changes all of them at once.
   */
  @NonNull
  public final Group availableBalanceGroup;

  /**
   * The field name differs from its id linear_total_amount, and the view is a ConstraintLayout; a
   * missing-view message would show the id name.
   */
  @NonNull
  public final ConstraintLayout totalAmountLayout;

  @NonNull
  public final NumberInputTextV2 numEdit;

  @NonNull
  public final FontTextView numHintText;

  @NonNull
  public final TextView numUnitHintText;

  @NonNull
  public final View numView;

  @NonNull
  public final FontTextView priceUnitHintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redEnvelopeModeHintText;

  @NonNull
  public final FontTextView redEnvelopeRefundTipsText;

  @NonNull
  public final FontTextView redPacketNumErrorText;

  @NonNull
  public final FontTextView selectCurrencyText;

  @NonNull
  public final FontTextView sendAmountCnyText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView totalAmountText;

  @NonNull
  public final FontTextView totalNumErrorText;

  @NonNull
  public final FontTextView availableBalanceTitle;

  @NonNull
  public final FontTextView chooseCurrencyTitle;

  @NonNull
  public final FontTextView totalTitle;

  @NonNull
  public final FontTextView unitPriceText;

  /**
   * Arguments are matched by position only, and many share a type (FontTextView, View,
   * NumberInputTextV2). Swapping two of them compiles and silently binds a field to the wrong
   * widget; bind passes them in exactly this order.
   */
  public ActivitySendRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull NumberInputTextV2 amountEdit, @NonNull FontTextView amountHintText,
      @NonNull View amountView, @NonNull FontTextView availableBalanceText,
      @NonNull FontTextView changeRedEnvelopeModeHintText, @NonNull CheckBox checkBox,
      @NonNull TextView generatePosterHintText, @NonNull RelativeLayout generatePosterLayout,
      @NonNull FontEditText greetingsEdit, @NonNull TextView greetingsErrorText,
      @NonNull FontTextView greetingsHintText, @NonNull View greetingsView,
      @NonNull Group availableBalanceGroup, @NonNull ConstraintLayout totalAmountLayout,
      @NonNull NumberInputTextV2 numEdit, @NonNull FontTextView numHintText,
      @NonNull TextView numUnitHintText, @NonNull View numView,
      @NonNull FontTextView priceUnitHintText, @NonNull RecyclerView recyclerView,
      @NonNull TextView redEnvelopeModeHintText,
      @NonNull FontTextView redEnvelopeRefundTipsText, @NonNull FontTextView redPacketNumErrorText,
      @NonNull FontTextView selectCurrencyText, @NonNull FontTextView sendAmountCnyText,
      @NonNull Button submitButton, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView totalAmountText, @NonNull FontTextView totalNumErrorText,
      @NonNull FontTextView availableBalanceTitle, @NonNull FontTextView chooseCurrencyTitle,
      @NonNull FontTextView totalTitle, @NonNull FontTextView unitPriceText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountHintText = amountHintText;
    this.amountView = amountView;
    this.availableBalanceText = availableBalanceText;
    this.changeRedEnvelopeModeHintText = changeRedEnvelopeModeHintText;
    this.checkBox = checkBox;
    this.generatePosterHintText = generatePosterHintText;
    this.generatePosterLayout = generatePosterLayout;
    this.greetingsEdit = greetingsEdit;
    this.greetingsErrorText = greetingsErrorText;
    this.greetingsHintText = greetingsHintText;
    this.greetingsView = greetingsView;
    this.availableBalanceGroup = availableBalanceGroup;
    this.totalAmountLayout = totalAmountLayout;
    this.numEdit = numEdit;
    this.numHintText = numHintText;
    this.numUnitHintText = numUnitHintText;
    this.numView = numView;
    this.priceUnitHintText = priceUnitHintText;
    this.recyclerView = recyclerView;
    this.redEnvelopeModeHintText = redEnvelopeModeHintText;
    this.redEnvelopeRefundTipsText = redEnvelopeRefundTipsText;
    this.redPacketNumErrorText = redPacketNumErrorText;
    this.selectCurrencyText = selectCurrencyText;
    this.sendAmountCnyText = sendAmountCnyText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.totalAmountText = totalAmountText;
    this.totalNumErrorText = totalNumErrorText;
    this.availableBalanceTitle = availableBalanceTitle;
    this.chooseCurrencyTitle = chooseCurrencyTitle;
    this.totalTitle = totalTitle;
    this.unitPriceText = unitPriceText;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers get the layout's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. addView runs when
    // the flag is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_send_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedEnvelopesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in alphabetical order of id name. If greetings_edit and submit_btn are both gone,
    // the exception names greetings_edit; once that is fixed, the next run names submit_btn.
    missingId: {
      id = R.id.amount_edit;
      // The generic lookup infers NumberInputTextV2 from this declaration. A view with this id but
      // another class throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
      NumberInputTextV2 amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amount_hint_txt;
      FontTextView amountHintText = ViewBindings.findChildViewById(rootView, id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.amount_view;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.available_balance_txt;
      FontTextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.change_red_envelope_mode_hint_txt;
      FontTextView changeRedEnvelopeModeHintText = ViewBindings.findChildViewById(rootView, id);
      if (changeRedEnvelopeModeHintText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.generate_poster_hint_txt;
      TextView generatePosterHintText = ViewBindings.findChildViewById(rootView, id);
      if (generatePosterHintText == null) {
        break missingId;
      }

      id = R.id.generate_poster_relate;
      // The field name differs from the id generate_poster_relate, so an error for this view names
      // the id, not generatePosterLayout.
      RelativeLayout generatePosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatePosterLayout == null) {
        break missingId;
      }

      id = R.id.greetings_edit;
      FontEditText greetingsEdit = ViewBindings.findChildViewById(rootView, id);
      if (greetingsEdit == null) {
        break missingId;
      }

      id = R.id.greetings_error_txt;
      TextView greetingsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsErrorText == null) {
        break missingId;
      }

      id = R.id.greetings_hint_txt;
      FontTextView greetingsHintText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsHintText == null) {
        break missingId;
      }

      id = R.id.greetings_view;
      View greetingsView = ViewBindings.findChildViewById(rootView, id);
      if (greetingsView == null) {
        break missingId;
      }

      id = R.id.group_available_balance;
      // Group extends View, so the lookup finds it like any other child even though it draws
      // nothing itself.
      Group availableBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceGroup == null) {
        break missingId;
      }

      id = R.id.linear_total_amount;
      ConstraintLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.num_edit;
      // Shares its type with amountEdit, and only the id tells them apart. If the two inputs
      // swapped ids in the layout, binding would succeed with the fields swapped.
      NumberInputTextV2 numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.num_hint_txt;
      FontTextView numHintText = ViewBindings.findChildViewById(rootView, id);
      if (numHintText == null) {
        break missingId;
      }

      id = R.id.num_unit_hint_txt;
      TextView numUnitHintText = ViewBindings.findChildViewById(rootView, id);
      if (numUnitHintText == null) {
        break missingId;
      }

      id = R.id.num_view;
      View numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.price_unit_hint_txt;
      FontTextView priceUnitHintText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitHintText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The list is only looked up here; no adapter or layout manager is set, so the caller must
      // attach them before any items show.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_envelope_mode_hint_txt;
      TextView redEnvelopeModeHintText = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeModeHintText == null) {
        break missingId;
      }

      id = R.id.red_envelope_refund_tips_txt;
      FontTextView redEnvelopeRefundTipsText = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeRefundTipsText == null) {
        break missingId;
      }

      id = R.id.red_packet_num_error_txt;
      FontTextView redPacketNumErrorText = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumErrorText == null) {
        break missingId;
      }

      id = R.id.select_currency_txt;
      FontTextView selectCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyText == null) {
        break missingId;
      }

      id = R.id.send_red_envelopes_amount_cny_txt;
      // Its id is send_red_envelopes_amount_cny_txt, the name to search for when an error reports
      // it.
      FontTextView sendAmountCnyText = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountCnyText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is limited to this root's tree, so the same R.id.toolbar used in another layout
      // does not clash with this lookup.
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount_txt;
      FontTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.total_num_error_txt;
      FontTextView totalNumErrorText = ViewBindings.findChildViewById(rootView, id);
      if (totalNumErrorText == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_title;
      FontTextView availableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_currency_title;
      FontTextView chooseCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      FontTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.unit_price_txt;
      FontTextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      // Reached only when each lookup returned non-null. The root cast to LinearLayout happens
      // here, last, so a root of another type fails with ClassCastException after all children
      // resolve.
      return new ActivitySendRedEnvelopesBinding((LinearLayout) rootView, amountEdit, amountHintText,
          amountView, availableBalanceText, changeRedEnvelopeModeHintText, checkBox,
          generatePosterHintText, generatePosterLayout, greetingsEdit, greetingsErrorText,
          greetingsHintText, greetingsView, availableBalanceGroup, totalAmountLayout, numEdit,
          numHintText, numUnitHintText, numView, priceUnitHintText, recyclerView,
          redEnvelopeModeHintText, redEnvelopeRefundTipsText, redPacketNumErrorText,
          selectCurrencyText, sendAmountCnyText, submitButton, toolbar, totalAmountText,
          totalNumErrorText, availableBalanceTitle, chooseCurrencyTitle, totalTitle, unitPriceText);
    }
    // id still holds the value from the lookup that broke out, and getResourceName gives its
    // package-qualified name. A missing submit_btn, for example, yields a message ending in
    // id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
