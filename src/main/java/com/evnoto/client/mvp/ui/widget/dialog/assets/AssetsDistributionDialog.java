/*
 * Shows a centered dialog with a donut chart of asset shares and a two-column list of rows, and
 * can turn that content into a shareable image. newInstance stores the items and the descVisible
 * flag. onViewCreated configures the chart, wires the listeners, then runs refreshTexts and
 * refreshChart. refreshChart turns the amount strings from buildSlices into pie entries and row
 * views, linked by index tag and by label. Tapping a row highlights its slice, and selecting a
 * slice marks its row and fills the chart center through buildCenterText. Share and close set
 * resultTag before dismissing.
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.MVPBaseCenterDialog;
import com.evnoto.client.mvp.ui.widget.view.AssetsDistributionItemView;
import com.evnoto.uicomponents.button.FontButton;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.of.AssetDistributionItem;
import com.github.mikephil.charting.data.PieData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsDistributionDialog extends MVPBaseCenterDialog {

    /**
     * Source items, set only through newInstance and read by onViewCreated and buildSlices.
     */
    public List<? extends AssetDistributionItem> distributions;

    public FontButton shareButton;
    public TextView descView;
    public TextView titleView;
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public PieChart chart;
    public ConstraintLayout captureLayout;

    /**
     * Row currently shown as selected, so the next chart selection can unselect it first.
     */
    public AssetsDistributionItemView selectedItem = null;
    public ShareListener shareListener;

    /**
     * Row views keyed by slice label. A later slice with the same label replaces the earlier entry
     * here and in colorByLabel.
     */
    public Map<String, AssetsDistributionItemView> itemViews = new HashMap<>();
    /**
     * Slice color per label, read by buildCenterText to color the value line. It is filled in
     * refreshChart before any slice can be selected.
     */
    public Map<String, Integer> colorByLabel = new HashMap<>();

    /**
     * Shows the description, picks the title texts, disables merging of small shares in
     * buildSlices, and changes how tiny values appear in the center text.
     */
    public boolean descVisible = false;

    /**
     * Eight slice colors, kept index-aligned with ICONS. The last entry also serves the merged
     * catch-all slice.
     */
    public static final int[] COLORS = {
            Color.parseColor("#34C88D"),
            Color.parseColor("#597EF7"),
            Color.parseColor("#40A9FF"),
            Color.parseColor("#B37FEB"),
            Color.parseColor("#FFA940"),
            Color.parseColor("#FF7A45"),
            Color.parseColor("#E96878"),
            Color.parseColor("#9EA1C0"),
    };

    public static final int[] ICONS = {
            R.drawable.ic_assets_distribution_point1,
            R.drawable.ic_assets_distribution_point2,
            R.drawable.ic_assets_distribution_point3,
            R.drawable.ic_assets_distribution_point4,
            R.drawable.ic_assets_distribution_point5,
            R.drawable.ic_assets_distribution_point6,
            R.drawable.ic_assets_distribution_point7,
            R.drawable.ic_assets_distribution_point8,
    };


    /**
     * One pie slice as produced by buildSlices and bound to a row view.
     */
    public static class SliceData {

        public int iconRes;
        public int color;
        public String label;

        /**
         * Share kept as a numeric string; refreshChart parses it with Float.valueOf, so it must
         * hold a parsable number.
         */
        public String amount;

        public String getLabel() {
            return label;
        }

        public int getColor() {
            return color;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Items and flag are stored on the instance, not in arguments, and are used later in
     * onViewCreated.
     */
    public static AssetsDistributionDialog newInstance(
            List<? extends AssetDistributionItem> distributions, boolean descVisible) {

        AssetsDistributionDialog dialog = new AssetsDistributionDialog();
        dialog.distributions = distributions;
        dialog.descVisible = descVisible;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the DialogFragment default theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When ListEmptyChecks.a holds for the items, the dialog closes before any view lookup or
        // chart setup.
        if (ListEmptyChecks.a(distributions)) {
            dismiss();
            return;
        }

        titleView = view.findViewById(R.id.tv_title);
        shareButton = view.findViewById(R.id.tv_share);
        captureLayout = view.findViewById(R.id.layout_assets_distribution);
        chart = view.findViewById(R.id.chart1);
        leftContainer = view.findViewById(R.id.layout_container_1);
        rightContainer = view.findViewById(R.id.layout_container_2);

        ImageView closeIcon = view.findViewById(R.id.ic_close);

        descView = view.findViewById(R.id.tv_desc);
        descView.setVisibility(descVisible ? View.VISIBLE : View.GONE);

        // With percent values on, the pie draws each entry as its fraction of the entry total.
        chart.setUsePercentValues(true);
        chart.getDescription().g(false);
        chart.getLegend().g(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(ThemeAttrResolver.a(getContext(), R.attr.bgLevelSecondary));
        chart.setTransparentCircleColor(ThemeAttrResolver.a(getContext(), R.attr.bgLevelTertiary));
        chart.setTransparentCircleAlpha(255);

        // Hole and transparent circle share a radius of 70, so no separate ring shows around the
        // hole.
        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(70f);
        chart.setShadowMode(3);
        chart.setShadowWidth(5f);
        chart.setDrawCenterText(true);
        chart.setCenterTextSize(14f);

        chart.setRotationAngle(0);
        // Each slice is drawn at least 3 degrees wide, so very small shares stay visible and
        // tappable.
        chart.setMinAngleForSlices(3f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setSelectedMode(0);

        // Entry labels stay off the pie; the row views show them instead.
        chart.setDrawEntryLabels(false);
        chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void b(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }

                PieEntry entry = (PieEntry) e;

                AssetsDistributionItemView view = itemViews.get(entry.getLabel());
                view.setSelected(true);
                selectedItem = view;

                chart.setCenterText(buildCenterText(entry.getLabel(), entry.getValue()));
            }

            @Override
            public void a() {

                chart.setCenterText("");

                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }
            }
        });

        chart.h(1000, com.github.mikephil.charting.animation.Easing.d);

        shareButton.setOnClickListener(this::share);

        closeIcon.setOnClickListener(this::cancel);

        // Texts are set before the chart is built, while the rows are created only inside
        // refreshChart.
        refreshTexts();
        refreshChart();
    }

    /**
     * Builds entries, colors and rows in one pass, so the entry index, the row tag and the color
     * order all match.
     */
    public final void refreshChart() {

        List<SliceData> dataList = buildSlices();

        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {

            entries.add(new PieEntry(
                    Float.valueOf(dataList.get(i).getAmount()),
                    dataList.get(i).label
            ));
            colors.add(dataList.get(i).getColor());

            AssetsDistributionItemView itemView = new AssetsDistributionItemView(getContext());
            itemView.bind(dataList.get(i), descVisible);
            // The tag is the entry index that highlightSlice uses to find this row's slice.
            itemView.setTag(i);
            itemView.setOnClickListener(this::highlightSlice);
            itemViews.put(dataList.get(i).label, itemView);
            colorByLabel.put(dataList.get(i).label, dataList.get(i).getColor());

            // A single slice gets one centered row of fixed width in the left column. Otherwise
            // even indexes go left and odd ones right, e.g. five slices give left 0, 2, 4 and
            // right 1, 3.
            if (dataList.size() == 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ArmsUtils.c(getContext(), 120f),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.CENTER;
                leftContainer.addView(itemView, params);
            } else if (i % 2 == 0) {
                leftContainer.addView(itemView);
            } else {
                rightContainer.addView(itemView);
            }
        }

        if (dataList.size() == 1) {
            rightContainer.setVisibility(View.GONE);
        } else {
            rightContainer.setVisibility(View.VISIBLE);
            // An odd count adds a blank row to the right column, so both columns hold equal rows;
            // with five slices, each side gets three.
            if (dataList.size() % 2 != 0) {
                rightContainer.addView(new AssetsDistributionItemView(getContext()));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.T0(false);
        dataSet.f1(2.0f);
        dataSet.U0(new com.github.mikephil.charting.utils.MPPointF(0.0f, 40f));
        dataSet.e1(5f);
        dataSet.S0(colors);

        PieData chartData = new PieData(dataSet);
        chartData.u(false);

        chart.setData(chartData);
        chart.t(null);

        chart.invalidate();
    }

    /**
     * Builds two lines, the label and the formatted value, styled separately. The second span
     * starts at label.length() + 1 so that it skips the newline.
     */
    public final SpannableString buildCenterText(String label, float value) {

        String valueFormat;
        String val = String.valueOf(value);
        valueFormat = PercentSignFormatter.a(e.M(
                e.D(val, "100"), 2));
        // When the description is visible and the value is below 0.001, the text shows "<" before
        // the formatted 0.10 instead of the computed value.
        String text = label + "\n" + (descVisible && Float.compare(value, 0.001f) < 0 ? "<" + PercentSignFormatter.a("0.10") : valueFormat);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.textPrimaryColor)), 0, label.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), label.length() + 1, spannableString.length(), 0);
        // colorByLabel.get is unboxed here, so the label must come from a slice already built by
        // refreshChart.
        spannableString.setSpan(new ForegroundColorSpan(colorByLabel.get(label)), label.length() + 1, spannableString.length(), 0);
        return spannableString;
    }

    // Shares are rounded to four decimals; the rounding difference is added to the first slice.
    public final List<SliceData> buildSlices() {

        // topXAmount collects the percents taken by the plain branch; the last-item and catch-all
        // branches derive their share from e.c and topXAmount through e.T.
        String topXAmount = String.valueOf(0);
        String totalAmount = "0";
        for (AssetDistributionItem detail : distributions) {
            totalAmount = e.b(totalAmount, detail.getDistributionValue());
        }

        List<SliceData> dataList = new ArrayList<>();
        String roundingDiff = "0";

        for(int i = 0; i < distributions.size(); i ++) {

            AssetDistributionItem assert1 = distributions.get(i);

            // Items that fail this e.e check against e.b are skipped, but index i still advances,
            // so later slices keep the icon and color of their source position.
            if (e.e(assert1.getDistributionValue(), e.b) <= 0) {
                continue;
            }

            // Share computed to five decimals from the item value and the total collected above.
            String percent = e.h(assert1.getDistributionValue(), totalAmount, 5);

            // The i > 7 test comes first, so the other branches only index ICONS and COLORS with i
            // from 0 to 7, matching their eight entries. At i = 8 the last slice built is
            // relabeled with the catch-all text, icon and color, and the loop stops.
            if (i > 7) {

                // The remaining share is merged into the last slice
                SliceData data = dataList.get(dataList.size() - 1);

                data.iconRes = ICONS[ICONS.length - 1];
                data.color = COLORS[COLORS.length - 1];
                data.label = com.microsoft.clarity.t8.LocalizedTexts.vr();

                String rest = e.T(e.c, topXAmount);
                String restPercent = e.z("0.0001", e.J(rest, 4));

                roundingDiff = e.b(roundingDiff, e.T(rest, restPercent));

                data.amount = e.b(data.getAmount(), restPercent);
                break;
            } else if (e.e(percent, "0.01") < 0 && !descVisible) {

                // Without the description, a share under 0.01 starts a new catch-all slice and
                // stops the loop, so no later item gets its own slice.
                SliceData data = new SliceData();

                data.iconRes = ICONS[ICONS.length - 1];
                data.color = COLORS[COLORS.length - 1];
                data.label = com.microsoft.clarity.t8.LocalizedTexts.vr();

                String rest = e.T(e.c, topXAmount);
                String restPercent = e.z("0.0001", e.J(rest, 4));

                roundingDiff = e.b(roundingDiff, e.T(rest, restPercent));

                data.amount = restPercent;
                dataList.add(data);

                break;
            } else if (i > 0 && i == distributions.size() - 1) {

                // The last item, unless it is also the first, takes the derived remainder instead
                // of its own percent. With three positive items, items 0 and 1 take the plain
                // branch and item 2 lands here.
                SliceData data = new SliceData();

                data.iconRes = ICONS[i];
                data.color = COLORS[i];
                data.label = assert1.getDistributionKey();

                String rest = e.T(e.c, topXAmount);
                String restPercent = e.z("0.0001", e.J(rest, 4));

                roundingDiff = e.b(roundingDiff, e.T(rest, restPercent));

                data.amount = restPercent;
                dataList.add(data);
            } else {

                // Plain branch: this also covers a lone item at index 0, since the last-item
                // branch needs i > 0.
                topXAmount = e.b(topXAmount, percent);

                SliceData data = new SliceData();
                data.iconRes = ICONS[i];
                data.color = COLORS[i];
                data.label = assert1.getDistributionKey();

                String restPercent = e.z("0.0001", e.J(percent, 4));

                roundingDiff = e.b(roundingDiff, e.T(percent, restPercent));

                data.amount = restPercent;
                dataList.add(data);
            }
        }


        // Skipped when every item was filtered out, leaving an empty list.
        if (dataList.size() > 0) {
            dataList.get(0).amount = e.b(dataList.get(0).getAmount(), roundingDiff);
        }

        return dataList;
    }

    /**
     * Maps a tapped row back to its slice through the index stored in the row tag, then hands the
     * result to the chart.
     */
    private void highlightSlice(View view) {

        int i = (int) view.getTag();

        com.github.mikephil.charting.highlight.Highlight h = chart.p(i);
        chart.U(h);
    }

    /**
     * Title and share text follow descVisible; the description text is set even when that view is
     * hidden.
     */
    public final void refreshTexts() {
        if(descVisible){
            titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.a2());
        }else{
            titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.N1());
        }
        shareButton.setText(com.microsoft.clarity.t8.LocalizedTexts.tt());
        descView.setText(com.microsoft.clarity.t8.LocalizedTexts.Z1());
    }

    /**
     * Sets the Share tag and dismisses first. Without a listener nothing is captured and the
     * dialog simply closes.
     */
    private void share(final View v) {

        resultTag = "Share";
        dismiss();

        if (shareListener != null) {

            // Gives the captured area the theme's secondary background color before its bitmap is
            // taken.
            captureLayout.setBackgroundColor(ThemeAttrResolver.a(getContext(), R.attr.bgLevelSecondary));

            Bitmap originBitmap = ShareImageHelper.d(captureLayout, captureLayout.getWidth(), captureLayout.getHeight());
            Bitmap blurBitmap = ShareImageHelper.c(getContext(), originBitmap, true);

            View previewView = LayoutInflater.from(getContext()).inflate(
                    R.layout.dialog_share_assets_image_preview,
                    null
            );

            TextView title = previewView.findViewById(R.id.tv_title);
            TextView nickname = previewView.findViewById(R.id.tv_nickname);

            // The nickname line starts hidden and is shown with an "@" prefix only when a user
            // exists and TextHelper.J does not hold for the nickname.
            nickname.setVisibility(View.INVISIBLE);

            if (descVisible) {
                title.setText(com.microsoft.clarity.t8.LocalizedTexts.b2());
            } else {
                title.setText(com.microsoft.clarity.t8.LocalizedTexts.M1());
            }

            UserInfoEntity user = UserController.getInstance().getUserInfo();

            if (user != null && !TextHelper.J(user.getNickName())) {
                nickname.setText(TextHelper.e("@", user.getNickName()));
                nickname.setVisibility(View.VISIBLE);
            }

            Bitmap overlayBitmap = ShareImageHelper.a(
                    getContext(),
                    blurBitmap,
                    previewView,
                    true
            );

            overlayBitmap = ShareImageHelper.h(overlayBitmap, ArmsUtils.c(getContext(), 12f), ArmsUtils.c(getContext(), 12f));

            shareListener.onImageReady(overlayBitmap);
        }
    }

    /**
     * Close icon handler: marks the result as Cancel before dismissing.
     */
    private void cancel(final View v) {
        resultTag = "Cancel";
        dismiss();
    }

    /**
     * Returns Outside when TextHelper.J holds for resultTag, otherwise the tag set by share or
     * cancel.
     */
    @Override
    public String getResultTag() {
        if (TextHelper.J(resultTag)) {
            return "Outside";
        }
        return resultTag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_assets_distribution, container, false);
    }

    /**
     * Receives the composed share image. It is called only from share, after the dialog has been
     * dismissed.
     */
    public interface ShareListener {
        void onImageReady(Bitmap bitmap);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
