// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a plain View that
// takes the app's ad request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only the XML-inflation constructor exists here; the SDK's AdView is a ViewGroup and also has an
 * AdView(Context) constructor for building it in code.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An ad service is not rebuilt here: the request is taken and no ad is shown. */
    public void loadAd(AdRequest request) {
    }
}
