/*
 * Drives the account tab: it renders the signed-in or guest profile header, the VIP and
 * institution styling, the device-online warning, the new-order dot and a security-tips footer,
 * and it routes taps to other screens. The presenter is asked for data in loadData and onResume,
 * and the view callbacks such as showAccountInfo, showOrderCount and updateDeviceOnline each fill
 * part of the binding. The binding is shared state: it is created in y2 and nulled in
 * onDestroyView, and most methods return early without it. w reads rootView and the toolbar menu,
 * so onViewCreated must have run first. Changing the theme persists the choice, notifies listeners
 * and restarts AccountActivity.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.appconfig.data.UrlEnableConfig;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.HostPingManager;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.FragmentTabAccountNewBinding;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.account.UserAccountEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvp.presenter.maintab.AccountPresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ed.AccountViewContract;
import com.microsoft.clarity.f9.SessionMemoryCache;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ClipboardHelper;
import com.microsoft.clarity.ma.NumberFormatSetting;
import com.microsoft.clarity.ma.VipLevelStyler;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Account tab view backed by AccountPresenter; the presenter is called directly from w, loadData,
 * onResume and showAccountInfo.
 */
public class NewAccountFragment extends LazyFragment<AccountPresenter> implements AccountViewContract {
    /**
     * Non-null only between y2 and onDestroyView; the null guards below make late callbacks a
     * no-op once the view is gone.
     */
    private FragmentTabAccountNewBinding binding;
    /**
     * Written only by showAccountInfo, and it decides which of that method's two branches runs.
     */
    private boolean isLoggedIn;
    /**
     * Updated only when a non-empty nickname is shown, so an earlier value stays when a later call
     * has none.
     */
    private String nickName;
    private LoadingDialog loadingDialog;
    /**
     * Looked up in w; updateThemeMenuItems dereferences both, so it must not run before w.
     */
    private MenuItem lightMenuItem, darkMenuItem;
    private TextView securityTipsView;
    private View rootView;
    /**
     * Non-null means the attach-state listener is already registered on the current tips view. It
     * is reset in onDestroyView so a new view registers its own.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Static, so it outlives this fragment instance: after one visit to device management, every
     * later instance in the same process keeps the warning icon hidden.
     */
    private static boolean isDeviceManagementVisited = false;
    /**
     * Reused across calls; buildAccountList clears it before refilling, so entries never pile up.
     */
    private List<UserAccountEntity> accountList;
    private OrderCountEntity orderCountEntity;
    private int mode = 0;
    /**
     * Loaded in loadInvitationRebate; the invite click handler does nothing while it is null, and
     * openInviteRebate reads its URLs.
     */
    private UrlEnableConfig invitationConfig;
    /**
     * Released in onDestroyView when present.
     */
    private HostPingManager helper;

    public static NewAccountFragment newInstance() {
        return new NewAccountFragment();
    }

