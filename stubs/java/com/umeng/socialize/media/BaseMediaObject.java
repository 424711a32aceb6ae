// Stand-in for the Umeng share SDK's BaseMediaObject (share-core): title, description, thumbnail.
// Nothing is ever shared here (see ShareAction), so the stand-in keeps none of them.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected BaseMediaObject(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
