/*
 * Serves as Html's image getter. For each image it returns an empty LevelListDrawable at once,
 * then asks Glide for the bitmap. When the bitmap arrives it is added as level 1, the bounds are
 * sized to the TextView width, and the TextView is given its own text again so it lays out anew.
 */
package com.galnenix.CDClass.ui.study;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the images of HTML text with Glide; each is scaled to the TextView's width and the text
 * is laid out again once it arrives.
 */
public class MyImageGetter implements Html.ImageGetter {
    private Activity activity;
    private TextView textView;

    public MyImageGetter(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a Drawable immediately, so an empty one is returned now and filled later when
        // Glide delivers the bitmap.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(activity).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // Before the TextView is laid out its width is 0, so the bitmap's own width is
                // used instead.
                int width = textView.getWidth() > 0 ? textView.getWidth() : bitmap.getWidth();
                drawable.addLevel(1, 1, new BitmapDrawable(activity.getResources(), bitmap));
                // The height keeps the aspect ratio, with the multiplication done before the
                // integer division. For example, a 400x300 bitmap in an 800-wide view gets bounds
                // of 800x600.
                drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out with the new bounds.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
