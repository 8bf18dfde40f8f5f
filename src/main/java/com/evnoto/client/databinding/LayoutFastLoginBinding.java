/*
 * Gives typed access to the views of the layout_fast_login layout, so callers can reach the three
 * sign-in rows, their icons and the caption without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called on a tree that
 * was inflated elsewhere; it looks up each required child by ID and creates the binding only when
 * every child is found. All fields are final and are set once by the constructor, so a binding
 * always refers to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutFastLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView googleLoginIcon;

  @NonNull
  public final ImageView kakaoLoginIcon;

  @NonNull
  public final ImageView telegramLoginIcon;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout googleLoginLayout;

  @NonNull
  public final LinearLayout kakaoLoginLayout;

  @NonNull
  public final LinearLayout telegramLoginLayout;

  @NonNull
  public final TextView fastLoginText;

  public LayoutFastLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView googleLoginIcon,
      @NonNull ImageView kakaoLoginIcon, @NonNull ImageView telegramLoginIcon,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout googleLoginLayout,
      @NonNull LinearLayout kakaoLoginLayout, @NonNull LinearLayout telegramLoginLayout,
      @NonNull TextView fastLoginText) {
    this.rootView = rootView;
    this.googleLoginIcon = googleLoginIcon;
    this.kakaoLoginIcon = kakaoLoginIcon;
    this.telegramLoginIcon = telegramLoginIcon;
    this.containerLayout = containerLayout;
    this.googleLoginLayout = googleLoginLayout;
    this.kakaoLoginLayout = kakaoLoginLayout;
    this.telegramLoginLayout = telegramLoginLayout;
    this.fastLoginText = fastLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by the addView call below, so inflate returns the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fast_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out of the
    // labeled block, so id still holds the ID that failed and the later lookups are skipped. For
    // example, if iv_login_kakao is absent, the first icon is found, the second lookup returns
    // null, and the exception below names iv_login_kakao.
    missingId: {
      id = R.id.iv_login_google;
      // findChildViewById searches only below rootView, so an ID placed on the root view itself
      // would not be found here.
      ImageView googleLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_kakao;
      ImageView kakaoLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_telegram;
      ImageView telegramLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramLoginIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all three icons have been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.layout_google;
      LinearLayout googleLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_kakao;
      LinearLayout kakaoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_telegram;
      LinearLayout telegramLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView fastLoginText = ViewBindings.findChildViewById(rootView, id);
      if (fastLoginText == null) {
        break missingId;
      }

      return new LayoutFastLoginBinding((LinearLayout) rootView, googleLoginIcon, kakaoLoginIcon,
          telegramLoginIcon, containerLayout, googleLoginLayout, kakaoLoginLayout,
          telegramLoginLayout, fastLoginText);
    }
    // This is reached only through a break. getResourceName turns the failing ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