    @Override
    public boolean isEachLoadEnabled() {
        return true;
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    /**
     * openSecurityCenter launches through this method rather than calling startActivity itself.
     */
    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onLoadingChanged(boolean isProgress) {

    }

    @Override
    public void l0(Object o) {
    }

    /**
     * Passes the app component, an object built from the host activity and one built around this
     * fragment into the component chain, and ends by handing this fragment itself to it.
     */
    @Override
    public void P0(com.jess.arms.di.component.AppComponent activityComponent) {
        com.microsoft.clarity.jb.NewAccountComponent.b()
                .b(activityComponent)
                .d(new d(this.getActivity()))
                .a(new com.microsoft.clarity.tb.a(this))
                .c()
                .a(this);
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root; the binding
        // becomes usable from this point.
        binding = FragmentTabAccountNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the findViewById lookups in w, updateSecurityTips and bindClickListeners.
        this.rootView = view;
        // Runs once per created view, not on each resume.
        trackPageView();
    }

    /**
     * Caches the order counts app-wide, updates the new-order dot and tells the order child
     * fragment to refresh.
     */
    @Override
    public void showOrderCount(OrderCountEntity orderCountEntity) {
        if (binding == null) return;
        this.orderCountEntity = orderCountEntity;
        Activity activity = getActivity();
        // The application object is reached through the activity, so nothing is cached when the
        // fragment is detached.
        if (activity == null) {
            return;
        }
        if (this.orderCountEntity != null) {
            //币币
            ((BaseApplication) activity.getApplication()).getAppComponent().l().put("SPOT_ORDER_ENTITY", this.orderCountEntity);
            ((BaseApplication) activity.getApplication()).getAppComponent().l().put("ORDER_NEW_MESSAGE_SPOT_TAG", this.orderCountEntity.getTotleCount());

        }


        // A total of 3 hands vNewOrder View.VISIBLE and a total of 0 hands it View.GONE; a null
        // entity leaves the dot as it was.
        if (orderCountEntity != null) {
            if (orderCountEntity.getTotleCount() > 0) {
                ArmsUtils.C(binding.vNewOrder, View.VISIBLE);
            } else {
                ArmsUtils.C(binding.vNewOrder, View.GONE);
            }
        }
        // Posted even when the entity is null, so listeners on this tag refresh after every call.
        EventBus.getDefault().post("", "com.evnoto.client.mvp.ui.fragment.account.OrderChildFragment_ORDER_UPDATE_TAG");
    }

    /**
     * Order matters here: both menu items are found before updateThemeMenuItems dereferences them,
     * and rootView must already be set for the tips lookup and bindClickListeners.
     */
    @Override
    public void w(Bundle savedInstanceState) {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        lightMenuItem = toolbar.getMenu().findItem(R.id.menu_light);
        darkMenuItem = toolbar.getMenu().findItem(R.id.menu_dark);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        securityTipsView = rootView.findViewById(R.id.tv_security_tips);
        setSettingItemTexts();
        ArmsUtils.B(binding.clContent, ArmsUtils.p(getActivity()));
        updateThemeMenuItems(UserUtils.isAppDarkTheme(getActivity()));
        // The presenter call comes before the local visibility check, which reads the invitation
        // config from the common app config.
        presenter.openInviteRebate();
        loadInvitationRebate();
        bindClickListeners(clickableIds);
    }

    @Override
    public void loadData() {
        timber.log.Timber.tag("accountFragment").d("loadData...");
        // Runs on each lazy load, since isEachLoadEnabled returns true; the log tag only aids
        // tracing.
        presenter.authUserInfo2();
    }

    @Override
    public void Z2() {
        // Closes the host activity with a slide transition; the toolbar navigation button lands
        // here.
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * With the flag true it shows the given nickname and avatar or fallbacks and reveals the UID
     * copy button; with it false it shows the log-in prompt and hides that button.
     */
    @Override
    public void showNickAndAvatar(boolean isPhoneUser, String nickName, String headUrl) {
        if (binding == null) {
            return;
        }

        if (isPhoneUser) {//登录
            // A null or empty nickname falls back to the localized default nickname, and the
            // nickName field is left unchanged.
            if (nickName != null && !TextUtils.isEmpty(nickName)) {
                binding.userNameTv.setText(nickName);
                this.nickName = nickName;
            } else {
                binding.userNameTv.setText(convertText("default_nickName"));
            }
            if (headUrl != null && !TextUtils.isEmpty(headUrl)) {
                // The stored path is expanded through Api.getImageUrl before Glide loads it,
                // centre-cropped, into the avatar view.
                headUrl = Api.getImageUrl(headUrl);
                com.bumptech.glide.Glide.with(this)
                        .load(headUrl)
                        .centerCrop()
                        .into(binding.userIcon);
            } else {
                binding.userIcon.setImageResource(R.drawable.ic_user_default_avatar);
            }
            ArmsUtils.C(binding.mtvUidCopy, View.VISIBLE);
        } else {
            binding.userNameTv.setText(convertText("click_tologin"));
            ArmsUtils.C(binding.mtvUidCopy, View.GONE);
        }
    }

    @Override
    public void updateDeviceOnline(boolean isOnline) {
        // Shows the online-device row only when another device is reported online.
        binding.userDeviceOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // The warning icon stays hidden for good once device management has been opened from any
        // instance.
        binding.warningIcon.setVisibility(isDeviceManagementVisited ? View.GONE : View.VISIBLE);

        binding.warningTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Ex());

        // Reattached on every call, which replaces rather than stacks the listener, because a view
        // holds one click listener.
        binding.userDeviceOnline.setOnClickListener(this::onDeviceManagementClick);
    }

    /**
     * Renders the header, level badge and menu rows. Signed-in users get institution, VIP or plain
     * styling in that order of precedence. Guests get placeholder texts, and the account-only rows
     * are hidden.
     */
    @Override
    public void showAccountInfo(String phone, String email, UserInfoEntity userInfo, String defaultEmail,
                                boolean isPhoneUser, int kycLevel, boolean isVIP, boolean isInstitution, String nickName,
                                String headImg, String glodName, int vl) {
        if (binding == null) {
            return;
        }

        // Example: isPhoneUser false with an active session gives true; isPhoneUser true always
        // takes the guest branch, whatever the session says.
        this.isLoggedIn = !isPhoneUser && UserUtils.isLoggedIn();

        // An institution KYC recorded in UserUtils counts even when the caller passes false.
        isInstitution = isInstitution || UserUtils.isInstitutionKycSuccess();

        // These resets run before branching so that styling from an earlier call, such as the
        // unclickable institution card, does not carry over.
        VipLevelStyler.i(binding.imgKycLevel);
        binding.tvLevelTitle.setTextColor(getResources().getColor(R.color.ucenter_become_vip_light));
        binding.noVipLayout.setClickable(true);

        if (isLoggedIn){
            ArmsUtils.C(binding.userUidTip, View.VISIBLE);
            if (!TextUtils.isEmpty(nickName)) {
                // Here !isPhoneUser is always true, because isLoggedIn requires it, so the
                // signed-in form of the header is used.
                showNickAndAvatar(!isPhoneUser, nickName, headImg);
            }
            presenter.loadNickEffective();
            updateVipLayout(isVIP, isInstitution);
            binding.mtvToCertification.setTextColor(ThemeAttrResolver.a(getActivity(), R.attr.textSecondaryColor));
            // Institution wins over VIP: a user who is both gets the diamond institution styling
            // and a card that cannot be clicked.
            if (isInstitution) {
                applyDiamondStyle();
                binding.tvLevelTitle.setText(convertText("user_institution_customer"));
                setVipButtonStyle(R.drawable.account_email_bg_shape,
                        ThemeAttrResolver.a(getActivity(), R.attr.ucenter_vip_service_diamond_text_color));
                binding.noVipLayout.setClickable(false);
            } else if (isVIP) {
                applyVipLevelStyle(vl);
                VipLevelStyler.g(binding.tvLevelTitle);
            } else {
                binding.tvLevelTitle.setText(convertText("become_biguser"));
                // Plain users see the certification prompt only when their KYC level is neither
                // junior nor senior.
                updateKycVipState(kycLevel);
            }

            showAccountList(userInfo);

            binding.userUidTv.setText(glodName);

            ArmsUtils.C(binding.setAccountCenter,View.VISIBLE);
            ArmsUtils.C(binding.orderCenter,View.VISIBLE);

            // This branch only ever reveals the annual-summary row; it is hidden again only in the
            // guest branch.
            if (TextHelper.L(com.microsoft.clarity.f9.ExchangeWebUrls.D())){
                ArmsUtils.C(binding.yearEndSummaryItem,View.VISIBLE);
            }
        } else {
            ArmsUtils.C(binding.userUidTip, View.GONE);
            showNickAndAvatar(!isPhoneUser, "", "");
            binding.tvLevelTitle.setText(convertText("become_biguser"));
            binding.userUidTv.setText(convertText("weclome"));
            // Guests always get the certification prompt hidden and the secondary text colour.
            updateAuthButton(false);

            ArmsUtils.C(binding.setAccountCenter,View.GONE);
            ArmsUtils.C(binding.orderCenter,View.GONE);

            ArmsUtils.C(binding.yearEndSummaryItem,View.GONE);
        }
        // Content height may have changed, so the footer is re-evaluated after the next layout.
        scheduleSecurityTipsUpdate();
    }

    @Override
    public void showAccountList(UserInfoEntity userInfo) {
        buildAccountList(userInfo);
    }

    @Override
    public String getPageName() {
        return "个人中心";
    }

    @Override
    public void onDestroyView() {
        // The helper is released before the binding is dropped, while the view still exists.
        super.onDestroyView();
        if (helper != null) {
            helper.release();
        }
        binding = null;
        // Clearing this lets updateSecurityTipsView register a fresh attach listener on the next
        // view's tips TextView.
        layoutListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks the footer and device state; the order count is requested only
        // with an active session.
        scheduleSecurityTipsUpdate();
        presenter.checkOtherDeviceOnline();
        if (UserUtils.isLoggedIn()) {
            presenter.loadOrderCount();
        }
    }

    private void updateThemeMenuItems(boolean isDarkTheme) {
        if (binding == null) {
            return;
        }
        // Exactly one of the two items is visible: the light item in the light theme and the dark
        // item in the dark theme.
        lightMenuItem.setVisible(!isDarkTheme);
        darkMenuItem.setVisible(isDarkTheme);

    }

    private void onNavigationClick(View view) {
        Z2();
    }

    private boolean shouldShowSecurityTips() {
        // A server-side flag from the common config switches the footer text on or off.
        return AppConfigUtil.getCommonConfig().isShowUserCenterSecurityTips();
    }

    private void updateSecurityTips() {
        // A local copy is read once, so a destroy between the check and its use cannot null it
        // mid-method.
        FragmentTabAccountNewBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        int height = binding.scrollContainer.getHeight();
        int height2 = binding.scrollView.getHeight();
        // Example: 1800 px of content in a 1500 px scroll view counts as scrollable, so the bottom
        // layout is shown; content of 1200 px hides it.
        boolean scrollable = height > height2;
        if (scrollable) {
            securityTipsView = rootView.findViewById(R.id.tv_security_tips);
            rootView.findViewById(R.id.bottom_account_layout).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.bottom_account_layout).setVisibility(View.GONE);
        }
        updateSecurityTipsView();
    }

