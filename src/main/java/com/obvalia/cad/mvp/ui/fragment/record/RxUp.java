/*
 * Wraps image and file uploads to cloud storage in RxJava Observables so callers can subscribe
 * instead of nesting listeners. Each path either goes through LubanUtil compression and then
 * CosUploadUtil, or goes straight to CosUploadUtil, and each upload runs inside an
 * Observable.create whose emitter is driven by those callbacks. Success emits the result string
 * and then completes. Compression or upload failure completes with no value, so these callbacks
 * never raise onError and subscribers must treat a missing value as failure. The list variants
 * merge the per-path streams with flatMap and gather them into one List.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvalia.cad.utils.ToastUtils;
import com.obvalia.cad.utils.cos.CosUploadUtil;
import com.obvalia.cad.utils.cos.LubanUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.List;

public class RxUp {

    /**
     * Compresses and uploads every path in pathList, then emits a single List of the result
     * strings and completes. Failed items add nothing, so the list can be shorter than pathList
     * and its indexes need not line up with it: three paths where the second upload fails give a
     * two-element list. flatMap merges the inner streams as they emit, so the order follows which
     * upload finishes first, not the input order. An empty pathList yields one empty list.
     */
    public static Observable<List<String>> withThumb(final List<String> pathList, Context mActivity) {
        return Observable.fromIterable(pathList)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Throwable {
                        // The emitter is completed only from the compression or upload callbacks.
                        // If neither listener is ever called, this inner stream stays open and
                        // toList never emits.
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                                // 调用压缩
                                LubanUtil.getSingleton().compressImage(mActivity, path, new LubanUtil.CompressListener() {
                                    @Override
                                    public void success(File file) {
                                        // 压缩完成上传到云存储
                                        new CosUploadUtil().upload(file.getPath(), new CosUploadUtil.UploadListener() {
                                            @Override
                                            public void success(String result) {
                                                // Emit, then complete: each path contributes at most
                                                // one value, and completing tells flatMap and toList
                                                // that this path is done.
                                                emitter.onNext(result);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void failed(String msg) {
                                                // The failure is shown to the user, but the stream
                                                // completes without onNext, so this path is dropped
                                                // from the result list instead of failing the whole
                                                // batch.
                                                ToastUtils.showMsg("上传到云存储失败");
                                                emitter.onComplete();
                                            }
                                        });
                                    }

                                    @Override
                                    public void fail() {
                                        // A compression failure is also absorbed: the path is
                                        // skipped with no toast and no error.
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> list) throws Exception {
                        // toList produces a Single, so the collected list is wrapped again as an
                        // Observable that emits it once and completes, matching the return type.
                        return Observable.create(new ObservableOnSubscribe<List<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }


    /**
     * Single-image form of withThumb: emits at most one result string for url and then completes.
     * Subscribers get onComplete with no value when compression fails, when the upload fails, or
     * when the compressor call itself throws.
     */
    public static Observable<String> withThumbSingle(final String url, Context mActivity) {
        return Observable.just(url)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                                // Only exceptions thrown while compressImage is being called reach
                                // this catch. They are printed and turned into an empty completion
                                // instead of onError.
                                try {
                                    // 调用压缩
                                    LubanUtil.getSingleton().compressImage(mActivity, path, new LubanUtil.CompressListener() {
                                        @Override
                                        public void success(File file) {
                                            // 压缩完成上传到云存储
                                            new CosUploadUtil().upload(file.getPath(), new CosUploadUtil.UploadListener() {
                                                @Override
                                                public void success(String result) {
                                                    emitter.onNext(result);
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void failed(String msg) {
                                                    ToastUtils.showMsg("上传到云存储失败");
                                                    emitter.onComplete();
                                                }
                                            });


                                        }

                                        @Override
                                        public void fail() {
                                            // A compression failure completes the stream empty,
                                            // with no toast.
                                            emitter.onComplete();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Uploads the file at url as it is, without compression, and either emits its result string
     * once or completes empty on failure.
     */
    public static Observable<String> upFileSingle(final String url) {
        return Observable.just(url)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {

                                // path is the same string as url, passed straight to upload.
                                new CosUploadUtil().upload(path,
                                        new CosUploadUtil.UploadListener() {
                                            @Override
                                            public void success(String result) {
                                                emitter.onNext(result);
                                                emitter.onComplete();
                                            }

                                            @Override

                                            public void failed(String msg) {
                                                // The toast is posted to the main looper so it runs
                                                // on the UI thread, whichever thread the failure
                                                // callback arrives on. onComplete below does not
                                                // wait for the toast to show.
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showMsg("上传到云存储失败");
                                                    }
                                                });
                                                emitter.onComplete();
                                            }
                                        });
                            }
                        });
                    }
                });
    }

    /**
     * Uploads base64 content under fileName through uploadBytes. fileName is the value pushed
     * through just(), so the apply parameter below hides the method parameter while holding the
     * same string.
     */
    public static Observable<String> upFileBase64(final String base64,final String fileName) {
        return Observable.just(fileName)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String fileName) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {

                                new CosUploadUtil().uploadBytes(base64,
                                        fileName,
                                        new CosUploadUtil.UploadListener() {
                                            @Override
                                            public void success(String result) {
                                                emitter.onNext(result);
                                                emitter.onComplete();
                                            }

                                            @Override

                                            public void failed(String msg) {
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showMsg("上传到云存储失败");
                                                    }
                                                });
                                                emitter.onComplete();
                                            }
                                        });
                            }
                        });
                    }
                });
    }
    /**
     * Uncompressed list version: uploads each path directly and gathers the successful results
     * into one List. The same rules as withThumb apply: failed paths are dropped, and the order
     * follows completion order.
     */
    public static Observable<List<String>> upFile(final List<String> pathList) {
        return Observable.fromIterable(pathList)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {

                                new CosUploadUtil().upload(path,
                                        new CosUploadUtil.UploadListener() {
                                            @Override
                                            public void success(String result) {
                                                emitter.onNext(result);
                                                emitter.onComplete();
                                            }

                                            @Override

                                            public void failed(String msg) {
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showMsg("上传到云存储失败");
                                                    }
                                                });
                                                // Completing without onNext drops this path from the
                                                // collected list.
                                                emitter.onComplete();
                                            }
                                        });
                            }
                        });
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> list) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }


    private String sayMyName() {
        return "Hello, I am your friend, Spike!";
    }
    /**
     * Callback type that hands over a whole list of MomentUploadBean results in one success call.
     * It has no failure method.
     */
    public interface RxUpListener {
        void success(List<MomentUploadBean> resultList);
    }
}
