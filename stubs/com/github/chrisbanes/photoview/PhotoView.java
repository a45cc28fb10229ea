/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no reachable registry serves:
 * an ImageView, inflated from activity_main, that shows the question image it is given. It has no
 * pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * Unlike PhotoView, there is no Context-only or defStyle constructor.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
