/*
 * Shows a top dialog with a title, a four-column grid of features and a button that adds a trading
 * pair to favorites or removes it. showFeaturesDialog packs everything into the arguments Bundle,
 * and onViewCreated reads it back to fill the binding and build a FeatureAdapter. A feature tap
 * and a favorites tap both post a fragment result to the parent FragmentManager under the class's
 * simple name. The result holds either RESULT_KEY_FEATURE_CLICKED with the feature id or
 * RESULT_KEY_CHANGE_FAVORITES with "true" or "false", so a listener must check which key the
 * Bundle holds.
 */
package com.evnoto.client.mvp.ui.widget.dialog.topdialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.DialogContainMenuWithFavoriteBinding;
import com.evnoto.client.databinding.ItemFeatureImageWithNameBinding;
import com.evnoto.uicomponents.dialog.BaseTopDialog;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ma.LanguagePack;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能选择弹窗，包括收藏标记。
 */
public class FeaturesWithFavoritesTopDialog extends BaseTopDialog {

    /**
     * Created in createContentView and cleared in onDestroy; all view access in between goes
     * through it.
     */
    public DialogContainMenuWithFavoriteBinding binding4 = null;

    public static void showFeaturesDialog(FragmentManager fragmentManager,
                                            String title,
                                            ArrayList<FeatureItem> items,
                                            String symbolName,
                                            boolean isFavorites) {
        // The simple class name is both the fragment tag and the result key. If a dialog with that
        // tag is already attached, the call does nothing, so repeated calls show only one dialog.
        if (fragmentManager.findFragmentByTag(FeaturesWithFavoritesTopDialog.class.getSimpleName()) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(BUNDLE_ARG_TITLE, title);
        args.putParcelableArrayList(BUNDLE_ARG_FEATURE_ITEMS, items);
        args.putString(BUNDLE_ARG_SYMBOL_NAME, symbolName);
        args.putBoolean(BUNDLE_ARG_SYMBOL_IS_FAVORITES, isFavorites);
        FeaturesWithFavoritesTopDialog dialog = new FeaturesWithFavoritesTopDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, FeaturesWithFavoritesTopDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public View createContentView() {
        binding4 = DialogContainMenuWithFavoriteBinding.inflate(LayoutInflater.from(requireContext()));
        return binding4.getRoot();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void updateFavoriteState(boolean isFavorites) {
        // The "add" key is chosen when the pair is not a favorite and the "delete" key when it is;
        // the symbol name comes from the arguments.
        String title = LanguagePack.B(!isFavorites ? "add_trading_pair_to_favorites" : "delete_trading_pair_from_favorites",
                requireArguments().getString(BUNDLE_ARG_SYMBOL_NAME));
        binding4.tvFavorites.setText(title);
        // onFavoriteClicked later reads this selected state as the current favorite status, so
        // title and state are always set together.
        binding4.tvFavorites.setSelected(isFavorites);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed dialog no longer holds its views.
        binding4 = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding4.btnClose.setOnClickListener(this::onCloseClicked);
        binding4.tvTitle.setText(requireArguments().getString(BUNDLE_ARG_TITLE));
        updateFavoriteState(requireArguments().getBoolean(BUNDLE_ARG_SYMBOL_IS_FAVORITES));
        binding4.tvFavorites.setOnClickListener(this::onFavoriteClicked);
        // The layout manager comes from the inflated RecyclerView, and the span count of 4 is
        // applied only when one is set.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) binding4.recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(4);
        }
        FeatureAdapter adapter = new FeatureAdapter(requireArguments().getParcelableArrayList(BUNDLE_ARG_FEATURE_ITEMS));
        binding4.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isLightTheme() {
        // Light theme is simply the opposite of the app's dark-theme setting.
        return !UserUtils.isAppDarkTheme(requireContext());
    }

    /**
     * Parcelable so that a list of items can travel in the arguments Bundle, which the fragment
     * keeps across re-creation.
     */
    public static class FeatureItem implements Parcelable {
        private final int mId;
        private final String mTitle;
        private final int mImageId;
        /**
         * May be null: the three-argument constructor leaves it null, and bindItem treats null or
         * empty text as no tag.
         */
        private final String mTagText;  //标签文字

        public FeatureItem(int id, String title, int imageId) {
            mId = id;
            mTitle = title;
            mImageId = imageId;
            mTagText = null;
        }

        public FeatureItem(int id, String title, int imageId, String tagText) {
            mId = id;
            mTitle = title;
            mImageId = imageId;
            mTagText = tagText;
        }

        /**
         * Fields are read in the exact order writeToParcel writes them (int, string, int, string);
         * changing one side without the other misreads every item.
         */
        public FeatureItem(Parcel in) {
            mId = in.readInt();
            mTitle = in.readString();
            mImageId = in.readInt();
            mTagText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mId);
            dest.writeString(mTitle);
            dest.writeInt(mImageId);
            dest.writeString(mTagText);
        }

        public static final Creator<FeatureItem> CREATOR = new Creator<FeatureItem>() {
            @Override
            public FeatureItem createFromParcel(Parcel in) {
                return new FeatureItem(in);
            }

            @Override
            public FeatureItem[] newArray(int size) {
                return new FeatureItem[size];
            }
        };
    }

    /**
     * Non-static so that its holders can call the enclosing dialog's getParentFragmentManager and
     * dismiss.
     */
    public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {
        public final List<FeatureItem> items;

        public FeatureAdapter(List<FeatureItem> itemList) {
            items = itemList;
        }

        public class FeatureViewHolder extends RecyclerView.ViewHolder {
            public final ItemFeatureImageWithNameBinding binding;

            public FeatureViewHolder(ItemFeatureImageWithNameBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
                // Attached once per holder. The id is read from the root's tag at click time, so a
                // recycled holder reports the item it is bound to now.
                binding.getRoot().setOnClickListener(new AbstractClickListener() {
                    @Override
                    public void b(View v) {
                        Bundle result = new Bundle();
                        // The tag holds the boxed int set in bindItem, and this cast unboxes it.
                        result.putInt(RESULT_KEY_FEATURE_CLICKED, (int) v.getTag());
                        getParentFragmentManager().setFragmentResult(FeaturesWithFavoritesTopDialog.class.getSimpleName(), result);
                        dismiss();
                    }
                });
            }

            public void bindItem(FeatureItem item) {
                binding.tvFeature.setText(item.mTitle);
                binding.ivFeature.setImageResource(item.mImageId);
                binding.getRoot().setTag(item.mId);

                // With the zero-maker-fee switch off, the tag takes no space (GONE). With it on,
                // an empty tag is INVISIBLE but still keeps its space, and non-empty text is
                // shown. Example: switch on and null tag text gives an invisible tag that still
                // holds its space.
                if (!AppConfigUtil.getCommonConfig().isEnableZeroMakerFee()) {
                    binding.tvTag.setVisibility(View.GONE);
                } else {
                    binding.tvTag.setVisibility(TextUtils.isEmpty(item.mTagText) ? View.INVISIBLE : View.VISIBLE);
                    binding.tvTag.setText(item.mTagText);
                }
            }
        }

        @NonNull
        @Override
        public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Passes attachToRoot as false because the RecyclerView adds the item view itself.
            return new FeatureViewHolder(ItemFeatureImageWithNameBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {
            holder.bindItem(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final String BUNDLE_ARG_TITLE = "arg_title";
    private static final String BUNDLE_ARG_SYMBOL_NAME = "arg_symbol_name";
    private static final String BUNDLE_ARG_SYMBOL_IS_FAVORITES = "arg_symbol_is_favorite";
    private static final String BUNDLE_ARG_FEATURE_ITEMS = "arg_feature_items";

    /**
     * Public so that the parent can read the result Bundle: the feature key carries an int id, the
     * favorites key a string.
     */
    public static final String RESULT_KEY_FEATURE_CLICKED = "result_key_feature_clicked";
    public static final String RESULT_KEY_CHANGE_FAVORITES = "result_key_change_favorites";

    private void onFavoriteClicked(View v) {
        Bundle result = new Bundle();
        // Sends the requested new state, the opposite of the current selected state, as a string,
        // without changing the view itself. Example: when not selected, it sends "true" and the
        // dialog closes; when selected, it sends "false" and the dialog stays open.
        result.putString(RESULT_KEY_CHANGE_FAVORITES, String.valueOf(!binding4.tvFavorites.isSelected()));
        getParentFragmentManager().setFragmentResult(FeaturesWithFavoritesTopDialog.class.getSimpleName(), result);
        // 取消收藏不自动关闭弹窗
        if (!binding4.tvFavorites.isSelected()) {
            dismiss();
        }
    }
}
