/*
 * Gives typed access to the pause-prompt views in a ConstraintLayout: a FontButton, an image, a
 * title and content text. inflate creates R.layout.layout_asset_pause_prompt and passes the root
 * to bind. bind runs four lookups in order and either returns a complete binding or throws, naming
 * the first absent ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetPausePromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnReminder;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout pausePromptContainer;

  @NonNull
  public final FontTextView pausePromptContentTxt;

  @NonNull
  public final AppCompatImageView pausePromptImg;

  @NonNull
  public final TextView pausePromptTitleTxt;

  /**
   * Accepts any references, including ones not from bind, and stores them unchecked.
   */
  public LayoutAssetPausePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnReminder, @NonNull ConstraintLayout pausePromptContainer,
      @NonNull FontTextView pausePromptContentTxt, @NonNull AppCompatImageView pausePromptImg,
      @NonNull TextView pausePromptTitleTxt) {
    this.rootView = rootView;
    this.btnReminder = btnReminder;
    this.pausePromptContainer = pausePromptContainer;
    this.pausePromptContentTxt = pausePromptContentTxt;
    this.pausePromptImg = pausePromptImg;
    this.pausePromptTitleTxt = pausePromptTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetPausePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetPausePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_asset_pause_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetPausePromptBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block to the throw, with id left at the failed lookup. If only
    // pause_prompt_img is absent, btn_reminder and the content text pass first and the message
    // names pause_prompt_img.
    missingId: {
      id = R.id.btn_reminder;
      FontButton btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout pausePromptContainer = (ConstraintLayout) rootView;

      id = R.id.pause_prompt_content_txt;
      FontTextView pausePromptContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (pausePromptContentTxt == null) {
        break missingId;
      }

      id = R.id.pause_prompt_img;
      AppCompatImageView pausePromptImg = ViewBindings.findChildViewById(rootView, id);
      if (pausePromptImg == null) {
        break missingId;
      }

      id = R.id.pause_prompt_title_txt;
      TextView pausePromptTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (pausePromptTitleTxt == null) {
        break missingId;
      }

      return new LayoutAssetPausePromptBinding((ConstraintLayout) rootView, btnReminder,
          pausePromptContainer, pausePromptContentTxt, pausePromptImg, pausePromptTitleTxt);
    }
    // Builds the message from the resource entry name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
