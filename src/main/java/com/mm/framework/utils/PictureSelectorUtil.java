/*
 * Opens PictureSelector in three ways for the calling activity: a single-image gallery, a
 * multi-image gallery, or the camera. All of them compress and load thumbnails through the Glide
 * engine. gallery() holds the shared gallery setup, and each public method adds its own crop or
 * count options before forResult. Later builder calls override earlier ones, which is how the
 * multi-picture case replaces single mode. Results come back to the activity under the given
 * requestCode.
 */
package com.mm.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens PictureSelector for a result; the caller reads it in onActivityResult with
 * PictureSelector.obtainMultipleResult(data). In review (examine) mode nothing is cropped.
 */
public class PictureSelectorUtil {

    public static void selectHeadPho(Activity activity, boolean examine, int requestCode) {
        // The crop is locked to a square unless examine turns cropping off.
        gallery(activity, examine).withAspectRatio(1, 1).forResult(requestCode);
    }

    public static void selectRealPho(Activity activity, boolean examine, int requestCode) {
        // The crop frame can be resized to any shape.
        gallery(activity, examine).freeStyleCropEnabled(true).forResult(requestCode);
    }

    public static void openCamera(Activity activity, boolean frontCamera, int requestCode) {
        // frontCamera asks PictureSelector to open the front lens; the photo is compressed like
        // gallery picks.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isCameraAroundState(frontCamera)
                .isCompress(true)
                .forResult(requestCode);
    }

    private static PictureSelectionModel gallery(Activity activity, boolean examine) {
        // A single pick returns to the caller at once, and cropping is on only when examine is
        // false.
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(!examine)
                .isCompress(true);
    }

    /**
     * One stateless instance is shared by every selector. Each load hands the URL straight to
     * Glide for the given ImageView.
     */
    static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // This overload also draws into the plain ImageView.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /** Up to max pictures, compressed, not cropped. */
    public static void selectTrendPho(Activity activity, int max, int requestCode) {
        // examine=true disables cropping, and MULTIPLE here replaces the SINGLE mode that
        // gallery() set.
        gallery(activity, true).selectionMode(PictureConfig.MULTIPLE).maxSelectNum(max).forResult(requestCode);
    }
}
