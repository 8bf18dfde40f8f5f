/*
 * Shows a non-cancelable version-update prompt and, on confirm, starts UpdateAppService with the
 * download URL once the app is allowed to install packages. showDialog packs the VersionEntity,
 * log text and sendShowPop flag into arguments and adds the fragment under a fixed tag, and
 * onViewCreated reads them back and sets downloadUrl. The update button checks install permission
 * on Android O and later, then starts the service, requests the permission through
 * permissionLauncher, or opens the unknown-sources settings through installLauncher. Both launcher
 * callbacks lead back to startUpdateService. Messages reach the parent through setFragmentResult,
 * and onDestroyView uses serviceStarted with sendShowPop to decide whether to remove a stored key.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evnoto.client.app.service.UpdateAppService;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.DialogUpdateVersionFragmentBinding;
import com.evnoto.client.mvp.model.entity.VersionEntity;
import com.microsoft.clarity.ba.BackPressHandlerHost;
import com.microsoft.clarity.ba.BackPressHandler;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * 版本更新的弹窗
 */
public class UpdateVersionDialogFragment extends DialogFragment implements BackPressHandler {


    /**
     * Read from the arguments in onViewCreated; together with serviceStarted it decides in
     * onDestroyView whether the stored pop-window timestamp key is removed.
     */
    public boolean sendShowPop = false;

    /**
     * Set only by startUpdateService, so it stays false when the dialog closes any other way.
     */
    public boolean serviceStarted = false;


    /**
     * Static and shared by all instances: true from onCreate until onDestroyView.
     */
    public static boolean isShowing = false;

    public DialogUpdateVersionFragmentBinding binding;

    /**
     * Passed with the version name to TextHelper.e in onViewCreated; because it is a mutable
     * static, a change applies to every later dialog.
     */
    public static String versionPrefix = "v";

    /**
     * Despite its name, this key holds the whole VersionEntity parcelable.
     */
    public static final String ARG_VERSION_CODE = "arg_version_entity";
    public static final String ARG_UPDATE_LOG = "arg_version_desc";
    public static final String ARG_SEND_SHOW_POP = "arg_send_show_pop";
    /**
     * The hosting activity, bound in onCreate; onStart registers this dialog with it through V0
     * and onDestroyView clears that with null.
     */
    public BackPressHandlerHost backHandler;

    /**
     * Set from the VersionEntity in onViewCreated; stays null when no entity was passed, and is
     * then sent to the service as a null extra.
     */
    public String downloadUrl;

