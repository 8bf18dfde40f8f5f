/*
 * Gives the home-screen widget's list a new KcexDesktopWidgetViewFactory each time the system asks
 * for row views, ignoring the incoming intent.
 */
package com.evnoto.client.mvvm.biz.desktopwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KcexDesktopWidgetListService extends RemoteViewsService {
    @NotNull
    @Override
    public RemoteViewsFactory onGetViewFactory(@Nullable Intent intent) {
        return new KcexDesktopWidgetViewFactory();
    }
}
