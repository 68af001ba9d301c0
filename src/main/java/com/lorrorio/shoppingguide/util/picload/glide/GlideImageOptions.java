/*
 * Glide transformation that redraws an image with rounded corners, set in from each edge by a
 * margin, plus a corner-type enum that holds the single value ALL. Glide passes each decoded
 * bitmap to transform and uses getId as part of its cache key, so radius and margin both have to
 * appear in that id.
 */
package com.lorrorio.shoppingguide.util.picload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角图片参数
 */
public class GlideImageOptions {
    public enum CornerType {
        ALL
    }

    public static class RoundedCorners extends BitmapTransformation {
        /**
         * Radius and margin are in pixels, because both go straight into the canvas drawing calls.
         */
        private final int radius, margin;

        public RoundedCorners(Context context, int radius, int margin) {
            super(context);
            this.radius = radius;
            this.margin = margin;
        }

        /**
         * The output keeps the source's own size, and the target outWidth and outHeight are not
         * used. The source fills a clamped shader, and only the rounded rectangle is painted, so
         * pixels outside it stay transparent.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // For example, a 200x100 source with margin 4 paints the rectangle from (4,4) to
            // (196,96), leaving a 4 px transparent border with corners of the given radius.
            new Canvas(result).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                    source.getHeight() - margin), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // For example, radius 8 and margin 0 give "RoundedCorners8_0". Two instances with
            // equal values therefore share cached results, and different values never do.
            return "RoundedCorners" + radius + "_" + margin;
        }
    }
}
