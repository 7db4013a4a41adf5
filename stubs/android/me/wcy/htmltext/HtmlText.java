package me.wcy.htmltext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for the HtmlText library (not available): renders the HTML into a TextView with
 * android.text.Html, loading images through the given Html.ImageGetter.
 */
public class HtmlText {
    private final String source;
    private Html.ImageGetter imageLoader;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source, Context context) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(Html.ImageGetter imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source, imageLoader, null));
    }
}
