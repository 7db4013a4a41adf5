package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;

import java.io.File;

/**
 * Face-capture dialog: tapping the picture asks the listener to take a photo (upload), setUrl shows
 * the photo taken, and the submit button hands the punch order and the time point's index (set by
 * setData) to the listener (cacel), which uploads the photo.
 */
public class uploadPhotoDialog extends Dialog {
    private int punchOrder;
    private int index;
    private ImageView img_photo;

    public uploadPhotoDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_upload_photo);
        setCanceledOnTouchOutside(false);
        img_photo = (ImageView) findViewById(R.id.img_photo);
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.upload();
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.cacel(punchOrder, index);
                }
            }
        });
    }

    /**
     * Starts each capture with the placeholder picture. In landscape the dialog keeps its content
     * width; in portrait it spans the screen.
     */
    public void setData(int punchOrder, int orientation, int index) {
        this.punchOrder = punchOrder;
        this.index = index;
        img_photo.setImageResource(R.mipmap.icon_take_photo);
        getWindow().setLayout(orientation == Configuration.ORIENTATION_LANDSCAPE ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setUrl(String path) {
        Glide.with(getContext()).load(new File(path)).into(img_photo);
    }

    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void upload();

        void cacel(int punchOrder, int index);
    }
}
