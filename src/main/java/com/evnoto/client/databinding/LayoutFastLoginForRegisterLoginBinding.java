/*
 * Gives typed access to the views of the layout_fast_login_for_register_login layout. It extends
 * the plain fast-login set with a text-style button, a separate icon, a divider row and two
 * container groups. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up fourteen required views under the root, or thirteen plus the root itself, and fails on
 * the first one it cannot find. The fields are final and are filled once by the constructor, in
 * the same order that bind collects them.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutFastLoginForRegisterLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is typed as the project's FontTextView. The view with ID btn_google_login2 must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView googleLoginButton;

  @NonNull
  public final AppCompatImageView googleIcon;

  @NonNull
  public final ImageView googleLoginIcon;

  @NonNull
  public final ImageView kakaoLoginIcon;

  @NonNull
  public final ImageView telegramLoginIcon;

  @NonNull
  public final LinearLayout dividerLayout;

  /**
   * This is the same object as rootView. bind uses the cast root here and does not search for a
   * child.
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

  /**
   * This is the view with ID vg_google_login. It is typed as a ConstraintLayout, while
   * kakaoLoginContainer is a FrameLayout, so each container's layout must keep its own class.
   */
  @NonNull
  public final ConstraintLayout googleLoginContainer;

  @NonNull
  public final FrameLayout kakaoLoginContainer;

  /**
   * Many parameters share the type LinearLayout or ImageView, so a swapped argument in the call
   * from bind would still compile but bind the wrong view. Keep this order and the call in bind
   * matched.
   */
  public LayoutFastLoginForRegisterLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView googleLoginButton, @NonNull AppCompatImageView googleIcon,
      @NonNull ImageView googleLoginIcon, @NonNull ImageView kakaoLoginIcon,
      @NonNull ImageView telegramLoginIcon, @NonNull LinearLayout dividerLayout,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout googleLoginLayout,
      @NonNull LinearLayout kakaoLoginLayout, @NonNull LinearLayout telegramLoginLayout,
      @NonNull TextView fastLoginText, @NonNull ConstraintLayout googleLoginContainer,
      @NonNull FrameLayout kakaoLoginContainer) {
    this.rootView = rootView;
    this.googleLoginButton = googleLoginButton;
    this.googleIcon = googleIcon;
    this.googleLoginIcon = googleLoginIcon;
    this.kakaoLoginIcon = kakaoLoginIcon;
    this.telegramLoginIcon = telegramLoginIcon;
    this.dividerLayout = dividerLayout;
    this.containerLayout = containerLayout;
    this.googleLoginLayout = googleLoginLayout;
    this.kakaoLoginLayout = kakaoLoginLayout;
    this.telegramLoginLayout = telegramLoginLayout;
    this.fastLoginText = fastLoginText;
    this.googleLoginContainer = googleLoginContainer;
    this.kakaoLoginContainer = kakaoLoginContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastLoginForRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout parameters are taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastLoginForRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout
    // parameters, and attaching is handled by the addView call below.
    View root = inflater.inflate(R.layout.layout_fast_login_for_register_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastLoginForRegisterLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, and a null result breaks out at once. After a break, id
    // names the first missing view and nothing after it is searched. For example, if
    // layout_divider is missing, the five views before it are found and the error names
    // layout_divider.
    missingId: {
      id = R.id.btn_google_login2;
      // findChildViewById walks the children under rootView. It returns the first view with the
      // ID, and null when there is none.
      FontTextView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.iv_google;
      AppCompatImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_google;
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

      id = R.id.layout_divider;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This happens before
      // the lookups for the three row layouts run.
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

      // The two container lookups come last, so a missing container is reported only after every
      // other view has been found.
      id = R.id.vg_google_login;
      ConstraintLayout googleLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginContainer == null) {
        break missingId;
      }

      id = R.id.vg_kakao_login;
      FrameLayout kakaoLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLoginContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. It is the same object already stored in
      // containerLayout.
      return new LayoutFastLoginForRegisterLoginBinding((LinearLayout) rootView, googleLoginButton,
          googleIcon, googleLoginIcon, kakaoLoginIcon, telegramLoginIcon, dividerLayout,
          containerLayout, googleLoginLayout, kakaoLoginLayout, telegramLoginLayout, fastLoginText,
          googleLoginContainer, kakaoLoginContainer);
    }
    // This is reached only after a break. getResourceName expands the stored ID into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
