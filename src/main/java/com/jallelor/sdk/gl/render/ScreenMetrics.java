package com.jallelor.sdk.gl.render;

import android.opengl.GLES20;

/**
 * Base of renderers that draw a texture over the whole viewport with a transform matrix.
 * bindProgram makes a program current and feeds it the matrix, the viewport size and its input
 * textures (on units 0, 1, ...).
 */
public abstract class ScreenMetrics {

    private final float[] matrix;

    public ScreenMetrics(float[] matrix) {
        this.matrix = matrix;
    }

    public abstract void render(int textureId, int width, int height);

    /**
     * @param viewSize     {width, height} of the output.
     * @param textures     input texture ids, bound to units 0, 1, ... and samplers uTexture0, uTexture1, ...
     * @param textureSizes {width, height} of each input, as uTextureSize0, uTextureSize1, ...
     */
    protected void bindProgram(int programId, int[] viewSize, int[] textures, int[][] textureSizes) {
        GLES20.glUseProgram(programId);
        GLES20.glViewport(0, 0, viewSize[0], viewSize[1]);
        int matrixLocation = GLES20.glGetUniformLocation(programId, "uMatrix");
        if (matrixLocation >= 0) {
            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        }
        for (int i = 0; i < textures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            int samplerLocation = GLES20.glGetUniformLocation(programId, "uTexture" + i);
            if (samplerLocation >= 0) {
                GLES20.glUniform1i(samplerLocation, i);
            }
            if (i < textureSizes.length) {
                int sizeLocation = GLES20.glGetUniformLocation(programId, "uTextureSize" + i);
                if (sizeLocation >= 0) {
                    GLES20.glUniform2f(sizeLocation, textureSizes[i][0], textureSizes[i][1]);
                }
            }
        }
    }
}
