// Stand-in for the Umeng share SDK's UMImage (share-core): an image from a resource or a URL, used
// only as a thumbnail, which the stand-in does not keep (see BaseMediaObject).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
