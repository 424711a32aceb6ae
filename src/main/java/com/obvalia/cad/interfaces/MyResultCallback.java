package com.obvalia.cad.interfaces;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvalia.cad.mvp.ui.adapter.main.GridImageAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Puts the images picked in the gallery into the attachment grid.
 */
public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

    private final WeakReference<GridImageAdapter> adapterReference;

    public MyResultCallback(GridImageAdapter adapter) {
        adapterReference = new WeakReference<>(adapter);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        GridImageAdapter adapter = adapterReference.get();
        if (adapter != null) {
            adapter.setList(result);
        }
    }

    @Override
    public void onCancel() {
    }
}
