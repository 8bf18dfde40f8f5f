/*
 * Wraps the inflated item_reset_security_symbol layout so callers reach its checkbox and title
 * views through typed final fields instead of repeated lookups. Both inflate overloads funnel into
 * bind. bind resolves each required child by ID and throws a NullPointerException naming the first
 * ID it cannot find. Otherwise it builds one immutable instance whose getRoot returns the
 * ConstraintLayout root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemResetSecuritySymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBoxView checkboxSymbol;

  @NonNull
  public final FontTextView tvSymbolTitle;

  public ItemResetSecuritySymbolBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBoxView checkboxSymbol, @NonNull FontTextView tvSymbolTitle) {
    this.root = root;
    this.checkboxSymbol = checkboxSymbol;
    this.tvSymbolTitle = tvSymbolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResetSecuritySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetSecuritySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs for its cast. The parent still supplies layout params, and
    // attaching is done by hand afterward, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reset_security_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetSecuritySymbolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump to the shared error path with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.checkbox_symbol;
      CheckBoxView checkboxSymbol = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      FontTextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      return new ItemResetSecuritySymbolBinding((ConstraintLayout) rootView, checkboxSymbol,
          tvSymbolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
