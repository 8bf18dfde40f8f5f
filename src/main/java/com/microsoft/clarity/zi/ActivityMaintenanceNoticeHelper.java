package com.microsoft.clarity.zi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evnoto.client.mvvm.biz.maintenance.domain.MaintenanceConfigEvent;
import com.evnoto.client.mvvm.biz.maintenance.ui.MaintenanceView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.microsoft.clarity.maintenance.MaintenanceConfigHelper;
import com.microsoft.clarity.ma.AppLanguageManager;

import java.util.Collections;
import java.util.List;

/**
 * Shows the maintenance notice over an activity. The activity ({@link ActivityMaintenanceHostDefaults}) names its page id
 * (d(); 0 = none) and how the notice looks (k()). e() runs when the page resumes: a notice that
 * covers the page id, has started and not ended, and has content in the app's language is shown
 * over the page's content; otherwise a notice shown before is taken away.
 */
public class ActivityMaintenanceNoticeHelper {

    /** A page that may show the maintenance notice. */
    public interface a {
        /** The activity the page stands for. */
        Activity u3();

        /** The view the notice is put over, or null for the activity's content view. */
        ViewGroup a3();

        default long d() {
            return com.microsoft.clarity.zi.ActivityMaintenanceHostDefaults.a(this);
        }

        default MaintenanceTipConfig k() {
            return com.microsoft.clarity.zi.ActivityMaintenanceHostDefaults.b(this);
        }
    }

    private final a host;
    private MaintenanceView view;

    public ActivityMaintenanceNoticeHelper(a host) {
        this.host = host;
    }

    public void e() {
        Activity activity = host.u3();
        if (activity == null) {
            return;
        }
        long pageId = host.d();
        MaintenanceConfigEvent.LangContent content = pageId == 0 ? null : activeContent(activity, pageId);
        if (content == null) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            return;
        }
        if (view == null) {
            ViewGroup parent = host.a3();
            if (parent == null) {
                parent = activity.findViewById(android.R.id.content);
            }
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

    static MaintenanceConfigEvent.LangContent activeContent(Activity activity, long pageId) {
        String json = MaintenanceConfigHelper.getConfig(Collections.singletonList(String.valueOf(pageId)), false);
        List<MaintenanceConfigEvent> events = new Gson().fromJson(json,
                new TypeToken<List<MaintenanceConfigEvent>>() {
                }.getType());
        if (events == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        String language = AppLanguageManager.r(activity);
        for (MaintenanceConfigEvent event : events) {
            if (event == null || (event.startTime != 0 && event.startTime > now)) {
                continue;
            }
            MaintenanceConfigEvent.LangContent content = event.findMatchedLangContent(language);
            if (content != null) {
                return content;
            }
        }
        return null;
    }
}
