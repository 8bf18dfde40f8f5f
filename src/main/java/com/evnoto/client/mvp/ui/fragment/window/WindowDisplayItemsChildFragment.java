/*
 * Lists the floating window's symbols in a vertical RecyclerView through ListAdapter. Each row is
 * a draggable row (type 0), a row with a checkbox (type 1) or an empty placeholder (type 2). On
 * every resume the presenter is asked to set up its adapter and then polls until pause.
 * bindAdapter attaches whatever adapter it is given to the touch RecyclerView. Price updates can
 * rebind only the price views through payloads. Drag starts go to a DragListener, and selection is
 * kept by an optional SelectionListener, falling back to each entity's own flag.
 */
package com.evnoto.client.mvp.ui.fragment.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.databinding.FragmentWindowDisplayItemsChildBinding;
import com.evnoto.client.mvp.model.entity.window.WindowItemEntity;
import com.evnoto.client.mvp.presenter.window.WindowDisplayItemsChildPresenter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.strings.StringRes;
import com.microsoft.clarity.windowcomponent.WindowDisplayComponent;
import com.microsoft.clarity.windowmodule.WindowDisplayModule;

import java.util.List;

public class WindowDisplayItemsChildFragment extends BaseMvpBindingFragmentV2<WindowDisplayItemsChildPresenter,
        FragmentWindowDisplayItemsChildBinding> implements com.microsoft.clarity.hd.WindowDisplayItemsChildViewContract {

    /**
     * Created lazily by e0 once a context exists.
     */
    public LoadingDialog loadingDialog;


    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the entity's item type, so every
     * entity must report 0, 1 or 2 to match a registered layout.
     */
    public static class ListAdapter extends BaseMultiItemQuickAdapter<WindowItemEntity, BaseViewHolder> {

        public static String notifyPriceRateTag = "notify_price_rate_tag";

        /**
         * Required; every touch-down on a row's drag handle is forwarded to it.
         */
        public final DragListener dragListener;
        /**
         * Optional. While it is null, checkboxes show the entity's own selected flag and clicks on
         * the row root do nothing.
         */
        public SelectionListener selectionListener;

        public ListAdapter(DragListener dragListener, List<WindowItemEntity> dataList) {
            super(dataList);
            addItemType(0, R.layout.item_list_window_display);
            addItemType(1, R.layout.item_list_window_display_selected);
            addItemType(2, R.layout.item_recycler_no_data);
            this.dragListener = dragListener;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, WindowItemEntity entity) {
            // Any other view type is left unbound.
            switch (helper.getItemViewType()) {
                case 0:
                    bindDragItem(helper, entity);
                    break;
                case 1:
                    bindSelectableItem(helper, entity);
                    break;
                case 2:
                    bindEmpty(helper);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void convertPayloads(@NonNull BaseViewHolder helper, WindowItemEntity entity, @NonNull List<Object> payloads) {
            super.convertPayloads(helper, entity, payloads);
            // Payloads are empty on a full rebind, which goes through convert.
            if (payloads.isEmpty()) {
                convert(helper, entity);
                return;
            }
            // A non-empty payload refreshes only the price views, and only on the two symbol row
            // types; the placeholder row is left as it is.
            if (helper.getItemViewType() == 0
                    || helper.getItemViewType() == 1) {
                // 局部更新Price Text和Color
                bindPrice(helper, entity);
            }
        }

        public final void bindTitle(BaseViewHolder holder, WindowItemEntity entity) {
            ((FontTextView)holder.getView(R.id.tvCoinName)).setText(entity.getCoinName());
            // The display name controls the contract-type label, not the future type text the
            // label shows. An empty or null display name takes the false branch.
            if (!TextUtils.isEmpty(entity.getDisplayName())) {
                holder.setGone(R.id.tv_contract_type, true);
                holder.setText(R.id.tv_contract_type, entity.getFutureTypeStr());
            } else {
                holder.setGone(R.id.tv_contract_type, false);
            }
        }

        public final void bindEmpty(BaseViewHolder holder) {
            holder.setText(R.id.empty_text, StringRes.getEmptyText());
            LinearLayout rootView = holder.getView(R.id.linear_no_data);
            // Makes the placeholder fill the RecyclerView's height. The cast holds only if
            // linear_no_data is the row's root view, because RecyclerView gives its direct
            // children RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(layoutParams);
        }

        public final void bindPrice(BaseViewHolder holder, WindowItemEntity entity) {
            FontTextView currentText = holder.getView(R.id.id_symbol_price_tv);
            FontTextView rateText = holder.getView(R.id.id_symbol_rate_tv);

            // Auto-size is configured and the old text blanked before the new price is set.
            autoSizeText(currentText);

            // An empty or null price shows "--".
            if (TextUtils.isEmpty(entity.getCurPriceText())) {
                currentText.setText("--");
            } else {
                currentText.setText(entity.getCurPriceText());
            }

            // With no rate text the placeholder takes the price text colour.
            if (TextUtils.isEmpty(entity.getRateText())) {
                rateText.setText("--");
                rateText.setTextColor(currentText.getTextColors());
            } else {
                rateText.setText(entity.getRateText());
                rateText.setTextColor(entity.getRateColor());
            }

        }

        @SuppressLint("ClickableViewAccessibility")
        public final void bindDragItem(BaseViewHolder holder, WindowItemEntity entity) {
            bindTitle(holder, entity);
            bindPrice(holder, entity);

            AppCompatImageView dragIcon = holder.getView(R.id.img_icon_drag);
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            dragIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(mContext, R.attr.iconSecondaryColor));
            dragIcon.setOnTouchListener((v, event) -> {
                // Only the first touch of a gesture starts a drag. Returning false leaves the
                // event unconsumed for the view's other handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            });

            // Taps on the remove and move-to-top icons are reported through the adapter's
            // child-click listener.
            holder.addOnClickListener(R.id.img_remove);
            holder.addOnClickListener(R.id.img_move_top);
        }

        public final void bindSelectableItem(BaseViewHolder holder, WindowItemEntity entity) {
            bindTitle(holder, entity);
            bindPrice(holder, entity);

            CheckBoxView checkBox = holder.getView(R.id.check_box_selected);
            // When the listener is set, its answer decides the shown state instead of the entity's
            // flag.
            if (selectionListener != null) {
                checkBox.setChecked(selectionListener.isSelected(entity.getSymbolId()));
            } else {
                checkBox.setChecked(entity.isSelected());
            }
            checkBox.setOnCheckedChangeListener((v, isChecked) -> onItemCheckedChanged(entity, checkBox, isChecked));
            holder.getView(R.id.root_view).setOnClickListener(v -> onRootClick(entity, checkBox, v));
        }

        private void onRootClick(WindowItemEntity entity, CheckBoxView checkBox, View v) {
            if (selectionListener != null) {
                // The toggle uses the listener's state, then reads back the listener's answer, which
                // may reject the change, and syncs the box.
                selectionListener.onSelectionChanged(entity.getSymbolId(), !selectionListener.isSelected(entity.getSymbolId()));
                entity.setSelected(selectionListener.isSelected(entity.getSymbolId()));
                checkBox.setChecked(entity.isSelected());
            }
        }

        private void onItemCheckedChanged(WindowItemEntity entity, View v, boolean isChecked) {
            // Only a change the user made by pressing the box goes on; changes set from code while
            // the box is not pressed are ignored.
            if (!v.isPressed()) {
                return;
            }
            if (selectionListener != null) {
                // Worked case: the user checks a box, and after onSelectionChanged(id, true)
                // isSelected(id) still answers false. The entity becomes unselected and the box is
                // unchecked again.
                selectionListener.onSelectionChanged(entity.getSymbolId(), isChecked);
                entity.setSelected(selectionListener.isSelected(entity.getSymbolId()));
                // The box is set again only when it disagrees with the listener's answer.
                if (isChecked != entity.isSelected()) {
                    ((CheckBoxView) v).setChecked(entity.isSelected());
                }
            }
        }

        // Clears the text and enables uniform auto-sizing between dp_1 and text_level_5.
        public final void autoSizeText(TextView textView) {
            if (textView == null) {
                return;
            }
            textView.setText("");
            Context context = textView.getContext();
            // getDimensionPixelSize returns pixels, hence COMPLEX_UNIT_PX. A step of 1 px lets any
            // whole-pixel size between the two bounds be picked.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView,
                    context.getResources().getDimensionPixelSize(R.dimen.dp_1),
                    context.getResources().getDimensionPixelSize(R.dimen.text_level_5),
                    1, TypedValue.COMPLEX_UNIT_PX);
        }

        /**
         * isSelected is the state the adapter shows. onSelectionChanged is a request, and its
         * result is read back right after each call.
         */
        public interface SelectionListener {
            void onSelectionChanged(String symbolId, boolean selected);

            boolean isSelected(String symbolId);
        }

        /**
         * Called with the row's holder when its drag handle is touched down.
         */
        public interface DragListener {
            void onStartDrag(RecyclerView.ViewHolder viewHolder);
        }
    }

    public static WindowDisplayItemsChildFragment newInstance() {
        WindowDisplayItemsChildFragment fragment = new WindowDisplayItemsChildFragment();
        // The arguments are an empty bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadingDialog e0() {
        // Returns null while there is no context and no dialog has been built yet; otherwise it
        // returns the same dialog on each call.
        if (getContext() != null && loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        return loadingDialog;
    }

    public final void setupRecyclerView(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the adapter's content do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling runs only while the fragment is resumed.
        presenter.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is set up again before polling restarts on each resume.
        presenter.setupAdapter();
        presenter.startPolling();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Shows the watching-max row, with the same text in its label and its placeholder.
        getBinding().widgetWatchingMaxRoot.setVisibility(View.VISIBLE);
        getBinding().tvWidgetWatchingMax.setText(StringRes.getWatchingMaxText());
        getBinding().tvWidgetWatchingMaxPlaceholder.setText(StringRes.getWatchingMaxText());
    }

    @Override
    public void bindAdapter(BaseQuickAdapter adapter) {
        // Attaches the adapter chosen by the caller.
        setupRecyclerView(adapter, getBinding().touchRecyclerView);
    }

    @Override
    public void P0(AppComponent activityComponent) {
        // Builds the dependency component from the activity component and a module bound to this
        // view, then injects this fragment.
        WindowDisplayComponent.builder()
                .activityComponent(activityComponent)
                .windowDisplayModule(new WindowDisplayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().touchRecyclerView;
    }

    @Override
    public void l0(Object listItems) {

    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

}
