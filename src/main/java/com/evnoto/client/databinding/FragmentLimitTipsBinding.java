/*
 * Wraps the limit-tips layout in a typed holder: a scroll view containing a buy/sell radio pair, a
 * helpful-view widget, an illustration image and several text views. The inflate overloads create
 * the view tree and delegate to bind. bind looks up all ten required children in a fixed order and
 * builds the holder only if every one is found. A missing child aborts with a NullPointerException
 * naming its resource, so the layout file and this class must keep the same ids.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.EntrustTipsHelpfulView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class FragmentLimitTipsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroupView buySellRadioGroup;

  @NonNull
  public final EntrustTipsHelpfulView helpfulView;

  @NonNull
  public final ImageView illustrationImage;

  /**
   * Found by its own id, independently of buySellRadioGroup; bind does not check that either radio
   * button sits inside that group.
   */
  @NonNull
  public final RadioButtonView radioBuy;

  @NonNull
  public final RadioButtonView radioSell;

  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final FontTextView contentText2;

  @NonNull
  public final TextView illustrationTitle;

  @NonNull
  public final TextView illustrationDescOne;

  @NonNull
  public final TextView illustrationDescTwo;

  public FragmentLimitTipsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroupView buySellRadioGroup, @NonNull EntrustTipsHelpfulView helpfulView,
      @NonNull ImageView illustrationImage, @NonNull RadioButtonView radioBuy,
      @NonNull RadioButtonView radioSell, @NonNull FontTextView contentText,
      @NonNull FontTextView contentText2, @NonNull TextView illustrationTitle,
      @NonNull TextView illustrationDescOne, @NonNull TextView illustrationDescTwo) {
    this.rootView = rootView;
    this.buySellRadioGroup = buySellRadioGroup;
    this.helpfulView = helpfulView;
    this.illustrationImage = illustrationImage;
    this.radioBuy = radioBuy;
    this.radioSell = radioSell;
    this.contentText = contentText;
    this.contentText2 = contentText2;
    this.illustrationTitle = illustrationTitle;
    this.illustrationDescOne = illustrationDescOne;
    this.illustrationDescTwo = illustrationDescTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root's layout_ attributes get no LayoutParams from
    // a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the scroll view root and not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below. The first null leaves its id stored and jumps past the
    // return, so later views are never searched. For example, if tv_content2 is absent, the six
    // earlier lookups succeed and the error names tv_content2.
    missingId: {
      id = R.id.buy_sell_radio_group;
      RadioGroupView buySellRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buySellRadioGroup == null) {
        break missingId;
      }

      id = R.id.helpful_view;
      EntrustTipsHelpfulView helpfulView = ViewBindings.findChildViewById(rootView, id);
      if (helpfulView == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.radio_buy;
      RadioButtonView radioBuy = ViewBindings.findChildViewById(rootView, id);
      if (radioBuy == null) {
        break missingId;
      }

      id = R.id.radio_sell;
      RadioButtonView radioSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSell == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById is generic, so the variable's type decides the cast. A view with this id
      // but an unrelated class throws ClassCastException rather than the missing-view error.
      FontTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.tv_illustration;
      TextView illustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc1;
      TextView illustrationDescOne = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDescOne == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc2;
      TextView illustrationDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDescTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException even when all ten children were found.
      return new FragmentLimitTipsBinding((ScrollView) rootView, buySellRadioGroup, helpfulView,
          illustrationImage, radioBuy, radioSell, contentText, contentText2, illustrationTitle,
          illustrationDescOne, illustrationDescTwo);
    }
    // Only reachable through a break, when id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
