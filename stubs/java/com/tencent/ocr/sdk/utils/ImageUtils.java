// Stand-in for the Tencent OCR SDK's ImageUtils (OcrSDK-public): rotation and cropping of NV21
// camera frames.
package com.tencent.ocr.sdk.utils;

public class ImageUtils {

    /** Rotates a width x height NV21 frame by 90 degrees clockwise; the result is height x width. */
    public static byte[] rotateFrame(byte[] data, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int i = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        int uv = width * height;
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[uv + y * width + x];
                out[i++] = data[uv + y * width + x + 1];
            }
        }
        return out;
    }

    /** Crops the cropWidth x cropHeight area at (left, top) out of a width x height NV21 frame; edges are made even. */
    public static byte[] cropFrame(byte[] data, int width, int height, int left, int top, int cropWidth, int cropHeight) {
        left &= ~1;
        top &= ~1;
        cropWidth &= ~1;
        cropHeight &= ~1;
        byte[] out = new byte[cropWidth * cropHeight * 3 / 2];
        for (int y = 0; y < cropHeight; y++) {
            System.arraycopy(data, (top + y) * width + left, out, y * cropWidth, cropWidth);
        }
        int uvIn = width * height;
        int uvOut = cropWidth * cropHeight;
        for (int y = 0; y < cropHeight / 2; y++) {
            System.arraycopy(data, uvIn + (top / 2 + y) * width + left, out, uvOut + y * cropWidth, cropWidth);
        }
        return out;
    }
}
