/*
 * Binds the fragment_choose_symbol_container layout, a ConstraintLayout with a search field, a
 * search container, a ViewPager2, a tab bar, a divider and an included search-history block, to
 * typed final fields. inflate builds the tree and passes it to bind. bind looks up six descendants
 * in a fixed order, wraps the included block in its own binding, and casts the root to
 * ConstraintLayout only once all lookups pass. The first missing id, or one missing inside the
 * included block, ends in a NullPointerException naming it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

/**
 * This class provides access to the content of the fragment_choose_symbol_container.xml file.
 */
public final class FragmentChooseSymbolContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchEditText editSearch;

  @NonNull
  public final FrameLayout idSearchContainer;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * Nested binding over the view found under search_record_view; its field name follows neither
   * the id nor the layout, so search for both when tracing it.
   */
  @NonNull
  public final LayoutSearchHistoryBlockBinding searchRecordBinding;

  @NonNull
  public final View sortTitleDivider;

  @NonNull
  public final FontTabLayout tabLayout;

  /**
   * Stores the references without checks; searchRecordBinding must already be bound, as bind does
   * before calling this constructor.
   */
  public FragmentChooseSymbolContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SearchEditText editSearch, @NonNull FrameLayout idSearchContainer,
      @NonNull ViewPager2 idViewPager, @NonNull LayoutSearchHistoryBlockBinding searchRecordBinding,
      @NonNull View sortTitleDivider, @NonNull FontTabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.editSearch = editSearch;
    this.idSearchContainer = idSearchContainer;
    this.idViewPager = idViewPager;
    this.searchRecordBinding = searchRecordBinding;
    this.sortTitleDivider = sortTitleDivider;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChooseSymbolContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSymbolContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_symbol_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSymbolContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_search;
      SearchEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.id_search_container;
      FrameLayout idSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (idSearchContainer == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      ViewPager2 idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      // The included block is first found as a plain View so that its absence is reported under
      // search_record_view rather than under an inner id.
      id = R.id.search_record_view;
      View searchRecordView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordView == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for an id inside the history
      // block; in that case the divider and tab bar are not checked.
      LayoutSearchHistoryBlockBinding searchRecordBinding = LayoutSearchHistoryBlockBinding.bind(searchRecordView);

      // A plain View is enough here because only its presence and the base View API are needed.
      id = R.id.sort_title_divider;
      View sortTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortTitleDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast is the last step; a root of the wrong type throws ClassCastException only
      // after all six lookups and the nested bind succeed.
      return new FragmentChooseSymbolContainerBinding((ConstraintLayout) rootView, editSearch,
          idSearchContainer, idViewPager, searchRecordBinding, sortTitleDivider, tabLayout);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
