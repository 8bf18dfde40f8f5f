/*
 * Lists the accounts saved in the public user config, newest first, marks the current one, and
 * lets the user switch to, add or delete an account. Tapping a non-current row loads that uid's
 * saved config. With no config or an empty token, it opens the account-edit login screen.
 * Otherwise it passes the token to UserController.removeUserToken and, when user info comes back,
 * installs that user, its token and a refreshed config app-wide. A 401 clears the stored token
 * before reopening login. Both login paths and the add menu use REQUEST_ADD_ACCOUNT, so every
 * return reloads the list and posts a recreate event in onActivityResult.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.PrivateDataUtils;
import com.evnoto.client.app.utils.UserConfigController;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.AccountEntity;
import com.evnoto.client.mvp.model.entity.UserConfigEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.activity.WebViewManager;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.SmsCodeThrottle;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

// 切换账号，token 无效时跳转登录
public class AccountSwitchActivity extends BaseActivity {

    /**
     * Shared by the add-account menu and openLogin, so every screen they start comes back through
     * the same reload branch in onActivityResult.
     */
    public static final int REQUEST_ADD_ACCOUNT = 101;

    /**
     * Created in w with no data. loadAccountList, deleteAccount and the switch callbacks all use
     * it, so they must only run after w.
     */
    private AccountAdapter adapter;
    /**
     * Created in w and handed out through e0.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reads the uid from UserConfigController at each call rather than the adapter's cached
     * currentUid. The argument must be non-null, since equals is called on it.
     */
    private boolean isCurrentUid(String uid) {
        return uid.equals(UserConfigController.getCurrentUid());
    }

    /**
     * Does nothing when no user info is loaded. The rows are the map values reversed, so the last
     * entry in map order shows first: a map ordered A, B, C shows C, B, A.
     */
    private void loadAccountList() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        Map<String, AccountEntity> map = UserConfigController.getInstance().getPublicConfig().getAccountMap();

        //如果是空的，默认把自己加进去
        if (CollectionEmptyChecks.b(map)) {
            // A LinkedHashMap keeps insertion order, which the reversal below depends on. The
            // seeded entry carries only the uid and account name, with the other four fields
            // empty. It is also persisted through addAccount, so the next load finds it.
            map = new LinkedHashMap<>();
            String uid = userInfo.getDigitalId();
            AccountEntity accountEntity = new AccountEntity(uid, userInfo.getAccount(), "", "", "", "");
            map.put(uid, accountEntity);
            UserConfigController.getInstance().addAccount(accountEntity);
        }

        if (CollectionEmptyChecks.b(map)) {
            return;
        }

        // 账号名变化时更新保存的账号
        AccountEntity entity = map.get(userInfo.getDigitalId());
        // The whole map is saved back even though only one entry is renamed. equals is called on
        // userInfo.getAccount(), so that value must be non-null here.
        if (entity != null && !userInfo.getAccount().equals(entity.getAccount())) {
            entity.setAccount(userInfo.getAccount());
            map.put(userInfo.getDigitalId(), entity);
            UserConfigController.getInstance().updateAccountMap(map);
        }

        //反转
        List<AccountEntity> list = new ArrayList<>(map.values());
        Collections.reverse(list);

        // replaceData swaps out every row, so a reload never keeps stale entries.
        adapter.replaceData(list);
    }

    /**
     * The account is removed from the saved config first, then from the adapter at the same index.
     * The position must therefore still point at the row the confirm dialog was opened for.
     */
    private void deleteAccount(int position) {
        AccountEntity entity = adapter.getItem(position);
        UserConfigController.getInstance().removeAccount(entity.getUid());
        adapter.remove(position);
        showToast(LocalizedTexts.qj());
    }

    /**
     * Used by both the swipe delete button and the long press. Only the positive listener is set,
     * so deletion happens only after confirming.
     */
    private void showDeleteConfirmDialog(int position) {
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.O8())
                .setMessage(LocalizedTexts.q5())
                .setTextGravity(Gravity.CENTER)
                .setPositiveText(LocalizedTexts.P4())
                .setNegativeText(LocalizedTexts.D4())
                .setPositiveListener(dialog -> {
                    dialog.dismiss();
                    deleteAccount(position);
                })
                .build().show(getSupportFragmentManager(), "showConfirmDeleteAccountDialog");
    }

    /**
     * uid picks the saved config to load, while entity is only used to open login. Both early
     * returns go straight to login for that entity without any request.
     */
    private void switchAccount2(AccountEntity entity, final String uid) {
        final UserConfigEntity userConfigEntity = UserConfigController.getInstance().loadUserConfig(uid);
        if (userConfigEntity == null) {
            openLogin(entity);
            return;
        }
        final String token = userConfigEntity.getToken();
        if (TextUtils.isEmpty(token)) {
            openLogin(entity);
            return;
        }

        // Called with the loading-dialog type name before the request. Both callbacks call h1 with
        // the same name once a result arrives.
        Y1(LoadingType.LOADING_DIALOG.getTypeName());

        UserController.log401("AccountSwitchActivity switchAccount()");
        // The observer is bound to this activity, and the call's result arrives in onNext as the
        // switched-to account's UserInfoEntity.
        UserController.getInstance().removeUserToken(token, this)
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(this, new com.microsoft.clarity.ba.BaseJsonCallback<UserInfoEntity>(){

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        showWarningToast(LocalizedTexts.C8());
                        h1(LoadingType.LOADING_DIALOG.getTypeName());

                        // 切换成功，执行重新登录了，开始更新各个业务模块的登录态用户信息
                        {
                            // The order is: user info first, then the token (tagged
                            // fromSwitchUser), then two stored flags reset to false, then the
                            // third secret saved for uid.
                            UserController.getInstance().setUserInfo(userInfoEntity);

                            GlobalConfiguration.setTokenAndNotify(token, "fromSwitchUser");
                            com.jess.arms.utils.DataHelper.y(UserUtils.getAppContext(), "IS_OPERATE_HIDE_SMALL_ASSETS", false);
                            com.jess.arms.utils.DataHelper.y(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.k, false);
                            PrivateDataUtils.saveThirdSecret(UserUtils.getAppContext(), uid);

                            UserUtils.bindPushIfNeeded(true);
                            // 刷新用户配置文件
                            UserConfigController.getInstance().init();
                            // 刷新账号列表
                            UserConfigController.getInstance().moveAccountToLatest(uid);

                            // 清理缓存
                            {
                                WebViewManager.getInstance().destroyWebView();
                                com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().u();
                                com.microsoft.clarity.dj.MarketDataCenter.l();
                                UserUtils.clearCurrentUserCache();

                                SmsCodeThrottle.e().c();

                                UserUtils.fetchLocationPopup(2);
                            }

                            // initCurrentUid must run before loadAccountList. Otherwise convert
                            // would still mark the previous account as current and keep swipe
                            // disabled on the wrong row.
                            adapter.initCurrentUid();
                            loadAccountList();
                            AppSessionState.d().p(false);
                            // The recreate event is posted before the tracker login, which uses
                            // the new user's memberId.
                            postRecreateEvent();
                            performLogin(userInfoEntity.getMemberId());

                            com.microsoft.clarity.nc.FlutterManager.a_4.j("ntfUserAccountDidSwitch", new HashMap<>());
                        }
                    }

                    @Override
                    public void a(int errCode, String s) {
                        h1(LoadingType.LOADING_DIALOG.getTypeName());
                        if(errCode == 401) {
                            // token 失效：清空保存的 token，处理完后重新打开登录
                            userConfigEntity.setToken("");
                            UserConfigController.getInstance().saveUserConfig(uid, userConfigEntity);

                            // openLogin runs only from the completion callback passed to
                            // removeTokenTag, so login opens after that step finishes.
                            UserUtils.removeTokenTag(AccountSwitchActivity.this, token, true, () -> reopenLogin(entity));
                        }
                    }

                    private void reopenLogin(AccountEntity entity) {
                        openLogin(entity);
                    }
                }));
    }

    /**
     * memberId comes from the switched-to user's info. The tracker's f is called before login, in
     * that order.
     */
    private void performLogin(String memberId) {
        com.microsoft.clarity.l9.EventTracker.l0().f();
        com.microsoft.clarity.l9.EventTracker.l0().login(memberId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_ADD_ACCOUNT == requestCode) {
            int accountCount = adapter.getItemCount();
            adapter.initCurrentUid();
            loadAccountList();

            if (adapter.getItemCount() > accountCount) {
                showToast(LocalizedTexts.dx());
            }

            {
                // Caches are cleared and the recreate event is posted on every return with this
                // request code, whether or not an account was added.
                com.microsoft.clarity.dj.MarketDataCenter.l();
                UserUtils.clearCurrentUserCache();
                postRecreateEvent();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_switch, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // Started for a result, so returning from add-account triggers the reload in
            // onActivityResult.
            LoginNavigator.getInstance().startAddAccount(getActivity(), REQUEST_ADD_ACCOUNT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);

        KcexToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        TextView title = findViewById(R.id.tv_title);
        title.setText(LocalizedTexts.zx());
        TextView tips = findViewById(R.id.tv_tips);
        tips.setText(LocalizedTexts.h());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AccountAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the current account's row is ignored. Tapping any other row starts a
                // switch, and tv_delete opens the delete confirmation.
                if (view.getId() == R.id.content_view) {
                    AccountEntity entity = ((AccountAdapter) adapter).getItem(position);
                    if (isCurrentUid(entity.getUid())) {
                        return;
                    }

                    switchAccount2(entity, entity.getUid());

                } else if (view.getId() == R.id.tv_delete) {
                    showDeleteConfirmDialog(position);
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                AccountEntity entity = ((AccountAdapter) adapter).getItem(position);

                // The current account cannot be deleted by long press. Swipe is also disabled for
                // it in convert. Returning false lets the event pass on for it.
                if (isCurrentUid(entity.getUid())) {
                    return false;
                }

                // Only the row body opens the delete dialog on long press. Long presses on other
                // child views return false.
                if (view.getId() == R.id.content_view) {
                    showDeleteConfirmDialog(position);
                    return true;
                }

                return false;
            }
        });

        loadAccountList();
    }

    private void onBackClick(View v) {
        Z2();
    }

    @Override
    public String getPageName() {
        return "切换账号";
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent c) {

    }

    @Override
    public void i2(Intent i) {

    }

    @Override
    public boolean shouldRecreateOnThemeChange() {
        return false;
    }

    @Override
    public void recreateAllActivity(Object data) {
    }

    /**
     * Posts true under the AccountFragment recreate-all-activity tag. Whatever subscribes to that
     * tag decides what to recreate.
     */
    private void postRecreateEvent() {
        EventBus.getDefault().post(true, "com.evnoto.client.mvp.ui.fragment.AccountFragment_RECREATE_ALL_ACTIVITY");
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_account_switch;
    }

    /**
     * Opens account editing for the entity under REQUEST_ADD_ACCOUNT, so coming back reloads the
     * list and clears caches.
     */
    private void openLogin(AccountEntity entity) {
        LoginNavigator.getInstance().startAccountEdit(this, entity, REQUEST_ADD_ACCOUNT);
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public LoadingDialog e0() {
        return loadingDialog;
    }

    /**
     * Binds each AccountEntity to a swipeable row. currentUid is captured in the constructor and
     * changes only when initCurrentUid is called again, so callers refresh it before reloading
     * after a switch.
     */
    public static class AccountAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {

        public String currentUid;

        public AccountAdapter(@Nullable List<AccountEntity> data) {
            super(R.layout.layout_account_switch_item, data);

            initCurrentUid();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AccountEntity item) {
            //set texts
            holder.setText(R.id.tv_account, item.getAccount());
            holder.setText(R.id.tv_uid, "UID:" + item.getUid());
            holder.setText(R.id.tv_cur_use, LocalizedTexts.hj());
            holder.setText(R.id.tv_delete, LocalizedTexts.p5());

            //set icons/visibility
            holder.setVisible(R.id.tv_icon_ok, item.getUid().equals(currentUid));
            holder.setVisible(R.id.tv_cur_use, item.getUid().equals(currentUid));

            //set swipe
            SwipeMenuLayout smLayout = (SwipeMenuLayout) holder.getView(R.id.swipe_menu_layout);
            smLayout.setSwipeEnable(!item.getUid().equals(currentUid));

            // Registering these child ids routes taps to the activity's onItemChildClick, and long
            // presses on content_view to onItemChildLongClick.
            holder.addOnClickListener(R.id.tv_delete);
            holder.addOnClickListener(R.id.content_view);
            holder.addOnLongClickListener(R.id.content_view);
        }

        public void initCurrentUid() {
            UserConfigController.getInstance();
            currentUid = UserConfigController.getCurrentUid();
        }
    }
}
