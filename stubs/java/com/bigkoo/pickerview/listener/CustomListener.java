// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): given the view
// inflated from the layout of setLayoutRes, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
