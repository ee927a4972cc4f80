/*
 * Renders a star-glint effect for a frame on the GPU and picks bright points where stars can be
 * placed. renderStar scales the input down so that its unrotated width or height is 180 pixels,
 * and blurs it. It keeps the pixels that stand out from the blur, then smears them along four
 * diagonals and merges the streaks. computeStarPoints repeats the scale, blur and highlight steps,
 * reads a half-size copy back into a bitmap and returns the brightest pixel positions. Both
 * methods share the filters and frames, so each call overwrites the other's intermediate frames.
 * init must run on a GL thread with a current context before either method is used.
 */
package com.tencent.ttpic.starfilter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.texture.BitmapTextureHelper;
import com.tencent.filter.BaseFilter;
import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.openapi.model.StarParam;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StarFilter {
    public OffsetBlurFilter offsetBlurFilter = new OffsetBlurFilter();
    public HighlightFilter highlightFilter = new HighlightFilter();
    public BlendFilter blendFilter = new BlendFilter();
    public DirectionalBlurFilter directionalBlurFilter = new DirectionalBlurFilter();
    public CombineFilter combineFilter = new CombineFilter();
    /**
     * Plain texture-copy shader, used to scale the input to the small render size and, with
     * setRotationAndFlip, to rotate results back.
     */
    public BaseFilter rotationFilter = new BaseFilter("precision highp float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() \n{\ngl_FragColor = texture2D (inputImageTexture, textureCoordinate);\n}\n");

    /**
     * Reused across computeStarPoints calls while its size matches, and recycled in release.
     */
    public Bitmap pointSourceBitmap;

    /**
     * Holds the id of the material whose color image is in textureIds[0], so the upload runs only
     * when the id changes.
     */
    public String lastMaterialId = "";
    public int[] textureIds = new int[1];

    /**
     * A value of -1 means not started; the first renderStar call sets it, and starBlurScale
     * measures the animation phase from it. release does not reset it.
     */
    public long startTimeMillis = -1L;

    public Frame scaledFrame = new Frame();
    public Frame blurredFrame = new Frame();
    public Frame highlightFrame = new Frame();
    public Frame pointSampleFrame = new Frame();

    public Frame blurSourceFrame = new Frame();
    public Frame blurPass1Frame = new Frame();
    public Frame blurPass2Frame = new Frame();
    public Frame blurPass3Frame = new Frame();
    public Frame blurPass4Frame = new Frame();
    public Frame blurPass5Frame = new Frame();
    public Frame blurPass6Frame = new Frame();
    public Frame blurPass7Frame = new Frame();
    public Frame blurPass8Frame = new Frame();

    public Frame combinePass1Frame = new Frame();
    public Frame combinePass2Frame = new Frame();

    public Frame resultFrame = new Frame();
    public Frame flippedFrame = new Frame();

    /**
     * Compiles the shader programs and creates the color texture, so it must come before any
     * render call; the offset blur chain is set up for a 720 x 960 size.
     */
    public void init() {
        offsetBlurFilter.applyFilterChain(true, 720f, 960f);
        highlightFilter.apply();
        blendFilter.apply();
        directionalBlurFilter.apply();
        combineFilter.apply();
        rotationFilter.apply();
        GLES20.glGenTextures(textureIds.length, textureIds, 0);
    }

    /**
     * Clearing lastMaterialId means that after init runs again, the next renderStar re-uploads the
     * color image into the new texture.
     */
    public void release() {
        offsetBlurFilter.ClearGLSL();
        highlightFilter.ClearGLSL();
        blendFilter.ClearGLSL();
        directionalBlurFilter.ClearGLSL();
        combineFilter.ClearGLSL();
        rotationFilter.ClearGLSL();

        scaledFrame.clear();
        blurredFrame.clear();
        highlightFrame.clear();
        pointSampleFrame.clear();

        blurSourceFrame.clear();
        blurPass1Frame.clear();
        blurPass2Frame.clear();
        blurPass3Frame.clear();
        blurPass4Frame.clear();
        blurPass5Frame.clear();
        blurPass6Frame.clear();
        blurPass7Frame.clear();
        blurPass8Frame.clear();

        combinePass1Frame.clear();
        combinePass2Frame.clear();

        resultFrame.clear();
        flippedFrame.clear();
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        lastMaterialId = "";

        BitmapUtils.recycle(pointSourceBitmap);
        pointSourceBitmap = null;
    }

    /**
     * Returns null for a zero-area frame or when the parameters need no stars; otherwise it
     * returns one of this object's own frames, which the next call overwrites.
     */
    public Frame renderStar(Frame frame, StarParam param, int rotation) {
        if (frame.width * frame.height == 0 || !VideoMaterialUtil.needRenderStar(param)) {
            return null;
        }
        long timeMillis = System.currentTimeMillis();
        if (startTimeMillis < 0) {
            startTimeMillis = timeMillis;
        }
        float starBlurScale = starBlurScale(timeMillis, param);
        boolean needSwapSize = rotation == 90 || rotation == 270;
        boolean needTransform = rotation != 0;
        // Integer division truncates: a 720 x 1280 frame at rotation 0 renders at 180 x 320, and
        // at rotation 90 it renders at 101 x 180 (180 * 720 / 1280 = 101.25).
        int renderImageWidth = needSwapSize ? 180 * frame.width / frame.height : 180;
        int renderImageHeight = needSwapSize ? 180 : 180 * frame.height / frame.width;

        rotationFilter.RenderProcess(frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, scaledFrame);

        // blur the downscaled image
        offsetBlurFilter.setSampleOffset(0.5f / renderImageWidth, 0.5f / renderImageHeight);
        // The sample offset is half a texel of the small image, so the blur spacing tracks the
        // render size.
        offsetBlurFilter.RenderProcess(scaledFrame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurredFrame);

        // blendFilter compares the scaled image against this blur using a threshold derived from
        // the star strength.
        blendFilter.setBlurTexture(blurredFrame.getLastRenderTextureId());
        blendFilter.setThreshold(starThreshold(param));
        blendFilter.updateParams();

        // upload the color image only when the material changes
        if (!TextUtils.isEmpty(param.materialId) && !param.materialId.equals(lastMaterialId)) {
            // The id is recorded before the bitmap is checked, so an illegal bitmap is not retried
            // for the same id; an empty id skips the upload and keeps the earlier color texture.
            lastMaterialId = param.materialId;
            Bitmap newColorImage = param.starBlurColorImage;
            if (BitmapUtils.isLegal(newColorImage)) {
                GlUtil.loadTexture(textureIds[0], newColorImage);
                blendFilter.setColorTexture(textureIds[0], newColorImage.getWidth());
            }
        }

        blendFilter.RenderProcess(scaledFrame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, highlightFrame);

        // A tighter 0.15-texel blur softens the highlight mask before it is streaked.
        offsetBlurFilter.setSampleOffset(0.15f / renderImageWidth, 0.15f / renderImageHeight);
        offsetBlurFilter.RenderProcess(highlightFrame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurSourceFrame);

        // blur along the four diagonal directions, two passes each
        directionalBlurFilter.setBlurScale(starBlurScale);
        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        // Each diagonal runs pass 1 on blurSourceFrame, then pass 0 on that output; only the step
        // signs differ between the four diagonals.
        directionalBlurFilter.setPass(1);

        directionalBlurFilter.setStep(1.5f, 1.5f);
        directionalBlurFilter.RenderProcess(blurSourceFrame.getLastRenderTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass1Frame);


        // Image size and pass are set again before every render, because the one filter instance
        // is reconfigured for each step.
        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(0);
        directionalBlurFilter.setStep(1.5f, 1.5f);
        directionalBlurFilter.RenderProcess(blurPass1Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass2Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(1);
        directionalBlurFilter.setStep(-1.5f, 1.5f);
        directionalBlurFilter.RenderProcess(blurSourceFrame.getLastRenderTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass3Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(0);
        directionalBlurFilter.setStep(-1.5f, 1.5f);
        directionalBlurFilter.RenderProcess(blurPass3Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass4Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(1);
        directionalBlurFilter.setStep(1.5f, -1.5f);
        directionalBlurFilter.RenderProcess(blurSourceFrame.getLastRenderTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass5Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(0);
        directionalBlurFilter.setStep(1.5f, -1.5f);
        directionalBlurFilter.RenderProcess(blurPass5Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass6Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(1);
        directionalBlurFilter.setStep(-1.5f, -1.5f);
        directionalBlurFilter.RenderProcess(blurSourceFrame.getLastRenderTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass7Frame);

        directionalBlurFilter.setImageSize(renderImageWidth, renderImageHeight);
        directionalBlurFilter.setPass(0);
        directionalBlurFilter.setStep(-1.5f, -1.5f);
        directionalBlurFilter.RenderProcess(blurPass7Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurPass8Frame);

        // merge the four directional blurs
        combineFilter.setSecondTexture(blurPass4Frame.getTextureId());
        // The merge folds the streaks pairwise: diagonals 2 and 4 into combinePass1, then 6, then
        // 8, ending in resultFrame.
        combineFilter.RenderProcess(blurPass2Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, combinePass1Frame);

        combineFilter.setSecondTexture(blurPass6Frame.getTextureId());
        combineFilter.RenderProcess(combinePass1Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, combinePass2Frame);

        combineFilter.setSecondTexture(blurPass8Frame.getTextureId());
        combineFilter.RenderProcess(combinePass2Frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, resultFrame);



        // The output size is passed swapped, so a 101 x 180 render at rotation 90 comes out as 180
        // x 101.
        if (needTransform) {
            rotationFilter.setRotationAndFlip(-rotation, 0, 0);
            rotationFilter.RenderProcess(resultFrame.getTextureId(), renderImageHeight, renderImageWidth, -1, 0.0, flippedFrame);
            // The rotation is reset so that the next scaling step through rotationFilter is not
            // rotated.
            rotationFilter.setRotationAndFlip(0, 0, 0);
            return flippedFrame;
        } else {
            return resultFrame;
        }
    }

    /**
     * Returns an empty list under the same conditions that make renderStar return null; point
     * coordinates are fractions of the sampled bitmap's width and height.
     */
    public List<PointF> computeStarPoints(Frame frame, StarParam param, int rotation) {
        if (frame.width * frame.height == 0 || !VideoMaterialUtil.needRenderStar(param)) {
            return new ArrayList<>();
        }
        boolean needSwapSize = rotation == 90 || rotation == 270;
        boolean needTransform = rotation != 0;
        int renderImageWidth = needSwapSize ? 180 * frame.width / frame.height : 180;
        int renderImageHeight = needSwapSize ? 180 : 180 * frame.height / frame.width;

        rotationFilter.RenderProcess(frame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, scaledFrame);

        // blur the downscaled image
        offsetBlurFilter.setSampleOffset(0.5f / renderImageWidth, 0.5f / renderImageHeight);
        offsetBlurFilter.RenderProcess(scaledFrame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, blurredFrame);

        highlightFilter.setBlurTexture(blurredFrame.getLastRenderTextureId());
        highlightFilter.setThreshold(starThreshold(param));
        // Uses highlightFilter rather than blendFilter, so no color texture is involved in picking
        // points.
        highlightFilter.RenderProcess(scaledFrame.getTextureId(), renderImageWidth, renderImageHeight, -1, 0.0, highlightFrame);

        // sample points from a half-size image
        int temWidth = renderImageWidth / 2;
        int temHeight = renderImageHeight / 2;
        // For a 180 x 320 render, sampling runs at 90 x 160, swapped to 160 x 90 when rotated.
        if (needTransform) {
            rotationFilter.setRotationAndFlip(-rotation, 0, 0);
            rotationFilter.RenderProcess(highlightFrame.getTextureId(), temHeight, temWidth, -1, 0.0, pointSampleFrame);
            rotationFilter.setRotationAndFlip(0, 0, 0);
        } else {
            rotationFilter.RenderProcess(highlightFrame.getTextureId(), temWidth, temHeight, -1, 0.0, pointSampleFrame);
        }

        // reuse the bitmap when its size still matches
        boolean needReMalloc = !BitmapUtils.isLegal(pointSourceBitmap) || pointSourceBitmap.getWidth() != pointSampleFrame.width ||
                pointSourceBitmap.getHeight() != pointSampleFrame.height;
        // The readback goes into the existing bitmap when its size matches; otherwise the old
        // bitmap is recycled and a new one is allocated.
        if (!needReMalloc) {
            BitmapTextureHelper.readTextureInto(pointSampleFrame.getTextureId(), pointSampleFrame.width, pointSampleFrame.height, pointSourceBitmap);
        } else {
            BitmapUtils.recycle(pointSourceBitmap);
            pointSourceBitmap = BitmapTextureHelper.readTexture(pointSampleFrame.getTextureId(), pointSampleFrame.width, pointSampleFrame.height);
        }

        List<PointF> fin = new ArrayList<>();
        // bucket pixels by red channel value, skipping a 5 pixel border
        Map<Integer, List<PointF>> levelPointsMap = new HashMap<>();
        // One bucket for each possible red value, 0 through 255.
        for (int i = 0; i < 256; i++) {
            levelPointsMap.put(i, new LinkedList<PointF>());
        }
        // A bitmap 10 or fewer pixels wide or tall yields no points; dividing by size minus one
        // maps the last column or row to 1.0.
        for (int x = 5; x < pointSourceBitmap.getWidth() - 5; x++) {
            for (int y = 5; y < pointSourceBitmap.getHeight() - 5; y++) {
                levelPointsMap.get(Color.red(pointSourceBitmap.getPixel(x, y)))
                        .add(new PointF((float) x / (pointSourceBitmap.getWidth() - 1),
                                (float) y / (pointSourceBitmap.getHeight() - 1)));
            }
        }


        // take the brightest points first until enough are collected
        for (int level = 255, len = starPointCount(param.starStrength); level > 1 && fin.size() < len; --level) {
            // The loop stops before level 1, so levels 0 and 1 are never taken. Each level is
            // added whole after shuffling, so the list can overshoot the count and the cut below
            // keeps a random subset of the last level.
            List<PointF> points = levelPointsMap.get(level);
            if (!points.isEmpty()) {
                Collections.shuffle(points);
                fin.addAll(points);
            }
        }
        // subList returns a view backed by fin, not a copy.
        if (fin.size() > starPointCount(param.starStrength)) {
            return fin.subList(0, starPointCount(param.starStrength));
        }
        return fin;
    }

    /**
     * Strength 0 gives 10 points, 0.5 gives 25 and 1 gives 40; larger values cap at 40, and a
     * negative strength gives 0, so the point list comes back empty.
     */
    private int starPointCount(float starStrength) {
        if (starStrength >= 0) {
            return Math.max(10, Math.min(40, (int) (10 + 30 * starStrength)));
        } else {
            return 0;
        }
    }

    /**
     * Produces a triangle wave over each period. With period 1000, max 2 and min 1, the scale
     * falls from 2 at elapsed 0 to 1 at elapsed 500, then rises back to 2 at 1000; elapsed 250 and
     * elapsed 750 both give 1.5.
     */
    private float starBlurScale(long nowTimeMillis, StarParam param) {
        long period = param.starBlurScalePeriod;
        if (period <= 0) {
            return 1.0f;
        }
        long elapsed = (nowTimeMillis - startTimeMillis) % period;

        if (elapsed < period / 2) {
            return param.starBlurMaxScale +
                    (param.starBlurMinScale - param.starBlurMaxScale) / (period / 2) * elapsed;
        } else {
            return 2 * param.starBlurMinScale - param.starBlurMaxScale +
                    (param.starBlurMaxScale - param.starBlurMinScale) / (period / 2) * elapsed;
        }
    }

    /**
     * Interpolates from the max threshold at strength 0 to the min threshold at strength 1,
     * clamped to [0, 1]; for example, max 0.9, min 0.5 and strength 0.5 give 0.7.
     */
    private float starThreshold(StarParam param) {
        return Math.min(1.0f, Math.max(0,
                param.starMaxThreshold + (param.starMinThreshold - param.starMaxThreshold) * param.starStrength));
    }
}
