/*
 * Runs a chain of ShaderProgram passes over an input texture. Intermediate results ping-pong
 * between two offscreen RenderTargets, and the last pass draws to whichever framebuffer is bound.
 * Passes run in the order addPass received them on every render call. The targets are recreated
 * only when the size changes, and the per-draw setup is delegated to the inherited bindProgram.
 */
package com.jallelor.sdk.graphics.jallelor.shader;

import android.opengl.GLES20;

import com.jallelor.sdk.gl.render.RenderTarget;
import com.jallelor.sdk.gl.render.ScreenMetrics;

import java.util.ArrayList;

public class MultiPassRenderer extends ScreenMetrics {

    /**
     * Order matters: index 0 reads the caller's texture, and the last index draws to the bound
     * framebuffer.
     */
    private ArrayList<ShaderProgram> passes = new ArrayList<>();
    private RenderTarget targetA;
    private RenderTarget targetB;

    public MultiPassRenderer(float[] matrix) {
        super(matrix);
    }

    /**
     * Targets use texture units 4 and 5. Each is rebuilt when either of its dimensions differs
     * from the requested size, and the new target simply replaces the old reference.
     */
    private void ensureTargets(int w, int h) {
        if (targetA == null || targetA.getHeight() != h || targetA.getWidth() != w)
            targetA = new RenderTarget(w, h, GLES20.GL_TEXTURE4);
        if (targetB == null || targetB.getHeight() != h || targetB.getWidth() != w)
            targetB = new RenderTarget(w, h, GLES20.GL_TEXTURE5);
    }

    public void addPass(ShaderProgram program) {
        passes.add(program);
    }

    // Intermediate passes alternate between the two offscreen targets; the last pass draws to the current framebuffer.
    @Override
    public void render(int textureId, int w, int h) {
        ensureTargets(w, h);
        RenderTarget target = null;
        boolean lastPass = false;

        // With three passes, pass 0 reads textureId into A, pass 1 reads A into B, and pass 2
        // reads B and draws to the framebuffer. With one pass, it reads textureId directly. With
        // no passes, nothing is drawn, although the targets are still ensured.
        for (int i = 0; i < passes.size(); i++) {
            int srcTexture;

            if (i == 0) {
                target = targetA;
                srcTexture = textureId;
            } else if (target == targetA) {
                target = targetB;
                srcTexture = targetA.getTextureId();
            } else {
                target = targetA;
                srcTexture = targetB.getTextureId();
            }

            ShaderProgram program = passes.get(i);
            lastPass = i == passes.size() - 1;

            // The final pass receives only srcTexture, whatever hasExtraInput returns.
            // Intermediate extra-input passes get the original textureId as their second source.
            if (lastPass) drawFinalPass(program, w, h, srcTexture);
            else if (!program.hasExtraInput()) drawPass(program, w, h, srcTexture, target);
            else drawPassWithExtra(program, w, h, srcTexture, textureId, target);
        }

    }

    /**
     * Renders into target, then unbinds it and also clears the framebuffer that is bound
     * afterwards.
     */
    private void drawPass(ShaderProgram program, int w, int h, int srcTexture, RenderTarget target) {
        bindProgram(program.getProgramId(), new int[]{w, h}, new int[]{srcTexture}, new int[][]{{w, h}, {w, h}});
        program.useProgram();
        target.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        target.unbind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    private void drawPassWithExtra(ShaderProgram program, int w, int h, int srcTexture, int extraInput, RenderTarget target) {
        bindProgram(program.getProgramId(), new int[]{w, h}, new int[]{srcTexture, extraInput}, new int[][]{{w, h}, {w, h}});
        program.useProgram();
        target.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        target.unbind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Binds no target and clears nothing, so the output lands on whatever framebuffer is bound
     * after the previous unbind.
     */
    private void drawFinalPass(ShaderProgram program, int w, int h, int srcTexture) {
        bindProgram(program.getProgramId(), new int[]{w, h}, new int[]{srcTexture}, new int[][]{{w, h}, {w, h}});
        program.useProgram();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
