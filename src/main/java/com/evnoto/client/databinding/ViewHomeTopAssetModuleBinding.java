/*
 * Holds typed references to the nineteen child views of the view_home_top_asset_module layout, so
 * callers can reach them without repeated ID lookups. inflate adds the layout's views directly
 * into a caller-supplied parent and then passes that parent to bind. bind resolves each required
 * child by ID and builds the binding through the constructor, so the parent becomes rootView and
 * is what getRoot returns. bind fails fast with a NullPointerException naming the first ID it
 * cannot find, so every listed view must exist somewhere under the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.HomeGreenHornBannerView;
import com.evnoto.client.mvp.ui.widget.ShineSkeletonImageView;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SpinnerView;

import java.util.Objects;

/**
 * Every field is final and set once by the constructor, so an instance can never be pointed at a
 * different view tree.
 */
public final class ViewHomeTopAssetModuleBinding implements ViewBinding {
  /**
   * The view that bind was given; when created through inflate this is the parent passed in, not a
   * separately inflated root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView assetUnit;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final TextView bannerTitle;

  /**
   * A ConstraintLayout helper rather than content, but bind still requires it to be present like
   * any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FontButton btnRecharge;

  @NonNull
  public final LineChart equityTrendLineChart;

  @NonNull
  public final HomeGreenHornBannerView greenHornBanner;

  @NonNull
  public final FontTextView greenHornGift;

  /**
   * ConstraintLayout Group helpers are looked up and held here the same way as ordinary views.
   */
  @NonNull
  public final Group groupAssetModule;

  @NonNull
  public final Group groupLoginModule;

  @NonNull
  public final ImageView hideAssetImg;

  @NonNull
  public final FrameLayout loggedBannerLayout;

  @NonNull
  public final FontButton loginBtn;

  @NonNull
  public final ShineSkeletonImageView notLoginBanner;

  /**
   * The field name differs from its layout ID, spinner_view_2; bind maps one to the other.
   */
  @NonNull
  public final SpinnerView spinnerView2;

  @NonNull
  public final BoldNumericalTextView totalAsset;

  @NonNull
  public final FontTextView totalAssetsTitle;

  @NonNull
  public final FontTextView tvTodayPnl;

  @NonNull
  public final FontTextView tvTodayPnlValue;

