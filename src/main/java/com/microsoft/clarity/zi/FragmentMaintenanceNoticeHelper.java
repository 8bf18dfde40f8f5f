package com.microsoft.clarity.zi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evnoto.client.mvvm.biz.maintenance.domain.MaintenanceConfigEvent;
import com.evnoto.client.mvvm.biz.maintenance.ui.MaintenanceView;

/**
 * Shows the maintenance notice over a fragment, as {@link ActivityMaintenanceNoticeHelper} does over an activity. The fragment
 * ({@link ActivityMaintenanceHostDefaults}) names its page id (d(); 0 = none), how the notice looks (k()) and the view the notice
 * is put into (r()). h() follows onViewCreated, g() the page entering, f() onDestroyView; e() says
 * whether the notice is shown over the page now.
 */
public class FragmentMaintenanceNoticeHelper {

    /** A fragment that may show the maintenance notice. */
    public interface a {
        Fragment w0();

        default long d() {
            return FragmentMaintenanceHostDefaults.a(this);
        }

        default MaintenanceTipConfig k() {
            return FragmentMaintenanceHostDefaults.c(this);
        }

        default ViewGroup r() {
            return FragmentMaintenanceHostDefaults.b(this);
        }
    }

    private final a host;
    private MaintenanceView view;
    private boolean viewCreated;

    public FragmentMaintenanceNoticeHelper(a host) {
        this.host = host;
    }

    public boolean e() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public void f() {
        remove();
        viewCreated = false;
    }

    public void g() {
        if (!viewCreated) {
            return;
        }
        Activity activity = host.w0().getActivity();
        long pageId = host.d();
        MaintenanceConfigEvent.LangContent content = activity == null || pageId == 0 ? null
                : ActivityMaintenanceNoticeHelper.activeContent(activity, pageId);
        if (content == null) {
            remove();
            return;
        }
        if (view == null) {
            ViewGroup parent = host.r();
            if (parent == null) {
                return;
            }
            view = new MaintenanceView(activity);
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.bindState(host.k());
        view.getAppMaintenanceViewBinding().title.setText(content.title);
        view.getAppMaintenanceViewBinding().content.setText(content.content);
        view.setVisibility(View.VISIBLE);
    }

    public void h(View root, Bundle savedInstanceState) {
        viewCreated = true;
        g();
    }

    private void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
