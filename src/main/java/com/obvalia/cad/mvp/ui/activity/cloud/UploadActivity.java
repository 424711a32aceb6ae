/*
 * Uploads a list of local files one at a time, then registers them all in a single request. urls
 * serves as both the result store and the progress counter: its size is the index of the next file
 * to upload, and the row labels read it. start runs the capacity check. next uploads
 * files[urls.size()] through the inherited upload method. uploadSuccess records the URL and calls
 * next again. Once every file has a URL, save posts the batch and closes the screen.
 */
package com.obvalia.cad.mvp.ui.activity.cloud;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvalia.cad.R;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.bean.cloud.FileItem;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Uploads local files (extra "list" = FileItems) to the team's cloud disk: the disk's room is checked
 * first (JudgeBathCapacity), then the files go up one after another, then they are filed into the
 * disk's root folder in one go (creatBatchFile) and the screen closes.
 */
public class UploadActivity extends PlainActivity {

    /**
     * Uploaded URLs in file order; urls.get(i) belongs to files.get(i), and save relies on that
     * pairing by index.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Taken from the "list" extra and never null after initView. It also backs the adapter.
     */
    private List<FileItem> files;
    private BaseQuickAdapter<FileItem, BaseViewHolder> adapter;
    /**
     * Set to true after a passed capacity check and cleared only when save fails. It blocks a
     * second start and marks the row at urls.size() as in progress.
     */
    private boolean uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        files = getIntent().getParcelableArrayListExtra("list");
        if (files == null) {
            files = new ArrayList<>();
        }
        RecyclerView recycler = findViewById(R.id.upload_recycler);
        initRecycler(recycler, 1f);
        adapter = new BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.item_upload, files) {
            @Override
            protected void convert(BaseViewHolder holder, FileItem item) {
                // The row state comes from the row's position. With 2 of 4 files uploaded while
                // uploading, rows 0 and 1 show 已上传, row 2 shows 上传中 and row 3 shows 待上传.
                int index = getItemPosition(item);
                holder.setText(R.id.item_upload_name, item.getName());
                holder.setText(R.id.item_upload_size, size(item.getSize()));
                holder.setText(R.id.item_upload_state, index < urls.size() ? "已上传"
                        : uploading && index == urls.size() ? "上传中" : "待上传");
            }
        };
        recycler.setAdapter(adapter);
        findViewById(R.id.upload_start).setOnClickListener(v -> start());
    }

    /**
     * Formats a byte count given as text. Values below 1024 show as bytes, values below 1048576
     * show in K with one decimal, and larger values show in M. For example "1536" gives "1.5K" and
     * "3145728" gives "3.0M". Null or non-numeric text gives an empty string. String.format uses
     * the default locale for the decimal mark.
     */
    static String size(String bytes) {
        long n;
        try {
            n = Long.parseLong(bytes);
        } catch (NumberFormatException e) {
            return "";
        }
        return n < 1024 ? n + "B" : n < 1024 * 1024 ? String.format("%.1fK", n / 1024f) : String.format("%.1fM", n / 1048576f);
    }

    private void start() {
        // A tap is ignored while a run is active or when there is nothing to upload.
        if (uploading || files.isEmpty()) {
            return;
        }
        // Sizes that do not parse count as zero toward the total sent to the capacity check.
        long total = 0;
        for (FileItem item : files) {
            try {
                total += Long.parseLong(item.getSize());
            } catch (NumberFormatException ignored) {
            }
        }
        showLoading();
        // The server is asked whether the total bytes and the file count fit. Only success starts
        // uploading; on error the loading indicator is hidden and nothing is uploaded.
        RxHttpFormParam.postForm(HttpUrl.judgeBathCapacity)
                .add("size", total)
                .add("num", files.size())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    uploading = true;
                    // Clearing urls restarts from the first file, so a new start after a failed
                    // save uploads every file again.
                    urls.clear();
                    next();
                }, (OnError) error -> hideLoading());
    }

    private void next() {
        // Row labels are refreshed before each step, so the newly active row shows 上传中.
        adapter.notifyDataSetChanged();
        if (urls.size() < files.size()) {
            upload(files.get(urls.size()).getPath(), false);
        } else {
            save();
        }
    }

    @Override
    protected void uploadSuccess(String url) {
        // The base class's handling runs before the URL is recorded and the next upload begins.
        super.uploadSuccess(url);
        urls.add(url);
        next();
    }

    /**
     * Builds one JSON object per file with name, url, size and type, pairing each file with its
     * URL by index.
     */
    private void save() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", files.get(i).getName());
            o.addProperty("url", urls.get(i));
            o.addProperty("size", files.get(i).getSize());
            o.addProperty("type", files.get(i).getType());
            list.add(o);
        }
        // The whole array is sent as one string field, with the files placed in folder "0".
        RxHttpFormParam.postForm(HttpUrl.creatBatchFile)
                .add("folder_id", "0")
                .add("list", list.toString())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // On success the server's message is shown and the screen closes.
                    hideLoading();
                    showMsg(s);
                    finish();
                }, (OnError) error -> {
                    // On failure uploading is cleared and the rows are refreshed, so start can run
                    // again; urls keeps its contents until that next start clears it.
                    hideLoading();
                    uploading = false;
                    adapter.notifyDataSetChanged();
                });
    }
}