  /**
   * Stores the references as given and checks nothing itself; only bind guarantees that each
   * argument came from a successful lookup.
   */
  public ViewHomeTopAssetModuleBinding(@NonNull View rootView, @NonNull FontTextView assetUnit,
      @NonNull AppCompatImageView bannerIcon, @NonNull TextView bannerTitle,
      @NonNull Barrier barrier, @NonNull FontButton btnRecharge,
      @NonNull LineChart equityTrendLineChart, @NonNull HomeGreenHornBannerView greenHornBanner,
      @NonNull FontTextView greenHornGift, @NonNull Group groupAssetModule,
      @NonNull Group groupLoginModule, @NonNull ImageView hideAssetImg,
      @NonNull FrameLayout loggedBannerLayout, @NonNull FontButton loginBtn,
      @NonNull ShineSkeletonImageView notLoginBanner, @NonNull SpinnerView spinnerView2,
      @NonNull BoldNumericalTextView totalAsset, @NonNull FontTextView totalAssetsTitle,
      @NonNull FontTextView tvTodayPnl, @NonNull FontTextView tvTodayPnlValue) {
    this.rootView = rootView;
    this.assetUnit = assetUnit;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.barrier = barrier;
    this.btnRecharge = btnRecharge;
    this.equityTrendLineChart = equityTrendLineChart;
    this.greenHornBanner = greenHornBanner;
    this.greenHornGift = greenHornGift;
    this.groupAssetModule = groupAssetModule;
    this.groupLoginModule = groupLoginModule;
    this.hideAssetImg = hideAssetImg;
    this.loggedBannerLayout = loggedBannerLayout;
    this.loginBtn = loginBtn;
    this.notLoginBanner = notLoginBanner;
    this.spinnerView2 = spinnerView2;
    this.totalAsset = totalAsset;
    this.totalAssetsTitle = totalAssetsTitle;
    this.tvTodayPnl = tvTodayPnl;
    this.tvTodayPnlValue = tvTodayPnlValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the nineteen children in a fixed order with ViewBindings.findChildViewById, which
   * searches the root's descendants. The labeled block lets any failed lookup jump straight to the
   * error path, with id still holding the ID that failed.
   */
  @NonNull
  public static ViewHomeTopAssetModuleBinding bind(@NonNull View rootView) {
    int id;
    // For example, if assetUnit and bannerIcon resolve but bannerTitle returns null, the break
    // leaves id equal to R.id.bannerTitle. The remaining sixteen lookups are skipped, and the
    // exception names that ID.
    missingId: {
      // Each step assigns id before its lookup, so the error path always reports the ID of the
      // view that was just searched for.
      id = R.id.assetUnit;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException here rather than the missing-view error.
      FontTextView assetUnit = ViewBindings.findChildViewById(rootView, id);
      if (assetUnit == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      FontButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.equityTrendLineChart;
      LineChart equityTrendLineChart = ViewBindings.findChildViewById(rootView, id);
      if (equityTrendLineChart == null) {
        break missingId;
      }

      id = R.id.greenHornBanner;
      HomeGreenHornBannerView greenHornBanner = ViewBindings.findChildViewById(rootView, id);
      if (greenHornBanner == null) {
        break missingId;
      }

      id = R.id.greenHornGift;
      FontTextView greenHornGift = ViewBindings.findChildViewById(rootView, id);
      if (greenHornGift == null) {
        break missingId;
      }

      id = R.id.groupAssetModule;
      Group groupAssetModule = ViewBindings.findChildViewById(rootView, id);
      if (groupAssetModule == null) {
        break missingId;
      }

      id = R.id.groupLoginModule;
      Group groupLoginModule = ViewBindings.findChildViewById(rootView, id);
      if (groupLoginModule == null) {
        break missingId;
      }

      id = R.id.hideAssetImg;
      ImageView hideAssetImg = ViewBindings.findChildViewById(rootView, id);
      if (hideAssetImg == null) {
        break missingId;
      }

      id = R.id.loggedBannerLayout;
      FrameLayout loggedBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedBannerLayout == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      FontButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.notLoginBanner;
      ShineSkeletonImageView notLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (notLoginBanner == null) {
        break missingId;
      }

      // The XML ID uses underscores, while the field that receives it is named spinnerView2.
      id = R.id.spinner_view_2;
      SpinnerView spinnerView2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView2 == null) {
        break missingId;
      }

      id = R.id.totalAsset;
      BoldNumericalTextView totalAsset = ViewBindings.findChildViewById(rootView, id);
      if (totalAsset == null) {
        break missingId;
      }

      id = R.id.totalAssetsTitle;
      FontTextView totalAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayPnl;
      FontTextView tvTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnl == null) {
        break missingId;
      }

      id = R.id.tvTodayPnlValue;
      FontTextView tvTodayPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnlValue == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so no null ever reaches the constructor.
      return new ViewHomeTopAssetModuleBinding(rootView, assetUnit, bannerIcon, bannerTitle,
          barrier, btnRecharge, equityTrendLineChart, greenHornBanner, greenHornGift,
          groupAssetModule, groupLoginModule, hideAssetImg, loggedBannerLayout, loginBtn,
          notLoginBanner, spinnerView2, totalAsset, totalAssetsTitle, tvTodayPnl, tvTodayPnlValue);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the parent as its root and attaches it there. The returned binding
   * wraps the parent itself rather than a new top-level view.
   */
  @NonNull
  public static ViewHomeTopAssetModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, since
    // the inflated views would have nowhere to attach.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_home_top_asset_module, parent);
    // Binding the parent works because the inflated children now live under it.
    return bind(parent);
  }
}
