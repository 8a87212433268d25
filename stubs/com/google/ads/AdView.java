// Stand-in for the ad service's banner view: no network; loading a request shows a plain solid
// banner in place of an ad.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and only sets a dark grey background, where the SDK's banner fetches and
     * shows an ad.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
    }
}
