/*
 * Allocates a texture and a framebuffer that draws into it. bind() redirects a pass's drawing
 * there, and unbind() returns to the default framebuffer, after which another pass samples
 * getTextureId(). Every call needs the GL context to be current on the calling thread.
 */
package com.jallelor.sdk.gl.render;

import android.opengl.GLES20;

/**
 * An offscreen framebuffer with a colour texture of the given size, bound on the given texture
 * unit; passes draw into it and later passes sample its texture.
 */
public class RenderTarget {

    private final int width;
    private final int height;
    private final int framebufferId;
    private final int textureId;

    public RenderTarget(int width, int height, int textureUnit) {
        this.width = width;
        this.height = height;

        // One array serves both glGen calls; each id is read out before the array is reused.
        int[] ids = new int[1];
        GLES20.glActiveTexture(textureUnit);
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Null data allocates storage without uploading pixels, so the contents stay undefined
        // until a pass draws into the texture.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        // Leaves the default framebuffer bound so the constructor doesn't redirect the caller's
        // next draw.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        // The viewport must match the texture; otherwise it keeps the previous target's size, and
        // draws come out clipped or scaled wrongly.
        GLES20.glViewport(0, 0, width, height);
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
