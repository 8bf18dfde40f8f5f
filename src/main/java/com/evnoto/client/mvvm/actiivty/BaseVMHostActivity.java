/*
 * Hosts fragments in a back stack, shows one loading dialog driven by the view model, and decides
 * what a back press does. onCreate builds the dialog and registers a lifecycle tracker and a
 * back-stack logger. It then observes the view model, which BaseVMActivity has created by then.
 * fragmentStack is shared by showFragment, the tracker and onBackPressed: the tracker pushes
 * interceptors on creation and drops them on destruction, and showFragment moves a re-shown one to
 * the head.
 */
package com.evnoto.client.mvvm.actiivty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evnoto.R;
import com.evnoto.component.base.fragment.BaseVMHostFragment;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.bl.BaseMvvmViewModel;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.tk.VmFragmentHost;
import com.microsoft.clarity.wk.BackPressInterceptor;

import java.util.LinkedList;

public class BaseVMHostActivity<VM extends BaseMvvmViewModel> extends BaseVMActivity<VM> implements VmFragmentHost {
    public LoadingDialog loadingDialog;
    /**
     * Holds only fragments that implement BackPressInterceptor, newest first, and its head is
     * asked first on each back press.
     */
    public final LinkedList<BackPressInterceptor> fragmentStack = new LinkedList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Passing false tracks only fragments of this manager, not child fragments nested inside
        // them.
        getSupportManager().registerFragmentLifecycleCallbacks(new FragmentTracker(), false);
        getSupportManager().addOnBackStackChangedListener(backStackListener);
        observeViewModel();
    }

    public <BF extends BaseVMHostFragment> BF showFragment(Class<BF> fragmentClass,
                                                           @Nullable Bundle argument) {
        return showFragment(fragmentClass, argument, null);
    }

    public <BF extends BaseVMHostFragment> BF showFragment(Class<BF> fragmentClass,
                                                           @Nullable Bundle argument, @Nullable String tag) {
        y3();
        // The default tag is the class name, so showing the same class twice reuses one instance
        // and ignores the new argument bundle.
        if (TextUtils.isEmpty(tag)) {
            tag = fragmentClass.getName();
        }
        BaseVMHostFragment target;
        FragmentManager supportFragmentManager = getSupportManager();
        target = (BaseVMHostFragment) supportFragmentManager.findFragmentByTag(tag);
        if (target == null) {
            target = (BaseVMHostFragment) supportFragmentManager
                    .getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
            if (argument != null) {
                // Setting the fragment's class loader lets the bundle unmarshal parcelable values
                // of classes that loader knows.
                argument.setClassLoader(target.getClass().getClassLoader());
                target.setArguments(argument);
            }
        }
        final FragmentTransaction transaction = getSupportManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out,
                        R.anim.slide_left_in,
                        R.anim.slide_right_out
                );
        if (fragmentStack.size() > 0) {
            transaction.hide(getTopFragment());
        }
        // A fragment that is already added is shown again and moved to the head. A new one is
        // added to frame_layout_content_place, which the content layout must contain, and the
        // tracker pushes it when it is created.
        if (target.isAdded()) {
            transaction.show(target);
            if (target instanceof BackPressInterceptor) {
                fragmentStack.remove(target);
                fragmentStack.offerFirst((BackPressInterceptor) target);
            }
        } else {
            transaction.add(R.id.frame_layout_content_place, target, tag);
        }
        // Every call adds one back-stack entry named by the tag, even when re-showing.
        // commitAllowingStateLoss lets this run after state is saved, but the change may then be
        // lost on restore.
        transaction.addToBackStack(tag)
                .commitAllowingStateLoss();
        return (BF) target;
    }

    public final FragmentManager.OnBackStackChangedListener backStackListener = this::logBackStack;

    /**
     * Logs the index and name of each back-stack entry on every change.
     */
    private void logBackStack() {
        int entryCount = getSupportManager().getBackStackEntryCount();
        StringBuilder stackMsg = new StringBuilder("Fragment回退栈\n");
        for (int index = 0; index < entryCount; index++) {
            FragmentManager.BackStackEntry entry = getSupportManager().getBackStackEntryAt(index);
            stackMsg.append(" index=")
                    .append(index)
                    .append(" ")
                    .append(entry.getName())
                    .append('\n');

        }
        Log.d("BackStack", stackMsg.toString());
    }


    /**
     * The head is the most recently created or re-shown tracked fragment, which is not necessarily
     * the visible one or the back-stack top. This returns null when nothing is tracked.
     */
    public final Fragment getTopFragment() {
        return (Fragment) fragmentStack.peek();
    }

    @Override
    public Activity A4() {
        return this;
    }

    @Override
    public void p() {
        onBackPressed();

    }

    @Override
    public void b0() {
        t1(com.microsoft.clarity.t8.LocalizedTexts.x6());
    }

    @Override
    public void t1(String text) {
        // A dialog that is already visible keeps its old text; new text is applied only when the
        // dialog opens.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setStateName(text);
            loadingDialog.show();
        }
    }


    @Override
    public void j1(String text) {
        AppToast.o(text);

    }
    @Override
    public void y3() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();

        }
    }

    @Override
    public void onBackPressed() {
        // The head interceptor answers first, and if its g returns true the press ends here.
        // Otherwise, with more than one back-stack entry the top transaction is popped, and with
        // one or none the activity finishes. For example, FragmentContainerActivity holding a
        // single fragment has one entry, so the first back press closes it instead of leaving an
        // empty screen.
        BackPressInterceptor pressHandler = fragmentStack.peek();
        if (pressHandler != null && pressHandler.g()) {
            return;
        }
        if (getBackStackCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }

    }

    public int getBackStackCount() {
        return getSupportManager().getBackStackEntryCount();
    }

    public FragmentManager getSupportManager() {
        return getSupportFragmentManager();
    }

    public final void observeViewModel() {
        viewModel.e_3.observe(this, this::onLoadingChanged);
        viewModel.b_3.observe(this, this::j1);

    }
    /**
     * A true first element shows the dialog with the second element as text, falling back to b0,
     * which passes LocalizedTexts.x6(), when that text is null or empty. A false first element
     * dismisses the dialog.
     */
    private void onLoadingChanged(Pair<Boolean, String> showOrHidePair) {
        if (showOrHidePair.first) {
            String text = showOrHidePair.second;
            if (TextUtils.isEmpty(text)) {
                b0();
            } else {
                t1(text);
            }
        } else {
            y3();
        }
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }


    public Context getContext() {
        return this;
    }

    public class FragmentTracker extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            if (f instanceof BackPressInterceptor) {
                fragmentStack.offerFirst((BackPressInterceptor) f);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDestroyed(fm, f);
            if (f instanceof BackPressInterceptor) {
                fragmentStack.remove(f);
            }
        }

    }
}
