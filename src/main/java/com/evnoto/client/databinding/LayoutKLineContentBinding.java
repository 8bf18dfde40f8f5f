/*
 * Binds the layout_k_line_content layout, a LinearLayout carrying a drawing toolbar, a K-line
 * chart view, a price container and a tab layout. Both inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each of the four children by id and throws
 * NullPointerException with the resource name of the first missing one, so it never returns a
 * binding with a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.chart.DrawToolbar;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class LayoutKLineContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DrawToolbar drawToolBar;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final FontTabLayout tabLayout;

  public LayoutKLineContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull DrawToolbar drawToolBar, @NonNull KLineChartView kLineChartView,
      @NonNull FrameLayout priceContainer, @NonNull FontTabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.drawToolBar = drawToolBar;
    this.kLineChartView = kLineChartView;
    this.priceContainer = priceContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutKLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. With
    // attachToParent true the root is then added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_k_line_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw_tool_bar;
      DrawToolbar drawToolBar = ViewBindings.findChildViewById(rootView, id);
      if (drawToolBar == null) {
        break missingId;
      }

      // The chart field is bound to the view with id kLineChartViewLandscape, so this layout must
      // contain that id or bind throws.
      id = R.id.kLineChartViewLandscape;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new LayoutKLineContentBinding((LinearLayout) rootView, drawToolBar, kLineChartView,
          priceContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
