/*
 * Holds three mutable strings, realUrl, thumb and localPath, through plain getters and setters
 * with no checks, so each reads as null until set; same-package code can also reach the fields
 * directly.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

public class MomentUploadBean {
    String realUrl;
    String thumb;
    String localPath;

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
