/*
 * Compresses one image with the Luban library into the Constant.WORK directory and reports the
 * output File or a failure to a CompressListener. Callers get the process-wide instance from
 * getSingleton. Compression begins at launch, and results come back through the callbacks.
 */
package com.obvalia.cad.utils.cos;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvalia.cad.common.Constant;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 鲁班压缩图片工具
 */
public class LubanUtil {

    private static volatile LubanUtil instance = null;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized LubanUtil getSingleton() {
        if (instance == null) {
            instance = new LubanUtil();
        }
        return instance;
    }

    public void compressImage(Context context, String imagePath, CompressListener listener) {
        File tempDir = new File(Constant.WORK);
        // The target directory has to exist before Luban writes output into it.
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        // ignoreBy(30) sets Luban's size threshold below which an image is left as is.
        Luban.with(context)
            .load(imagePath)                                   //传入要压缩的图片
            .ignoreBy(30)                                  //忽略不压缩图片的大小
            .setTargetDir(Constant.WORK)                        //设置压缩后文件存储位置
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Empty paths and GIF files, matched in any letter case, return false and are
                    // not compressed.
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            })
            .setCompressListener(new OnCompressListener() { //设置回调
                @Override
                public void onStart() {
                    Log.i("----start-----", "-----start_---");
                }

                @Override
                public void onSuccess(int index, File file) {
                    // listener may be null; in that case both outcomes pass silently.
                    if (listener != null) {
                        listener.success(file);
                    }
                }

                @Override
                public void onError(int index, Throwable throwable) {
                    // Logs a placeholder text when no throwable is given, so a null never reaches
                    // getMessage.
                    Log.e("--onError--", throwable != null ? throwable.getMessage() : "null--");
                    if (listener != null) {
                        listener.fail();
                    }
                }
            })
            .launch();    //启动压缩

    }

    public interface CompressListener {
        void success(File file);

        void fail();
    }

}
