// Stand-in for ZoomImageView of the zoomimage library (com.github.panpf.zoomimage), which the
// registry doesn't serve. It shows its image like a plain ImageView; no zoom or pan gestures.
package com.github.panpf.zoomimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of the preview screen (fragment_preview_image). */
public class ZoomImageView extends AppCompatImageView {
    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
