/*
 * Binds the dialog_fragment_withdraw_warning layout. inflate produces the view tree, and bind
 * fetches eleven required children: a ScrollView, a CheckBoxView, a description text, four dot
 * ImageViews and four FontTextViews. These are kept with the LinearLayoutCompat root in final
 * fields. getRoot returns the same root that was passed to the constructor, for callers that need
 * it as dialog content.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogFragmentWithdrawWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.center_scroller_area.
   */
  @NonNull
  public final ScrollView centerScrollArea;

  @NonNull
  public final CheckBoxView agreementCheckBox;

  /**
   * Bound from R.id.confirm_understand_following_risks_desc_txt.
   */
  @NonNull
  public final FontTextView riskDescTxt;

  @NonNull
  public final ImageView dot1Img;

  @NonNull
  public final ImageView dot2Img;

  @NonNull
  public final ImageView dot3Img;

  @NonNull
  public final ImageView dot4Img;

  @NonNull
  public final FontTextView text1Txt;

  @NonNull
  public final FontTextView text2Txt;

  @NonNull
  public final FontTextView text3Txt;

  @NonNull
  public final FontTextView text4Txt;

  public DialogFragmentWithdrawWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollView centerScrollArea, @NonNull CheckBoxView agreementCheckBox,
      @NonNull FontTextView riskDescTxt, @NonNull ImageView dot1Img, @NonNull ImageView dot2Img,
      @NonNull ImageView dot3Img, @NonNull ImageView dot4Img, @NonNull FontTextView text1Txt,
      @NonNull FontTextView text2Txt, @NonNull FontTextView text3Txt,
      @NonNull FontTextView text4Txt) {
    this.rootView = rootView;
    this.centerScrollArea = centerScrollArea;
    this.agreementCheckBox = agreementCheckBox;
    this.riskDescTxt = riskDescTxt;
    this.dot1Img = dot1Img;
    this.dot2Img = dot2Img;
    this.dot3Img = dot3Img;
    this.dot4Img = dot4Img;
    this.text1Txt = text1Txt;
    this.text2Txt = text2Txt;
    this.text3Txt = text3Txt;
    this.text4Txt = text4Txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWithdrawWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWithdrawWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root. Passing
    // attachToParent as true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_fragment_withdraw_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWithdrawWarningBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The eleven lookups run from top to bottom, and the first null breaks out with id naming that
    // view. For example, if img_dot3 is missing, img_dot4 and text1 to text4 are never looked up,
    // and the message names img_dot3.
    missingId: {
      id = R.id.center_scroller_area;
      ScrollView centerScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (centerScrollArea == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBoxView agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.confirm_understand_following_risks_desc_txt;
      FontTextView riskDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskDescTxt == null) {
        break missingId;
      }

      // Each of the four dot images is required on its own. A layout that drops any one of them
      // makes bind throw rather than leave a field null.
      id = R.id.img_dot1;
      ImageView dot1Img = ViewBindings.findChildViewById(rootView, id);
      if (dot1Img == null) {
        break missingId;
      }

      id = R.id.img_dot2;
      ImageView dot2Img = ViewBindings.findChildViewById(rootView, id);
      if (dot2Img == null) {
        break missingId;
      }

      id = R.id.img_dot3;
      ImageView dot3Img = ViewBindings.findChildViewById(rootView, id);
      if (dot3Img == null) {
        break missingId;
      }

      id = R.id.img_dot4;
      ImageView dot4Img = ViewBindings.findChildViewById(rootView, id);
      if (dot4Img == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView text1Txt = ViewBindings.findChildViewById(rootView, id);
      if (text1Txt == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2Txt = ViewBindings.findChildViewById(rootView, id);
      if (text2Txt == null) {
        break missingId;
      }

      id = R.id.text3;
      FontTextView text3Txt = ViewBindings.findChildViewById(rootView, id);
      if (text3Txt == null) {
        break missingId;
      }

      id = R.id.text4;
      FontTextView text4Txt = ViewBindings.findChildViewById(rootView, id);
      if (text4Txt == null) {
        break missingId;
      }

      // All eleven children exist at this point. The root cast requires the layout root to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new DialogFragmentWithdrawWarningBinding((LinearLayoutCompat) rootView, centerScrollArea,
          agreementCheckBox, riskDescTxt, dot1Img, dot2Img, dot3Img, dot4Img, text1Txt, text2Txt,
          text3Txt, text4Txt);
    }
    // This local string shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