    /**
     * 注册权限请求的 Launcher
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * 注册启动 Intent 的 Launcher
     */
    public final ActivityResultLauncher<Intent> installLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onInstallResult);

    /**
     * 显示版本更新对话框
     */
    public static void showDialog(FragmentManager manager, VersionEntity versionEntity, String message, boolean sendShowPop) {
        // 检查当前是否已经有 DialogFragment 显示
        if (manager.findFragmentByTag("UpdateVersionDialogFragment") != null) {
            // Same tag as the one passed to show, so a second call while an instance is attached
            // is ignored.
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable(ARG_VERSION_CODE, versionEntity);
        args.putString(ARG_UPDATE_LOG, message);
        args.putBoolean(ARG_SEND_SHOW_POP, sendShowPop);
        UpdateVersionDialogFragment fragment = new UpdateVersionDialogFragment();
        fragment.setArguments(args);
        fragment.show(manager, "UpdateVersionDialogFragment");
    }


    /**
     * 处理权限请求结果
     *
     * @param isGranted true表示用户授予了权限，false表示用户拒绝了权限
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            startUpdateService(downloadUrl);
        } else {
            // 如果权限被拒绝，引导用户去设置中开启权限
            openUnknownSourcesSettings(requireActivity());
            // On denial the settings page is opened and the parent also gets a message, so both
            // happen together.
            sendResult(com.microsoft.clarity.t8.LocalizedTexts.f9());
        }
    }

    /**
     * 处理设置页面返回的结果
     *
     * @param result 设置页面返回的结果
     */
    private void onInstallResult(ActivityResult result) {
        // 检查安装权限是否已开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists only from API 26, hence the guard; below it this
            // callback does nothing. If the user returns without enabling the setting, nothing
            // happens and the dialog stays open for another try.
            boolean canInstall = requireActivity().getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                startUpdateService(downloadUrl);
            }
        }
    }

    /**
     * 发送提示信息给父Fragment
     */
    public final void sendResult(String message) {
        Bundle result = new Bundle();
        result.putString("result_key_msg", message);
        // The parent must listen on the key "UpdateVersionDialogFragment" and read the text from
        // "result_key_msg".
        getParentFragmentManager().setFragmentResult("UpdateVersionDialogFragment", result);
    }


    /**
     * 跳转到未知来源应用管理页面
     * 引导用户开启安装权限
     */
    public final void openUnknownSourcesSettings(Context context) {
        if (context == null) return;
        final Intent intent = new Intent();
        // The package: URI scopes the settings page to this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the install permission is granted per app on this screen; older
            // versions fall back to the general security settings.
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        try {
            // Launching through installLauncher makes the return land in onInstallResult, which
            // checks the permission again. A failed launch is only printed and the dialog stays.
            installLauncher.launch(intent); // 使用 Launcher 启动 Intent
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动下载更新的Service
     */
    public final void startUpdateService(String downloadUrl) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), UpdateAppService.class);
        intent.putExtra("url", downloadUrl); // 添加下载地址参数
        requireActivity().startService(intent); // 启动指定的Service
        // Must be set before dismiss, because the resulting onDestroyView reads it.
        serviceStarted = true;
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        // Outside taps and back do not cancel the dialog; it closes through the dismiss calls in
        // startUpdateService and onCancelClick.
        setCancelable(false);
        // The host activity must implement BackPressHandlerHost; otherwise creation fails with
        // ClassCastException.
        if (getActivity() instanceof BackPressHandlerHost) {
            backHandler = (BackPressHandlerHost) getActivity();
        } else {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUpdateVersionFragmentBinding.inflate(inflater);
        // 获取窗口对象
        Window window = requireDialog().getWindow();
        // Fully transparent window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 获取窗口的 LayoutParams 设置布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 内边距设置
        int margin = ArmsUtils.c(getContext(), 28.0F);
        window.getDecorView().setPadding(margin, 0, margin, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        layoutParams.gravity = Gravity.CENTER; // 设置对齐方式
        window.setAttributes(layoutParams); // 设置 LayoutParams
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the host before the binding is released.
        backHandler.V0(null);
        binding = null;
        // 重置isShowing的值
        isShowing = false;
        // Example: shown with sendShowPop true and closed without starting the service, the key is
        // removed through j.c(); once the service has started, the key is kept.
        if (sendShowPop && !serviceStarted) {
            com.microsoft.clarity.ma.j.c().remove("sf_home_pop_window_last_timestamp");
        }
    }

    /**
     * 当Fragment进入可见状态时调用
     * 重写此方法可以在Fragment变得可见时执行特定的操作
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registered again on every start, since onDestroyView clears it.
        backHandler.V0(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvNewVersion.setText(com.microsoft.clarity.t8.LocalizedTexts.R());
        binding.btnUpdate.setText(com.microsoft.clarity.t8.LocalizedTexts.g9());

        // On Android O and later, when installs are not yet allowed: if REQUEST_INSTALL_PACKAGES
        // reports granted, the settings page opens and message n6 is sent; if a rationale should
        // be shown, only message f9 is sent; otherwise the permission is requested and
        // onPermissionResult continues. Older versions, and apps that already may install, start
        // the service at once.
        binding.btnUpdate.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // 检查是否有权限安装未知来源应用 (仅适用于 Android 8.0 及以上版本)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !requireActivity().getPackageManager().canRequestPackageInstalls()) {
                    // 检查是否已授予 REQUEST_INSTALL_PACKAGES 权限
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (requireActivity().getPackageManager().canRequestPackageInstalls()) {
                            startUpdateService(downloadUrl); // 启动更新服务
                        } else {
                            // 如果权限被拒绝，引导用户跳转到设置页面
                            openUnknownSourcesSettings(requireContext());
                            sendResult(com.microsoft.clarity.t8.LocalizedTexts.n6());
                        }
                    } else {
                        // 请求安装未知应用权限
                        if (shouldShowRequestPermissionRationale(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                            // 显示权限解释对话框
                            sendResult(com.microsoft.clarity.t8.LocalizedTexts.f9());
                        } else {
                            permissionLauncher.launch(Manifest.permission.REQUEST_INSTALL_PACKAGES);
                        }
                    }
                } else {
                    // 如果已经授予安装未知应用权限，直接启动更新服务
                    startUpdateService(downloadUrl);
                }
            }

        });
        // Read before the null check below, so it is set even when no entity was passed.
        sendShowPop = requireArguments().getBoolean(ARG_SEND_SHOW_POP);
        VersionEntity versionEntity = requireArguments().getParcelable(ARG_VERSION_CODE);
        // Without an entity the close icon is shown but gets no click listener, downloadUrl stays
        // null and the texts keep their layout values.
        if (versionEntity == null) {
            binding.imgCancel.setVisibility(View.VISIBLE);
            return;
        }
        downloadUrl = UserUtils.getLocalizedPath(versionEntity);
        //如果是强制更新 不能关闭
        binding.imgCancel.setVisibility(versionEntity.isForcedUpdate() ? View.GONE : View.VISIBLE);
        binding.imgCancel.setOnClickListener(v -> onCancelClick(versionEntity,v));
        // Lets a long update log scroll inside its text view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        String updateLog = requireArguments().getString(ARG_UPDATE_LOG);
        binding.tvContent.setText(updateLog);
        String versionName = versionEntity.getVersionName();
        // A null or empty version name gives an empty text; otherwise TextHelper.e receives the
        // prefix and the name.
        binding.tvVersionCode.setText(TextUtils.isEmpty(versionName)? "" : TextHelper.e(versionPrefix, versionName));

    }

    /**
     * 取消按钮的点击事件处理
     * 点击后关闭对话框，如果版本强制更新退出App
     */
    private void onCancelClick(VersionEntity versionEntity,View v) {
        // Dismisses first, then calls ArmsUtils.d() only for forced updates.
        dismiss();
        if (versionEntity.isForcedUpdate()) {
            ArmsUtils.d();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Uses commitAllowingStateLoss, so showing the dialog after the host has saved its state
        // does not throw IllegalStateException; the add is applied later, not at once.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Called as the back handler: runs ArmsUtils.d() and returns true to report the press as
     * handled.
     */
    @Override
    public boolean g() {
        // 返回键直接退出App
        ArmsUtils.d();
        return true;
    }
}