    private void updateSecurityTipsView() {
        // Visibility and text are reapplied on every call, while the gravity listener is
        // registered only once.
        if (shouldShowSecurityTips()) {
            // The field is set once per view. The detach callback removes the same listener that
            // the attach callback added.
            securityTipsView.setVisibility(View.VISIBLE);
            securityTipsView.setText(com.microsoft.clarity.t8.LocalizedTexts.kx());
            // The attach-state listener is added only once per view, although this runs from
            // onResume and showAccountInfo. Registration happens only once the view is attached,
            // because a detached view's tree observer is not the window's.
            if (this.layoutListener == null) {
            // A single final instance is captured by both callbacks and stored in the field as the
            // registration marker.
            final ViewTreeObserver.OnGlobalLayoutListener listener = this::onGlobalLayoutChanged;
            this.layoutListener = listener;
            securityTipsView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ViewTreeObserver observer = v.getViewTreeObserver();
                    // A ViewTreeObserver that is no longer alive throws on add or remove, so each
                    // call checks isAlive first.
                    if (observer.isAlive()) {
                        observer.addOnGlobalLayoutListener(listener);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ViewTreeObserver observer = v.getViewTreeObserver();
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(listener);
                    }
                }
            });
            }
        } else {
            securityTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every global layout pass while the tips view is attached.
     */
    private void onGlobalLayoutChanged() {
        adjustSecurityTipsGravity();
    }

    private void adjustSecurityTipsGravity() {
        // Example: one line, or 0 before the first layout, is centred; text that wraps to 2 lines
        // is aligned to the start.
        if (securityTipsView.getLineCount() <= 1) {
            setTextGravity(securityTipsView, Gravity.CENTER_HORIZONTAL);
        } else {
            setTextGravity(securityTipsView, Gravity.START);
        }
    }

    private void scheduleSecurityTipsUpdate() {
        FragmentTabAccountNewBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // Posting defers the height comparison until after the pending layout, when both scroll
        // views have measured sizes.
        binding.scrollContainer.post(this::updateSecurityTips);

    }

    private void onDeviceManagementClick(View view) {
        // 跳转到设备管理页面的实现逻辑
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/settings/securityCenter/deviceManagement");
        // Sets the static flag first so later instances also hide the icon, then hides it on this
        // view at once.
        isDeviceManagementVisited = true;
        binding.warningIcon.setVisibility(View.GONE);
    }

    private void setTextGravity(TextView textView, int gravity) {
        // Skips the call when the gravity already matches, so repeated layout callbacks do not
        // reapply it.
        if (gravity != textView.getGravity()) {
            textView.setGravity(gravity);
        }
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_custom_service:
                // The source string tags the toolbar as the entry point for customer service.
                UserUtils.openCustomerServiceWithSource(activity, "个人中心顶栏");
                break;
            case R.id.menu_light:
            // Both theme items toggle, because only the one for the current theme is visible.
            case R.id.menu_dark:
                toggleTheme();
                break;
        }
        // Returns false for every item, including unhandled ids.
        return false;
    }

    /**
     * Example: starting in the light theme, goDarkTheme is true, the log event and preference get
     * "dark" and true, and EventBus and Flutter receive true. The activity is finished and
     * restarted with no animation so it redraws with the new theme.
     */
    private void toggleTheme() {
        boolean isDarkTheme = UserUtils.isAppDarkTheme(activity);
        boolean goDarkTheme = !isDarkTheme;
        String goTheme = goDarkTheme ? "dark" : "light";
        com.microsoft.clarity.h9.e event = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.DATA_ANALYSIS, SourceType.KCEX_ACTION);
        event.U("themeModeChange");
        event.W(Level.INFO);
        event.c0(true);
        event.S(goTheme);
        com.microsoft.clarity.h9.LogEventRecorder.f().b(event);
        // The choice is persisted before the app-wide theme is applied, so both read the same
        // value.
        com.jess.arms.utils.DataHelper.y(activity, "SF_THEME_DARK", goDarkTheme);
        updateThemeMenuItems(goDarkTheme);
        EventTracker.l0().L(!goDarkTheme ? "light" : "dark");
        GlobalConfiguration.initSmartRefresh();
        MyApplication.getApplicationInstance().applyTheme();
        EventBus.getDefault().post(!isDarkTheme, "com.evnoto.client.mvp.ui.fragment.AccountFragment_CHANGE_THEME");
        Map<String, Object> map = new HashMap<>();
        map.put("isDarkTheme", !isDarkTheme);
        com.microsoft.clarity.nc.FlutterManager.a_4.j("changeTheme", map);
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Institution styling hides the upgrade label and uses the diamond text colour and institution
     * title colour.
     */
    private void applyDiamondStyle() {
        if (binding == null) {
            return;
        }
        ArmsUtils.C(binding.mtvKycUpgrade, View.GONE);
        setVipTextColor(R.color.ucenter_vip_upgrade_diamond_text_color);
        VipLevelStyler.f(binding.tvLevelTitle, R.color.ucenter_card_institutions_start_color);
        VipLevelStyler.h(binding.imgKycLevel);
    }

    /**
     * Gold is the default. Level 2 switches background and both colours to diamond. Level 3 keeps
     * gold but hides the upgrade label. Any other value, for example 0, falls through with gold
     * and a visible label.
     */
    private void applyVipLevelStyle(int vipLevel) {
        if (binding == null) {
            return;
        }
        boolean hideLevelTitle = false;
        int textColorRes = R.color.ucenter_vip_upgrade_gold_text_color;
        int backgroundRes = R.drawable.shape_ucenter_big_customer_service_gold_bg;
        int secondaryColor = ThemeAttrResolver.a(getActivity(), R.attr.ucenter_become_vip);
        switch (vipLevel) {
            case 1:
                break;
            case 2:
                backgroundRes = R.drawable.shape_ucenter_big_customer_service_diamond_bg;
                secondaryColor = ThemeAttrResolver.a(getActivity(), R.attr.ucenter_vip_service_diamond_text_color);
                textColorRes = R.color.ucenter_vip_upgrade_diamond_text_color;
                break;
            case 3:
                hideLevelTitle = true;
                break;
        }


        if (hideLevelTitle) {
            ArmsUtils.C(binding.mtvKycUpgrade, View.GONE);
        } else {
            ArmsUtils.C(binding.mtvKycUpgrade, View.VISIBLE);
        }
        setVipTextColor(textColorRes);
        setVipButtonStyle(backgroundRes, secondaryColor);
        VipLevelStyler.f(binding.tvLevelTitle, VipLevelStyler.a(vipLevel));
        VipLevelStyler.j(getActivity(), vipLevel, binding.imgKycLevel);
    }

    /**
     * true shows the certification prompt in the primary colour and false hides it and uses the
     * secondary colour; the label text is set in both cases.
     */
    private void updateAuthButton(boolean isAuthPass) {
        if (binding == null) {
            return;
        }
        ArmsUtils.C(binding.tvPrimaryCertification, isAuthPass ? View.VISIBLE : View.GONE);
        binding.mtvToCertification.setTextColor(ThemeAttrResolver.a(getActivity(), isAuthPass ? R.attr.primary : R.attr.textSecondaryColor));
        binding.tvPrimaryCertification.setText(convertText("user_go_auth"));
    }

    private void setVipTextColor(int textRes) {
        if (binding == null) {
            return;
        }
        binding.mtvKycUpgrade.setTextColor(ContextCompat.getColor(getContext(), textRes));
    }

    /**
     * The VIP service button ends GONE in both branches; only the certification prompt depends on
     * VIP or institution status.
     */
    private void updateVipLayout(boolean isVIP, boolean isInstitution) {
        if (binding == null) {
            return;
        }

        if (isVIP || isInstitution) {
            ArmsUtils.C(binding.tvPrimaryCertification, View.GONE);
            ArmsUtils.C(binding.tvVipCustomeService, View.GONE);
        } else {
            ArmsUtils.C(binding.tvPrimaryCertification, View.VISIBLE);
            ArmsUtils.C(binding.tvVipCustomeService, View.GONE);
        }
    }

    private void updateKycVipState(int kycState) {
        if (binding == null) {
            return;
        }
        // Junior and senior KYC both hide the prompt; any other level shows it through
        // updateAuthButton(true).
        if (kycState == AppConfig.KycLevel.JUNIOR.getLevel()) {
            ArmsUtils.C(binding.tvPrimaryCertification, View.GONE);
        } else if (kycState == AppConfig.KycLevel.SENIOR.getLevel()) {
            ArmsUtils.C(binding.tvPrimaryCertification, View.GONE);
        } else {
            updateAuthButton(true);
        }
    }

    /**
     * textColor is an already resolved colour int, unlike setVipTextColor, which takes a colour
     * resource id.
     */
    private void setVipButtonStyle(int backgroundRes, int textColor) {

        if (binding == null) {
            return;
        }
        binding.tvVipCustomeService.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
        binding.tvVipCustomeService.setTextColor(textColor);
    }

    private void setSettingItemTexts() {
        // Labels come from localized text keys, so every call to w sets them afresh.
        binding.mySetting.setLeftText(convertText("settings"));
        binding.setAccountCenter.setLeftText(convertText("user_security_center"));
        binding.invitationReturn.setLeftText(convertText("user_invite_rebate"));
        binding.ratesSetItem.setLeftText(convertText("rate_setting"));
        binding.yearEndSummaryItem.setLeftText(convertText("profile_annual_summary"));
        binding.myHelpCenter.setLeftText(convertText("customer_service_support"));
        binding.tvOrderCenter.setText(convertText("user_transactions"));
    }

    /**
     * Each id must exist under rootView, because bindClickListeners calls setOnClickListener on
     * the lookup result without a null check.
     */
    private int[] clickableIds = new int[]{
            R.id.tv_primary_certification,
            R.id.mtv_to_certification,
            R.id.rl_no_vip_layout,
            R.id.my_setting,
            R.id.order_center,
            R.id.set_account_center,
            R.id.invitation_return,
            R.id.rates_set_item,
            R.id.year_end_summary_item,
            R.id.my_help_center,
            R.id.user_uid_tv,
            R.id.user_uid_tip,
            R.id.mtv_uid_copy,
            R.id.lin_user_info,
            R.id.lin_user_info_bottom
    };

    /**
     * One shared listener for every row, dispatching on view id.
     */
    private AbstractClickListener clickListener = new AbstractClickListener() {
        @Override
        public void b(View v) {
            switch (v.getId()) {
                case R.id.invitation_return:
                    // Without a loaded invitation config there are no URLs to open, so the tap is
                    // ignored before any log-in prompt.
                    if (invitationConfig == null) {
                        return;
                    }

                    // The open action is passed to LoginNavigator as its callback rather than run
                    // directly.
                    LoginNavigator.getInstance().loginWithCallback(getContext(), () -> openInviteRebate());
                    break;
                case R.id.set_account_center:
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> openSecurityCenter());
                    break;
                case R.id.tv_primary_certification:
                case R.id.mtv_to_certification:
                case R.id.lin_user_info:
                case R.id.lin_user_info_bottom:
                    // Signed-in users with cached user info open the KYC page with this source
                    // tag; guests get the log-in flow with an empty callback, so nothing follows
                    // it.
                    if (UserUtils.isLoggedIn()) {
                        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                        if (userInfo != null) {
                            EventTracker.l0().h0("个人中心昵称栏");
                            ABJumper.INSTANCE.openKycInfo(activity, true, "个人中心昵称栏", true);
                        }
                    } else {
                        LoginNavigator.getInstance().loginWithCallback(activity, new LoginNavigator.LoginCallback() {
                            @Override
                            public void onReady() {
                            }
                        });
                    }
                    break;
                case R.id.my_help_center:
                    ABJumper.INSTANCE.openHelpSupport();
                    EventTracker.l0().K("help_center");
                    break;
                case R.id.my_setting:
                    EventTracker.l0().K("settings");
                    ABJumper.INSTANCE.openSettings();
                    break;
                case R.id.rates_set_item:
                    EventTracker.l0().K("rate_setting");
                    ABJumper.INSTANCE.openRateSetting(getActivity());
                    break;
                case R.id.year_end_summary_item:
                    EventTracker.l0().K("profile_annual_summary");
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> openAnnualSummary());
                    break;
                case R.id.user_uid_tv:
                case R.id.user_uid_tip:
                case R.id.mtv_uid_copy:
                    // Copies only with an active session, because for guests the UID view holds
                    // the welcome text.
                    if (UserUtils.isLoggedIn() && getActivity() != null) {
                        ClipboardHelper.a(getActivity(), binding.userUidTv.getText().toString().trim());
                    }
                    break;
                case R.id.mtv_account_visible:
                    UserController.getInstance().getUserInfo();
                    Object cachedValue = getUserCachedValue("IS_SHOW_ACCOUNT_PLAINTEXT");
                    // A missing cached value counts as false, so the first toggle stores true
                    // under this user's key.
                    boolean isVisible = cachedValue != null && (Boolean) cachedValue;
                    putUserCachedValue("IS_SHOW_ACCOUNT_PLAINTEXT", !isVisible);
                    break;
                case R.id.rl_no_vip_layout:
                    VipLevelStyler.d(getActivity());
                    EventTracker.l0().A("个人中心菜单", this.getClass().getName());
                    break;
                case R.id.order_center:
                    ABJumper.INSTANCE.openTransaction();
                    EventTracker.l0().K("user_transactions");
                    break;
                default:
                    break;
            }

        }


        private void openSecurityCenter() {
            EventTracker.l0().K("user_security_center");
            Intent intent = new Intent(getActivity(), AccountCenterActivity.class);
            i2(intent);
        }


        private void openInviteRebate() {
            // The site title is a localized text, and both the user and the agent URLs are handed
            // on for UserUtils to pick from.
            String siteTitle = com.microsoft.clarity.t8.LocalizedTexts.Lx();
            UserUtils.openAgentUrl(getActivity(), true,
                    siteTitle, invitationConfig.getInvitationUserUrl(), invitationConfig.getInvitationAgentUrl());
            EventTracker.l0().K("user_invite_rebate");
        }

        /**
         * 一年总结
         */
        private void openAnnualSummary() {
            // Opens the same URL that showAccountInfo checked before showing this row.
            WebActivity.startSimple(getActivity(), convertText("profile_annual_summary"), com.microsoft.clarity.f9.ExchangeWebUrls.D());
        }
    };

    private void bindClickListeners(int[] clickListeners) {
        for (int clickable : clickListeners) {
            // A single listener instance is shared by all views; see the id list for the
            // precondition.
            rootView.findViewById(clickable).setOnClickListener(clickListener);
        }
    }

    /**
     * Returns with the list untouched when either the user info or its original-account entity is
     * missing.
     */
    private void buildAccountList(UserInfoEntity userInfo) {
        if (userInfo == null) {
            return;
        }

        UserOriginAccountEntity userOriginAccountEntity = userInfo.getUserOriginAccountEntity();

        if (userOriginAccountEntity == null) {
            return;
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        // Email comes first, with type 2, then mobile, with type 1; empty fields are skipped, so
        // the list holds 0 to 2 entries.
        accountList.clear();
        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            accountList.add(new UserAccountEntity(2, userInfo.getEmail(), userOriginAccountEntity == null ? "" : userOriginAccountEntity.getEmail()));
        }
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            accountList.add(new UserAccountEntity(1, userInfo.getMobile(), userOriginAccountEntity == null ? "" : userOriginAccountEntity.getMobile()));
        }
    }

    /**
     * Keys are suffixed with the user's digital id, so each account keeps its own flag; without
     * user info nothing is stored.
     */
    private void putUserCachedValue(String key, Object value) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        ((com.jess.arms.base.App) (BaseApplication.d().getApplicationContext())).getAppComponent()
                .l().put(key + userInfo.getDigitalId(), value);
    }

    /**
     * Returns null when there is no user info or no entry under the per-user key.
     */
    private Object getUserCachedValue(String key) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            return null;
        }
        return ((com.jess.arms.base.App) (BaseApplication.d().getApplicationContext())).getAppComponent().l().get(
                key + userInfo.getDigitalId());
    }

    private void loadInvitationRebate() {
        boolean isAgent = SessionMemoryCache.a("key_is_agent");
        String url = SessionMemoryCache.b("key_agent_url");
        invitationConfig = AppConfigUtil.getCommonConfig().getInvitationRebate();
        if (invitationConfig != null) {
            // Example: an agent whose session-cached agent URL is empty gets the config's agent
            // URL; every other case gets the user URL. The cached URL is used only to make this
            // choice.
            url = isAgent && TextUtils.isEmpty(url) ? invitationConfig.getInvitationAgentUrl() :
                    invitationConfig.getInvitationUserUrl();
        } else {
            url = "";
        }
        // The row shows only with an active session, an enabled config and a url that the negated
        // TextHelper.J check accepts.
        binding.invitationReturn.setVisibility(UserUtils.isLoggedIn() && invitationConfig != null && invitationConfig.isEnable() && !TextHelper.J(url) ? View.VISIBLE : View.GONE);
    }

    private void trackPageView() {
        Map<String, Object> params = new HashMap<>();
        params.put("requirement_id", "250");
        params.put("track_sign", "aAPP.b3684.exposure.b3684_pageView");
        // The number-format label depends on the current NumberFormatSetting state.
        String numberFormatType = (NumberFormatSetting.a().e()) ? "缩进格式" : "标准格式";
        params.put("number_format", numberFormatType);
        // Sent once per view creation under the fixed page-view event name.
        EventTracker.l0().b("b3684_pageView", params);
    }

}
