// Stand-in for the Tencent COS SDK's COSXMLUploadTask (cos-android). The storage cloud is replaced
// by the backend replacement: the task PUTs the file or bytes with OkHttp to
// <Url.BASE_URL>/cos/<bucket><cosPath> (each path segment percent-encoded, Url.BASE_URL read when the
// upload starts), and on an HTTP 2xx answer (whose body is not an envelope with a non-zero errorCode)
// reports that URL as accessUrl; the backend serves the object back by GET on it. Like the real SDK
// it works on its own thread and calls the listeners there. A result reached before its listener
// was set is handed over when the listener is set.
package com.tencent.cos.xml.transfer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obvalia.cad.http.Url;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class COSXMLUploadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final String srcPath;
    private final byte[] bytes;
    private final CosXmlRequest request;
    private volatile TransferState taskState = TransferState.WAITING;
    private TransferStateListener transferStateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private Runnable pendingResult;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath, byte[] bytes) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.bytes = bytes;
    }

    void start() {
        EXECUTOR.execute(this::run);
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        this.transferStateListener = listener;
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable pending;
        synchronized (this) {
            resultListener = listener;
            pending = pendingResult;
            pendingResult = null;
        }
        if (pending != null && listener != null) {
            pending.run();
        }
    }

    public TransferState getTaskState() {
        return taskState;
    }

    private void run() {
        setState(TransferState.WAITING);
        HttpUrl base = Url.BASE_URL == null ? null : HttpUrl.parse(Url.BASE_URL);
        File file = srcPath == null ? null : new File(srcPath);
        if (base == null || (file != null && !file.isFile()) || (file == null && bytes == null)) {
            finish(null, new CosXmlClientException(
                    base == null ? "no backend address: " + Url.BASE_URL : "nothing to upload: " + srcPath, null));
            return;
        }
        String cosPath = request.cosPath.startsWith("/") ? request.cosPath.substring(1) : request.cosPath;
        HttpUrl url = base.newBuilder().addPathSegment("cos").addPathSegment(request.bucket).addPathSegments(cosPath).build();
        setState(TransferState.IN_PROGRESS);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).put(new Body(file)).build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful() || refused(text)) {
                finish(null, new CosXmlClientException("upload refused: HTTP " + response.code() + " " + text, null));
                return;
            }
            CosXmlResult result = new COSXMLUploadTaskResult();
            result.accessUrl = url.toString();
            finish(result, null);
        } catch (IOException e) {
            finish(null, new CosXmlClientException("upload failed: " + e.getMessage(), e));
        }
    }

    private static boolean refused(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() && element.getAsJsonObject().has("errorCode")
                    && element.getAsJsonObject().get("errorCode").getAsInt() != 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void setState(TransferState state) {
        TransferStateListener listener;
        synchronized (this) {
            taskState = state;
            listener = transferStateListener;
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private void finish(CosXmlResult result, CosXmlClientException error) {
        setState(error == null ? TransferState.COMPLETED : TransferState.FAILED);
        CosXmlResultListener listener;
        synchronized (this) {
            listener = resultListener;
            if (listener == null) {
                pendingResult = () -> report(resultListener, result, error);
                return;
            }
        }
        report(listener, result, error);
    }

    private void report(CosXmlResultListener listener, CosXmlResult result, CosXmlClientException error) {
        if (error == null) {
            listener.onSuccess(request, result);
        } else {
            // This stub always passes null for the service exception, so an HTTP refusal arrives
            // here as a CosXmlClientException; the COS SDK instead reports errors answered by the
            // server as a CosXmlServiceException.
            listener.onFail(request, error, null);
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    /** The file or bytes, streamed in chunks with progress reports. */
    private final class Body extends RequestBody {
        private final File file;

        Body(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            String type = URLConnection.guessContentTypeFromName(request.cosPath);
            return MediaType.parse(type == null ? "application/octet-stream" : type);
        }

        @Override
        public long contentLength() {
            return file != null ? file.length() : bytes.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long target = contentLength();
            long complete = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = file != null ? new FileInputStream(file) : new ByteArrayInputStream(bytes)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    complete += read;
                    progress(complete, target);
                }
            }
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
