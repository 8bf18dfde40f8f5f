/*
 * Binds the layout_window_setting_guide layout: a LinearLayoutCompat root with seven children,
 * among them a FrameLayout, two AppCompatImageViews, a FontButton and two TextViews. Both inflate
 * paths run through bind, which resolves the children by id one after another and constructs the
 * binding only when all seven are found. The first missing id ends the search and is reported by
 * resource name in a NullPointerException, so later ids are not checked in that case.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class LayoutWindowSettingGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameTopView;

  @NonNull
  public final AppCompatImageView imageTriangleView;

  @NonNull
  public final AppCompatImageView imgFloatingWindowEntrance;

  @NonNull
  public final FontButton txtGoSetUp;

  @NonNull
  public final TextView txtIKnow;

  @NonNull
  public final TextView txtWindowSettingGuideContent;

  /**
   * Two AppCompatImageView and two TextView parameters sit side by side; swapping either pair
   * still compiles, so callers must keep this argument order.
   */
  public LayoutWindowSettingGuideBinding(@NonNull LinearLayoutCompat root,
      @NonNull View dividerView, @NonNull FrameLayout frameTopView,
      @NonNull AppCompatImageView imageTriangleView,
      @NonNull AppCompatImageView imgFloatingWindowEntrance, @NonNull FontButton txtGoSetUp,
      @NonNull TextView txtIKnow, @NonNull TextView txtWindowSettingGuideContent) {
    this.root = root;
    this.dividerView = dividerView;
    this.frameTopView = frameTopView;
    this.imageTriangleView = imageTriangleView;
    this.imgFloatingWindowEntrance = imgFloatingWindowEntrance;
    this.txtGoSetUp = txtGoSetUp;
    this.txtIKnow = txtIKnow;
    this.txtWindowSettingGuideContent = txtWindowSettingGuideContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWindowSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToRoot stays false so the
    // call returns the layout root, and addView attaches it afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_window_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowSettingGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups share one exit: each null breaks here with id set to that lookup, so a missing
    // txt_i_know means divider_view through txt_go_set_up were found and
    // txt_window_setting_guide_content was never searched.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frame_top_view;
      FrameLayout frameTopView = ViewBindings.findChildViewById(rootView, id);
      if (frameTopView == null) {
        break missingId;
      }

      id = R.id.image_triangle_view;
      AppCompatImageView imageTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangleView == null) {
        break missingId;
      }

      id = R.id.img_floating_window_entrance;
      AppCompatImageView imgFloatingWindowEntrance = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatingWindowEntrance == null) {
        break missingId;
      }

      id = R.id.txt_go_set_up;
      // findChildViewById infers FontButton from the assignment, so a view of another type under
      // txt_go_set_up throws ClassCastException instead of returning null.
      FontButton txtGoSetUp = ViewBindings.findChildViewById(rootView, id);
      if (txtGoSetUp == null) {
        break missingId;
      }

      id = R.id.txt_i_know;
      TextView txtIKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtIKnow == null) {
        break missingId;
      }

      id = R.id.txt_window_setting_guide_content;
      TextView txtWindowSettingGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWindowSettingGuideContent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new LayoutWindowSettingGuideBinding((LinearLayoutCompat) rootView, dividerView,
          frameTopView, imageTriangleView, imgFloatingWindowEntrance, txtGoSetUp, txtIKnow,
          txtWindowSettingGuideContent);
    }
    // getResourceName yields the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
