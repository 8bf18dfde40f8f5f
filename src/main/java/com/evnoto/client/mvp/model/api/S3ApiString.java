package com.evnoto.client.mvp.model.api;

import org.jetbrains.annotations.NotNull;

public final class S3ApiString {

    @NotNull
    public static final S3ApiString INSTANCE;

    private S3ApiString() {
    }

    @NotNull
    public static final String DIR_ROOT = "resource";
    @NotNull
    public static final String DIR_IMAGE = "image";
    @NotNull
    public static final String DIR_VIDEO = "video";

    static {
        INSTANCE = new S3ApiString();
    }


}
