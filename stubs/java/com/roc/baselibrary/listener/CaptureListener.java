// Stand-in for the private camera-button module (com.roc.baselibrary.listener.CaptureListener), which
// no registry serves: what a CaptureButton reports.
package com.roc.baselibrary.listener;

public interface CaptureListener {

    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
