package com.velriren.chamberofcommerce.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velriren.chamberofcommerce.R;

/**
 * Fills the custom title bar (layout_default_top); the setters return the builder so they chain.
 */
public class TitleBuilder {
    private TextView titleText;
    private ImageView rightImage;

    public TitleBuilder(View view) {
        // The view must contain title_text and title_right. Otherwise findViewById gives null and
        // the setters throw.
        titleText = (TextView) view.findViewById(R.id.title_text);
        rightImage = (ImageView) view.findViewById(R.id.title_right);
    }

    public TitleBuilder setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    /** Any drawable or color resource; R.color.transparent hides the image. */
    public TitleBuilder setRightImage(int resId) {
        // Color resources are accepted as well as drawables.
        rightImage.setImageResource(resId);
        return this;
    }

    /**
     * Returns void, so this call must end a chain.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
