/*
 * Stand-in for the ZzRatingBar library (not served): shows the rating as that many filled stars of
 * five, as text.
 */
package me.zhouzhuo.zzratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ZzRatingBar extends TextView {

    public ZzRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRating(0);
    }

    public void setRating(float rating) {
        int filled = Math.max(0, Math.min(5, Math.round(rating)));
        setText("★★★★★".substring(0, filled) + "☆☆☆☆☆".substring(filled));
    }
}
