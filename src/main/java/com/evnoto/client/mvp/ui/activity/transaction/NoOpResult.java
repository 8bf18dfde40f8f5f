package com.evnoto.client.mvp.ui.activity.transaction;

import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;

/**
 * A channel result that ignores errors and unimplemented calls; callers override success only.
 */
public abstract class NoOpResult implements MethodChannel.Result {

    @Override
    public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
    }

    @Override
    public void notImplemented() {
    }
}
