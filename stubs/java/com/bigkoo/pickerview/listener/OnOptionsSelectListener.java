// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener), in the
// form this app's copy had: onOptionsSelect on confirm, and onOptionsSelect2 whenever the first
// wheel settles on another item while the picker is open.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);

    default void onOptionsSelect2(int options1) {
    }
}
