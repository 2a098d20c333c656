/*
 * Loads an image into an ImageView with Picasso after AppHelper turns the given url into the
 * address to fetch.
 */
package com.velriren.chamberofcommerce.util;

import android.content.Context;
import android.widget.ImageView;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.squareup.picasso.Picasso;

public class ImageLoadUtil {

    public static void load(Context mContext, String url, ImageView img) {
        // Shows the default icon while loading and the launcher icon if the load fails.
        Picasso.with(mContext).load(AppHelper.context().getImgUrl(url)).placeholder(R.mipmap.ic_default).error(R.mipmap.ic_launcher).into(img);
    }

}
