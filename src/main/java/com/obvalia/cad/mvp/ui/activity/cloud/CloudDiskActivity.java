/*
 * Shows either the team's cloud file list or a LocalFragment, chosen by the int extra "position".
 * Position 0 builds a RecyclerView in code inside cloud_container and fills it from a single
 * FolderList request for folder "0". Any other value, and a missing extra, which defaults to 1,
 * puts a LocalFragment in the same container. The request is bound to the activity's lifecycle
 * through RxLife and delivered on the main thread.
 */
package com.obvalia.cad.mvp.ui.activity.cloud;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.bean.cloud.FileItem;
import com.obvalia.cad.mvp.ui.fragment.cloud.LocalFragment;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * The workbench's 云盘 and 本地文件 (extra "position" 0 and 1). Position 0 lists the files of the team's
 * cloud disk (FolderList, its root folder, where uploads land); position 1 hosts the local files
 * (LocalFragment), from which files go up to it.
 */
public class CloudDiskActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_disk;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // The fragment is added only when the container has none yet, so a recreated activity
        // keeps the fragment the FragmentManager restored instead of stacking a second one.
        if (getIntent().getIntExtra("position", 1) == 0) {
            showCloud();
        } else if (getSupportFragmentManager().findFragmentById(R.id.cloud_container) == null) {
            // commitNow attaches the fragment synchronously, before initView returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cloud_container, new LocalFragment())
                    .commitNow();
        }
    }

    private void showCloud() {
        ((TitleBar) findViewById(R.id.cloud_title)).setTitle("云盘");
        // The list is created in code and added to cloud_container, the container the local branch
        // fills with a fragment instead.
        RecyclerView list = new RecyclerView(this);
        ((ViewGroup) findViewById(R.id.cloud_container)).addView(list);
        initRecycler(list, 1f);
        BaseQuickAdapter<FileItem, BaseViewHolder> adapter = new BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.item_upload) {
            @Override
            protected void convert(BaseViewHolder holder, FileItem item) {
                holder.setText(R.id.item_upload_name, item.getName());
                // Sizes are formatted with UploadActivity.size, so "2048" shows as "2.0K" and a
                // size that does not parse shows as an empty string.
                holder.setText(R.id.item_upload_size, UploadActivity.size(item.getSize()));
            }
        };
        list.setAdapter(adapter);
        // On success setList fills the adapter in one call. On error the list stays empty, because
        // only the success path touches the adapter.
        RxHttpFormParam.postForm(HttpUrl.FolderList)
                .add("folder_id", "0")
                .asResponseList(FileItem.class)
                .to(RxLife.toMain(this))
                .subscribe(adapter::setList, (OnError) error -> {
                });
    }
}
