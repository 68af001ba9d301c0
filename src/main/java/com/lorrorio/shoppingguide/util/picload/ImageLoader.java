/*
 * Loads a URL into an ImageView through Glide, showing the goods placeholder while loading; the
 * round variant adds a rounded-corner transform.
 */
package com.lorrorio.shoppingguide.util.picload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.util.picload.glide.GlideImageOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so with an activity
        // context the load stops when the activity is destroyed.
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_goods).into(imageView);
    }

    public static void loadRoundImage(Context context, int radius, int margin, GlideImageOptions.CornerType cornerType,
                                      String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_goods)
                .bitmapTransform(new GlideImageOptions.RoundedCorners(context, radius, margin)).into(imageView);
    }
}
