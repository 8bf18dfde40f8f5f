/*
 * Gives typed access to the views of the activity_about layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds eleven
 * child views by id, casts the root to LinearLayout and passes them all to the constructor. bind
 * throws at the first id it cannot resolve, so an instance exists only when every listed view is
 * present. getRoot returns that LinearLayout so the caller can set it as content or add it to a
 * container.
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
import com.evnoto.client.mvp.ui.widget.item.PayItem;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView currentVersionTopicTxt;

  @NonNull
  public final ImageView redPointImg;

  @NonNull
  public final ImageView rightIconTv;

  @NonNull
  public final PayItem settingAboutUs;

  @NonNull
  public final PayItem settingPrivacyStatement;

  @NonNull
  public final PayItem settingRisk;

  @NonNull
  public final PayItem settingUserAnnouncement;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final LinearLayout versionUpdate;

  /**
   * Stores the references exactly as given, with no checks of its own. bind is the path that
   * confirms each view was found before it calls this.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutLogo,
      @NonNull TextView currentVersionTopicTxt, @NonNull ImageView redPointImg,
      @NonNull ImageView rightIconTv, @NonNull PayItem settingAboutUs,
      @NonNull PayItem settingPrivacyStatement, @NonNull PayItem settingRisk,
      @NonNull PayItem settingUserAnnouncement, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvUpdateContent, @NonNull LinearLayout versionUpdate) {
    this.rootView = rootView;
    this.aboutLogo = aboutLogo;
    this.currentVersionTopicTxt = currentVersionTopicTxt;
    this.redPointImg = redPointImg;
    this.rightIconTv = rightIconTv;
    this.settingAboutUs = settingAboutUs;
    this.settingPrivacyStatement = settingPrivacyStatement;
    this.settingRisk = settingRisk;
    this.settingUserAnnouncement = settingUserAnnouncement;
    this.toolbar = toolbar;
    this.tvUpdateContent = tvUpdateContent;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false. The inflater then builds layout
   * params for the root from that parent but leaves the root detached. The root is added by hand
   * only when attachToParent is true, and bind receives the same root in both cases.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and breaks out on null. The return at the end of the block is
    // reached only when all eleven views were found. For example, if red_point_img is absent,
    // aboutLogo and current_version_topic_txt are found, the break leaves id at
    // R.id.red_point_img, and the eight lookups after it never run.
    missingId: {
      id = R.id.aboutLogo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.current_version_topic_txt;
      TextView currentVersionTopicTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTopicTxt == null) {
        break missingId;
      }

      id = R.id.red_point_img;
      ImageView redPointImg = ViewBindings.findChildViewById(rootView, id);
      if (redPointImg == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      ImageView rightIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTv == null) {
        break missingId;
      }

      id = R.id.setting_about_us;
      PayItem settingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutUs == null) {
        break missingId;
      }

      id = R.id.setting_privacy_statement;
      PayItem settingPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.setting_risk;
      PayItem settingRisk = ViewBindings.findChildViewById(rootView, id);
      if (settingRisk == null) {
        break missingId;
      }

      id = R.id.settingUserAnnouncement;
      PayItem settingUserAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (settingUserAnnouncement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.version_update;
      LinearLayout versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutLogo, currentVersionTopicTxt,
          redPointImg, rightIconTv, settingAboutUs, settingPrivacyStatement, settingRisk,
          settingUserAnnouncement, toolbar, tvUpdateContent, versionUpdate);
    }
    // Turns the numeric id into its full resource name for the message, which ends in id/ followed
    // by the entry name. getResourceName itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
