/*
 * Inflates the currency official-link layout straight into a container the caller supplies, then
 * binds ten child views: three linear layouts, three copy image views, three text views and one
 * plain TextView. Unlike a detached inflate, the layout's content is added to parent and then
 * parent itself is bound, so rootView is the container the caller passed in. bind finds each child
 * by id in field order and throws, naming the first one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

import java.util.Objects;

public final class ViewCurrencyOfficialLinkBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, or whatever view was given to bind; it is not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivBlockchainCopy;

  @NonNull
  public final AppCompatImageView ivDocCoy;

  @NonNull
  public final AppCompatImageView ivOfficialCopy;

  @NonNull
  public final LinearLayout layoutBlockchain;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutOfficial;

  @NonNull
  public final AppCompatTextView tvBlockchain;

  @NonNull
  public final AppCompatTextView tvDoc;

  @NonNull
  public final AppCompatTextView tvOfficial;

  @NonNull
  public final TextView tvOfficialLink;

  /**
   * Only stores references; bind is what guarantees that each argument was found under rootView.
   */
  public ViewCurrencyOfficialLinkBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBlockchainCopy, @NonNull AppCompatImageView ivDocCoy,
      @NonNull AppCompatImageView ivOfficialCopy, @NonNull LinearLayout layoutBlockchain,
      @NonNull LinearLayout layoutDoc, @NonNull LinearLayout layoutOfficial,
      @NonNull AppCompatTextView tvBlockchain, @NonNull AppCompatTextView tvDoc,
      @NonNull AppCompatTextView tvOfficial, @NonNull TextView tvOfficialLink) {
    this.rootView = rootView;
    this.ivBlockchainCopy = ivBlockchainCopy;
    this.ivDocCoy = ivDocCoy;
    this.ivOfficialCopy = ivOfficialCopy;
    this.layoutBlockchain = layoutBlockchain;
    this.layoutDoc = layoutDoc;
    this.layoutOfficial = layoutOfficial;
    this.tvBlockchain = tvBlockchain;
    this.tvDoc = tvDoc;
    this.tvOfficial = tvOfficial;
    this.tvOfficialLink = tvOfficialLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is attached to it and bind then reads the children from
   * it.
   */
  @NonNull
  public static ViewCurrencyOfficialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed.
    inflater.inflate(R.layout.view_currency_official_link, parent);
    // Binding parent rather than the inflated view means the lookups search everything under
    // parent, including any children it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewCurrencyOfficialLinkBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it by name.
    int id;
    // Ten lookups run in field order; id keeps the last one tried, so the message names exactly
    // the first missing view.
    missingId: {
      id = R.id.iv_blockchain_copy;
      AppCompatImageView ivBlockchainCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockchainCopy == null) {
        break missingId;
      }

      id = R.id.iv_doc_coy;
      AppCompatImageView ivDocCoy = ViewBindings.findChildViewById(rootView, id);
      if (ivDocCoy == null) {
        break missingId;
      }

      id = R.id.iv_official_copy;
      AppCompatImageView ivOfficialCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialCopy == null) {
        break missingId;
      }

      id = R.id.layout_blockchain;
      LinearLayout layoutBlockchain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockchain == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      LinearLayout layoutDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_official;
      LinearLayout layoutOfficial = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficial == null) {
        break missingId;
      }

      id = R.id.tv_blockchain;
      AppCompatTextView tvBlockchain = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchain == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      AppCompatTextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_official;
      AppCompatTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_official_link;
      TextView tvOfficialLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialLink == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any View type is accepted as the root.
      return new ViewCurrencyOfficialLinkBinding(rootView, ivBlockchainCopy, ivDocCoy,
          ivOfficialCopy, layoutBlockchain, layoutDoc, layoutOfficial, tvBlockchain, tvDoc,
          tvOfficial, tvOfficialLink);
    }
    // Converts the failing numeric id into its resource name, such as one ending in
    // id/tv_official_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
