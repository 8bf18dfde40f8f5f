/*
 * Base for the GL programs that MultiPassRenderer chains. Subclasses store programId and make the
 * program current in useProgram. The static helpers set uniforms on whatever program is current.
 */
package com.jallelor.sdk.graphics.jallelor.shader;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public abstract class ShaderProgram {

    /**
     * Public and mutable. getUniformLocation queries whatever id is stored here, so it must
     * already name a linked program.
     */
    public int programId;

    public int getProgramId() {
        return programId;
    }

    public static void setUniform1f(int location, float value) {
        GLES20.glUniform1f(location, value);
    }

    /**
     * Each vector helper uploads a count of one, so the array needs at least 2, 3 or 4 floats
     * respectively.
     */
    public static void setUniform2fv(int location, float[] value) {
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(value));
    }

    public static void setUniform3fv(int location, float[] value) {
        GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(value));
    }

    public static void setUniform4fv(int location, float[] value) {
        GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(value));
    }

    public final int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public abstract void useProgram();

    /**
     * Returning true makes MultiPassRenderer bind the original input texture as a second source
     * for this program when it is an intermediate pass.
     */
    public boolean hasExtraInput() {
        return false;
    }
}
