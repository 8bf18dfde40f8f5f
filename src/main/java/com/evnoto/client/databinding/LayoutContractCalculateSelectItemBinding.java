/*
 * Binds a LinearLayout row with a KcexIconTextView and two TextViews, exposed as rightIconTv,
 * leftText and rightText. Its shape matches the result row above with an added icon view, and it
 * reuses the text1 and text2 IDs for the two texts. bind checks the icon first, then text1, then
 * text2.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutContractCalculateSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KcexIconTextView rightIconTv;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public LayoutContractCalculateSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull KcexIconTextView rightIconTv, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.rightIconTv = rightIconTv;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractCalculateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCalculateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_calculate_select_item, parent, false);
    // With attachToParent true, addView adds the row as the parent's last child; with a null
    // parent this path throws, so that combination must not be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractCalculateSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking both the icon and a text view reports
      // right_icon_tv rather than text1.
      id = R.id.right_icon_tv;
      KcexIconTextView rightIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Construction happens only after all three lookups returned non-null views, so each public
      // field is set; the root is cast to LinearLayout here.
      return new LayoutContractCalculateSelectItemBinding((LinearLayout) rootView, rightIconTv,
          leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
