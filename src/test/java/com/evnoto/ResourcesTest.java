/*
 * Robolectric tests check that generated view bindings inflate from the linked resources and that
 * drawables shown as images report an intrinsic size. The binding tests inflate into an activity,
 * a dialog, a list or a plain parent, and look views up by the pinned numbers that
 * pinnedNumbersAgreeAcrossRClasses checks. everyCompiledBindingInflates finds its classes by
 * walking BINDING_PACKAGES through classesIn and calling each class's static inflate by
 * reflection. The two size tests combine the fixed CODE_IMAGES and THEME_IMAGES lists with
 * drawables found by parsing every layout and menu. Each test builds its own activity or themed
 * context, so no test depends on another's state.
 */
package com.evnoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.component.base.R$id;
import com.evnoto.component.base.databinding.KcexCmpBaseActivityBinding;
import com.evnoto.uicomponents.databinding.DialogTopFrameBinding;
import com.evnoto.uicomponents.databinding.ItemBottomSearchListBinding;
import com.evnoto.uicomponents.databinding.LayoutLoadingContentBinding;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates bindings of the first commit (an activity, a dialog, a list item and a merge layout)
 * from the linked resources and finds their views by the numbers that the first commit's R files
 * pin, under the app's own application (custom views read its settings and texts), and loads the
 * drawables that the layouts and the code show as images.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The other tests look views up by raw numbers such as 0x7f0a07c3 and 0x7f0a0c4e, so this test
     * ties those numbers to the generated constants: if resources are renumbered, it fails here
     * with a clear message rather than later as a null view.
     */
    @Test
    public void pinnedNumbersAgreeAcrossRClasses() {
        // The library's R$id and the app's R.id must carry the same value, or a binding built in
        // one module would look up a number the other module's resources don't use.
        assertEquals(0x7f0a07c3, R$id.maf_base_content);
        assertEquals(R$id.maf_base_content, com.evnoto.R.id.maf_base_content);
        assertEquals(com.evnoto.uicomponents.R$id.tvContent, com.evnoto.uicomponents.R.id.tvContent);
        assertEquals(0x7f0a0c4e, com.evnoto.uicomponents.R.id.tvContent);
        // Checks the resource table itself, not only the Java constants: the pinned number must
        // resolve back to the entry name maf_base_content.
        assertEquals("maf_base_content",
                themedContext().getResources().getResourceEntryName(R$id.maf_base_content));
    }

    @Test
    public void activityBindingInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KcexCmpBaseActivityBinding binding = KcexCmpBaseActivityBinding.inflate(activity.getLayoutInflater());
        // The binding's root must become the activity's content before the lookup; without this,
        // findViewById searches only the activity's own views and returns null.
        activity.setContentView(binding.getRoot());

        // assertSame, not just non-null: the field the binding filled must be the very view found
        // by the pinned number.
        assertSame(binding.mafBaseContent, activity.findViewById(0x7f0a07c3));
        assertSame(binding.mafBaseTips, activity.findViewById(0x7f0a07c4));
    }

    @Test
    public void dialogBindingInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatDialog dialog = new AppCompatDialog(activity);
        // The dialog's own inflater is used so the views take the dialog's context and theme.
        DialogTopFrameBinding binding = DialogTopFrameBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The dialog is shown before the lookup, so findViewById searches its live window.
        dialog.show();

        assertSame(binding.layoutContainer, dialog.findViewById(0x7f0a06f6));
        assertSame(binding.viewBg, dialog.findViewById(0x7f0a1073));
        // Only reached when both assertions pass; a failing assertion leaves the dialog shown.
        dialog.dismiss();
    }

    @Test
    public void listItemBindingInflates() {
        Context context = themedContext();
        RecyclerView list = new RecyclerView(context);
        // RecyclerView builds layout params for inflated children through its layout manager and
        // throws without one, so the manager must be set before the item is inflated.
        list.setLayoutManager(new LinearLayoutManager(context));
        // The parent with attachToParent false gives the root RecyclerView.LayoutParams from the
        // layout's attributes without adding it to the list; the next assertion checks exactly
        // that.
        ItemBottomSearchListBinding binding =
                ItemBottomSearchListBinding.inflate(LayoutInflater.from(context), list, false);

        assertTrue(binding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams);
        assertSame(binding.tvContent, binding.getRoot().findViewById(0x7f0a0c4e));
    }

    @Test
    public void mergeBindingInflatesIntoItsParent() {
        Context context = themedContext();
        FrameLayout parent = new FrameLayout(context);
        // A merge layout has no root of its own, so its binding takes only an inflater and a
        // parent and always adds its views straight into that parent.
        LayoutLoadingContentBinding binding =
                LayoutLoadingContentBinding.inflate(LayoutInflater.from(context), parent);

        // Looking up the view on the parent, not on the binding, shows that the merged children
        // really landed in the parent.
        View loading = parent.findViewById(com.evnoto.uicomponents.R.id.tv_loading);
        assertNotNull(loading);
        assertSame(binding.tvLoading, loading);
        // For a merge binding the root is the parent passed in, since the layout has no root view.
        assertSame(parent, binding.getRoot());
    }

    /**
     * Every binding class that the build compiled inflates its layout: the layout names each view
     * the binding looks up, with the class it is read as.
     */
    @Test
    public void everyCompiledBindingInflates() throws Exception {
        // An activity, rather than the bare application, gives the inflater an AppCompat theme and
        // window that custom views may read.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : BINDING_PACKAGES) {
            for (String name : classesIn(pkg)) {
                Class<?> binding = Class.forName(pkg + "." + name);
                // Top-level classes in these packages that do not implement ViewBinding are
                // skipped and counted neither as inflated nor as failed.
                if (!ViewBinding.class.isAssignableFrom(binding)) {
                    continue;
                }
                try {
                    // Each binding gets a fresh parent: it only lends layout params, and nothing
                    // is attached, so one binding cannot affect the next.
                    FrameLayout parent = new FrameLayout(activity);
                    // The three-argument inflate is tried first; merge bindings have only the
                    // two-argument form (as mergeBindingInflatesIntoItsParent uses), so
                    // NoSuchMethodException falls back to it.
                    try {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, parent);
                    }
                    // Counted only when inflate returned without throwing.
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        // Guards against a vacuous pass: classesIn reads only class folders, so if the bindings
        // sit in jars it finds nothing, and without this check the empty failure list would pass.
        assertTrue("no binding found", inflated + failures.size() > 0);
        // The message carries the count and one line per failing binding with its cause.
        assertTrue(failures.size() + " bindings fail to inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Drawables that the code sets as images (setImageResource, setImageDrawable, a button drawable,
     * a Glide placeholder or error, an icon drawn in text at its own size), by their call sites.
     */
    private static final int[] CODE_IMAGES = {
        R.drawable.home_toolbar_search, R.drawable.home_toolbar_ucenter, R.drawable.home_toolbar_ucenter_dot,
        R.drawable.ic_check_box_unselected, R.drawable.ic_order_check_box_selected,
        R.drawable.ic_user_account_visible, R.drawable.ic_user_account_invisible,
        R.drawable.ic_user_account_mail, R.drawable.ic_user_account_mobile, R.drawable.ic_user_default_avatar,
        R.drawable.all_circle_item_placeholder_30dp, R.drawable.all_big_banner_placeholder,
        R.drawable.all_bg_primary_corner_4dp, R.drawable.all_bg_load_img_fail, R.drawable.placeholder_pop,
        R.drawable.send_red_envelopse_bg, R.drawable.app_guide_pic_1, R.drawable.app_guide_pic_2,
        R.drawable.app_guide_pic_3, R.drawable.app_guide_pic_4,
        R.drawable.bg_share_gain1, R.drawable.bg_share_gain2, R.drawable.bg_share_gain3, R.drawable.bg_share_gain4,
        R.drawable.bg_share_loss1, R.drawable.bg_share_loss2, R.drawable.bg_share_loss3, R.drawable.bg_share_loss4,
        R.drawable.all_outlined_direction_left_12dp, R.drawable.all_outlined_direction_right_12dp,
        R.drawable.all_outlined_withdraw, R.drawable.menutradetransfer,
        R.drawable.app_maintenance_icon, R.drawable.app_maintenance_icon_dark,
        R.drawable.asset_ic_spot, R.drawable.asset_ic_futures,
        R.drawable.barchart_selected_state, R.drawable.calendar_selected_state,
        R.drawable.home_activity_card_seekbar_thumb, R.drawable.home_feature_tag_new, R.drawable.home_feature_tag_hot,
        R.drawable.home_feature_tag_30_percent, R.drawable.home_feature_tag_30_percent_turkey,
        R.drawable.ic_advance_search_gold, R.drawable.ic_advance_search_unselected,
        R.drawable.ic_follow_app, R.drawable.ic_ucenter_sun, R.drawable.ic_ucenter_moon,
        R.drawable.ic_gift_small, R.drawable.ic_gift_small_dark, R.drawable.ic_multi_language,
        R.drawable.ic_net_state_warn, R.drawable.ic_vector_error, R.drawable.ic_policy_zone_warning,
        R.drawable.ic_vector_enabled, R.drawable.ic_position_type_buy, R.drawable.ic_position_type_sell,
        R.drawable.ic_position_type_buy_sell, R.drawable.ic_reward_center_in_pop,
        R.drawable.ic_vector_feature_deposit_30dp, R.drawable.ic_vector_feature_transfer_30dp,
        R.drawable.ic_vector_feature_settings_30dp, R.drawable.ic_vector_feature_guide_30dp,
        R.drawable.ic_vector_feature_info_30dp, R.drawable.ic_vector_feature_fee_30dp,
        R.drawable.ic_vector_feature_contract_tutorial_30dp, R.drawable.ic_share, R.drawable.ic_vector_info2,
        R.drawable.ic_spot_oco_buy_illustration_light, R.drawable.ic_spot_oco_buy_illustration_dark,
        R.drawable.ic_spot_oco_sell_illustration_light, R.drawable.ic_spot_oco_sell_illustration_dark,
        R.drawable.ic_ucenter_logo_gold, R.drawable.ic_ucenter_logo_diamond,
        R.drawable.ic_vector_common_return, R.drawable.ic_vector_rw_record_complete_16dp,
        R.drawable.ic_vector_copy_12dp, R.drawable.ic_vector_order_edit, R.drawable.ic_vector_question_circle_14dp,
        R.drawable.ic_vector_question_circle_16dp, R.drawable.ic_vector_question_circle_20dp,
        R.drawable.ic_vector_distribution, R.drawable.ic_vector_distribution_disable,
        R.drawable.ic_vector_draw_show, R.drawable.ic_vector_draw_hide,
        R.drawable.ic_vector_draw_tools_locked, R.drawable.ic_vector_draw_tools_unlock,
        R.drawable.ic_vector_trend_line, R.drawable.ic_vector_horizontal_line, R.drawable.ic_vector_ray_line,
        R.drawable.ic_vector_vertical_line, R.drawable.ic_vector_price_line, R.drawable.ic_vector_parallel,
        R.drawable.ic_vector_rectangle, R.drawable.ic_vector_parallelogram, R.drawable.ic_kline_drawing_waves,
        R.drawable.ic_kline_drawing_five_waves, R.drawable.ic_vector_futures_kline_price_switch,
        R.drawable.ic_vector_general_address, R.drawable.ic_vector_loading_dark,
        R.drawable.ic_vector_ma_width_preview1, R.drawable.ic_vector_ma_width_preview2,
        R.drawable.ic_vector_ma_width_preview3, R.drawable.ic_vector_rate_up, R.drawable.ic_vector_rate_down,
        R.drawable.ic_vector_rate_up_disable, R.drawable.ic_vector_rate_down_disable,
        R.drawable.ic_vector_reverse, R.drawable.ic_vector_reverse_success, R.drawable.ic_vector_reverse_fail,
        R.drawable.ic_vector_window_scale_min, R.drawable.ic_vector_window_scale_max,
        R.drawable.market_floating_window_small_logo, R.drawable.market_floating_window_small_logo_start,
        R.drawable.market_floating_window_small_logo_end, R.drawable.shape_up_triangle_bg,
        R.drawable.shape_down_triangle_bg, R.drawable.ic_assets_distribution_point1,
        R.drawable.ic_assets_distribution_point2, R.drawable.ic_assets_distribution_point3,
        R.drawable.ic_assets_distribution_point4, R.drawable.ic_assets_distribution_point5,
        R.drawable.ic_assets_distribution_point6, R.drawable.ic_assets_distribution_point7,
        R.drawable.ic_assets_distribution_point8, R.drawable.selector_checkbox_toggle,
        R.drawable.selector_radio_default, R.drawable.shape_seekbar_thumb_main,
    };

    /**
     * Theme items that the code resolves to a drawable (ArmsUtils.s, ThemeUtils, LoadingView) and
     * shows as an image: an image view's picture, BaseCenterDialog's head image (the background of
     * an image view sized by its content), a seek bar's thumb (drawn at its own size).
     */
    private static final int[] THEME_IMAGES = {
        R.attr.dialogStatusSuccess, R.attr.dialogStatusError, R.attr.dialogStatusWarn, R.attr.dialogStatusInfo,
        R.attr.iconAssetsShow, R.attr.iconAssetsHide, R.attr.iconPwdVisible, R.attr.iconPwdInVisible,
        R.attr.iconTradeKChartOpen, R.attr.iconTradeKChartClose, R.attr.iconSortUp, R.attr.iconSortDown,
        R.attr.iconInfo, R.attr.iconLoading, R.attr.iconProcessing,
        R.attr.picAddItem, R.attr.picListEmpty, R.attr.picMaintenance, R.attr.picNotLogged,
        R.attr.picSearchEmpty, R.attr.picServerBusy,
        R.attr.picEntrustIllustrationLimitBuy, R.attr.picEntrustIllustrationLimitSell,
        R.attr.securityIconEmail, R.attr.securityIconMobile, R.attr.securityIconGoogle,
        R.attr.securityIconGoogleLarge,
        R.attr.upSeekBarThumb, R.attr.downSeekBarThumb, R.attr.brandSeekBarThumb, R.attr.upSeekBarDisableThumb,
    };

    /** In the dark and the light theme alike, each theme item shown as an image has a size. */
    @Test
    public void themeImagesHaveASize() {
        // Failures are gathered across both themes and all items before asserting, so one run
        // lists every sizeless pair.
        List<String> sizeless = new ArrayList<>();
        // A theme item can point to a different drawable in each theme, so both themes are
        // checked.
        for (int theme : new int[] {R.style.Theme_KCEX_Dark, R.style.Theme_KCEX_Light}) {
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
            for (int attr : THEME_IMAGES) {
                // ArmsUtils.s gives the resource that the theme item names in this theme, which is
                // then loaded as the code would load it.
                Drawable drawable = AppCompatResources.getDrawable(context, ArmsUtils.s(context, attr));
                // Intrinsic width or height is -1 for drawables without a size, such as a shape
                // without a size element; <= 0 catches that and a zero size.
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    Resources res = context.getResources();
                    // Each entry names the item and the theme, for example "picMaintenance
                    // (Theme_KCEX_Dark)".
                    sizeless.add(res.getResourceEntryName(attr) + " (" + res.getResourceEntryName(theme) + ")");
                }
            }
        }
        assertTrue(sizeless.size() + " theme items shown as images have no size: " + sizeless, sizeless.isEmpty());
    }

    /**
     * Every drawable that a layout's image view (src, srcCompat, a check box's button) or a menu
     * item's icon shows, and each that the code sets as an image, has a size: a shape without one
     * shows nothing in an image view sized by its content. A selector's state drawables each need one.
     */
    @Test
    public void drawablesShownAsImagesHaveASize() throws Exception {
        // The themed context lets drawable XML that refers to theme attributes resolve when loaded
        // below.
        Context context = themedContext();
        Resources res = context.getResources();
        // A LinkedHashSet drops a drawable that is both set in code and named by a layout, and
        // keeps a stable order for the report.
        Set<Integer> shown = new LinkedHashSet<>();
        for (int id : CODE_IMAGES) {
            shown.add(id);
        }
        // srcCompat is the app namespace attribute, so it comes from the app's R.attr; the other
        // three are platform attributes.
        List<Integer> imageAttrs =
                List.of(android.R.attr.src, R.attr.srcCompat, android.R.attr.button, android.R.attr.icon);
        // Every layout and menu is reached through the public int fields of the generated R
        // classes, by reflection.
        for (Class<?> type : new Class<?>[] {R.layout.class, R.menu.class}) {
            for (Field field : type.getFields()) {
                XmlResourceParser parser;
                try {
                    // getXml throws NotFoundException when the resource has no variant for the
                    // current configuration; such files are skipped.
                    parser = res.getXml(field.getInt(null));
                } catch (Resources.NotFoundException otherConfigurationOnly) {
                    continue;
                }
                // Try-with-resources closes each parser, even when the scan throws.
                try (parser) {
                    // The parser is walked event by event to the end of the document.
                    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        // The attribute loop runs only on start tags; on any other event its
                        // condition is false from the start.
                        for (int i = 0; event == XmlPullParser.START_TAG && i < parser.getAttributeCount(); i++) {
                            // Returns 0 when the attribute's value is not a resource reference.
                            int drawable = parser.getAttributeResourceValue(i, 0);
                            // Short-circuit order matters: getResourceTypeName is called only for
                            // a nonzero id, since id 0 names no resource. The type check keeps
                            // drawables and drops, for example, a color reference in src.
                            if (imageAttrs.contains(parser.getAttributeNameResource(i)) && drawable != 0
                                    && "drawable".equals(res.getResourceTypeName(drawable))) {
                                shown.add(drawable);
                            }
                        }
                    }
                }
            }
        }
        List<String> sizeless = new ArrayList<>();
        for (int id : shown) {
            // Loaded with the context's theme, so drawables that use theme attributes resolve as
            // they do on screen.
            Drawable drawable = res.getDrawable(id, context.getTheme());
            List<Drawable> parts = new ArrayList<>();
            // A StateListDrawable reports the size of its current state only, so each state
            // drawable is checked on its own; a selector with one sizeless state fails.
            if (drawable instanceof StateListDrawable) {
                StateListDrawable states = (StateListDrawable) drawable;
                for (int i = 0; i < states.getStateCount(); i++) {
                    parts.add(states.getStateDrawable(i));
                }
            } else {
                parts.add(drawable);
            }
            for (Drawable part : parts) {
                // One sizeless part is enough; break keeps each drawable listed only once.
                if (part.getIntrinsicWidth() <= 0 || part.getIntrinsicHeight() <= 0) {
                    sizeless.add(res.getResourceEntryName(id));
                    break;
                }
            }
        }
        // The scan must have added at least one drawable beyond the code list; otherwise a parser
        // that found nothing would pass silently.
        assertTrue("no image found", shown.size() > CODE_IMAGES.length);
        // The report gives how many of the checked drawables fail and their entry names.
        assertTrue(sizeless.size() + " of " + shown.size() + " drawables shown as images have no size: " + sizeless,
                sizeless.isEmpty());
    }

    /**
     * These are the packages whose generated bindings everyCompiledBindingInflates inflates.
     */
    private static final String[] BINDING_PACKAGES = {
        "com.evnoto.client.databinding",
        "com.evnoto.uicomponents.databinding",
        "com.evnoto.component.base.databinding",
    };

    /** Names of the top-level classes of a package, read from the class folders on the class path. */
    private static List<String> classesIn(String pkg) throws Exception {
        List<String> names = new ArrayList<>();
        // getResources returns one URL for each class path root that holds the package's folder,
        // so bindings compiled into separate output folders are all found.
        Enumeration<URL> folders = ResourcesTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            // Only plain folders can be listed; entries inside a jar have a different protocol and
            // are skipped.
            if (!"file".equals(folder.getProtocol())) {
                continue;
            }
            // list() returns null when the path is not a readable folder; that case is treated as
            // an empty folder.
            String[] files = new File(folder.toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                // Names with '$' are nested or anonymous classes and are skipped;
                // KcexCmpBaseActivityBinding.class gives KcexCmpBaseActivityBinding.
                if (file.endsWith(".class") && !file.contains("$")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    /** The application context, themed with the app's theme so AppCompat views inflate. */
    private static Context themedContext() {
        // A new wrapper is built on each call, using the light theme over the application.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.evnoto.R.style.Theme_KCEX_Light);
    }
}
