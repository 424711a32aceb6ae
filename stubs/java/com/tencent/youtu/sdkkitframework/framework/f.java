// Stand-in for the YouTu SDK kit framework's detection geometry (the vendor's obfuscated class f in
// the OCR SDK): preview rect a and detect rect b.
package com.tencent.youtu.sdkkitframework.framework;

import android.graphics.Rect;

public class f {
    private static final f INSTANCE = new f();

    public Rect a;
    public Rect b;

    public static f a() {
        return INSTANCE;
    }
}
