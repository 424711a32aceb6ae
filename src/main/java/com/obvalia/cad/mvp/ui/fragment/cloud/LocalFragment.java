/*
 * Lists the app's locally stored data files and lets the user open, share, select, delete or queue
 * them for upload to the cloud drive. loadData builds the adapter and wires three gestures: a tap
 * opens the file, the edit button opens a dialog, and a long press enters a selection mode with
 * upload, cancel and delete buttons. The list is reloaded from FileUtils.getAllDataFileName in
 * onResume, after a delete, and on each "refreshFile" event, which del itself posts. The edit
 * dialog records the chosen file in curCloud, and onActivityResult later sends that file as an IM
 * file message to each returned target.
 */
package com.obvalia.cad.mvp.ui.fragment.cloud;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.cloud.LocalContract;
import com.obvalia.cad.mvp.model.cloud.LocalModel;
import com.obvalia.cad.mvp.presenter.cloud.LocalPresenter;
import com.obvalia.cad.mvp.ui.activity.cloud.UploadActivity;
import com.obvalia.cad.mvp.ui.adapter.cloud.CloudAdapter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudBean;
import com.obvalia.cad.mvp.ui.bean.cloud.FileItem;
import com.obvalia.cad.mvp.ui.bean.news.ForwardBean;
import com.obvalia.cad.mvp.ui.dialogfragment.cloud.CloudEditDialogFragment;
import com.obvalia.cad.utils.FileUtils;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.ImUtils;
import com.obvalia.cad.utils.IntentUtils;
import com.obvalia.cad.utils.MapTable;
import com.obvalia.cad.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalFragment extends BaseFragment<LocalContract.Model, LocalContract.View, LocalContract.Presenter> implements LocalContract.View {
    @BindView(R.id.fg_local_recycler)
    RecyclerView fgLocalRecycler;
    @BindView(R.id.fg_local_del)
    AppCompatTextView fgLocalDel;
    @BindView(R.id.fg_local_cancel)
    AppCompatTextView fgLocalCancel;
    @BindView(R.id.fg_local_upload)
    AppCompatTextView fgLocalUpload;
    /**
     * Created in loadData and null before it, which is why onResume and onMessageEvent check it
     * first.
     */
    private CloudAdapter cloudAdapter;
    /**
     * Set whenever the edit dialog reports a choice; onActivityResult reads it as the file to
     * forward.
     */
    private CloudBean curCloud;
    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        cloudAdapter = new CloudAdapter();
        initRecycler(fgLocalRecycler,0);
        fgLocalRecycler.setAdapter(cloudAdapter);
        cloudAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row hands that row's path to IntentUtils.openFile, which opens the
                // file with another app.
                String path = cloudAdapter.getData().get(position).getPath();
                IntentUtils.openFile(mActivity,path);
            }
        });
        cloudAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit button inside a row opens the dialog, and only when isClick()
                // returns true.
                if(view.getId()==R.id.item_cloud_edit && isClick()){
                    edit(cloudAdapter.getData().get(position));
                }
            }
        });
        cloudAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press enters selection mode by showing check boxes and the three action
                // buttons; the cancel button, del and the upload confirmation leave it again.
                cloudAdapter.showCheckBox(true);
                fgLocalUpload.setVisibility(View.VISIBLE);
                fgLocalCancel.setVisibility(View.VISIBLE);
                fgLocalDel.setVisibility(View.VISIBLE);
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });
    }

    @Override
    public LocalContract.Model createModel() {
        return new LocalModel();
    }

    @Override
    public LocalContract.View createView() {
        return this;
    }

    @Override
    public LocalContract.Presenter createPresenter() {
        return new LocalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local;
    }
    @OnClick({R.id.fg_local_del, R.id.fg_local_cancel, R.id.fg_local_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_local_del:
                del();
                break;
            case R.id.fg_local_cancel:
                cloudAdapter.showCheckBox(false);
                reset();
                break;
            case R.id.fg_local_upload:
                upload();
                break;
        }
    }
    /**
     * Hides only the action buttons; callers must also call showCheckBox(false) to drop the check
     * boxes.
     */
    private void reset(){
        fgLocalUpload.setVisibility(View.GONE);
        fgLocalCancel.setVisibility(View.GONE);
        fgLocalDel.setVisibility(View.GONE);
    }
    private void  del(){
        // Every chosen file is deleted from disk. With an empty selection nothing is deleted, but
        // the event is still posted and the list is still reloaded.
        List<CloudBean> files = cloudAdapter.chooseFiles();
        for (CloudBean file : files) {
            FileUtils.deleteLocal(new File(file.getPath()));
        }
        // Posting "refreshFile" makes every subscriber reload, including this fragment's own
        // onMessageEvent.
        EventBus.getDefault().post(new MessageEvent("refreshFile"));
        reset();
        cloudAdapter.showCheckBox(false);
        cloudAdapter.setList(FileUtils.getAllDataFileName());
    }

    private void upload() {
        // An empty selection stops here with a message and no dialog.
        List<CloudBean> files = cloudAdapter.chooseFiles();
        if (files == null || files.size() == 0) {
            showMsg("请选择文件");
            return;
        }
        ArrayList<FileItem> finalFileItems = new ArrayList<>();
        for (CloudBean file : files) {
            File f = new File(file.getPath());
            // Selected files that no longer exist on disk are skipped, so the list can end up
            // shorter than the selection.
            if (f.exists()) {
                String type = "";
                try {
                    // The type is the text after the last dot, e.g. "/d/plan.dwg" gives "dwg";
                    // with no dot, lastIndexOf returns -1 and the whole path is used.
                    type = f.getPath().substring(f.getPath().lastIndexOf(".") + 1);
                } catch (Exception ignored) {
                }
                // The size is passed as a decimal string of the byte length.
                finalFileItems.add(new FileItem("", f.getPath(), f.getName(), f.length() + "", type));
            }
        }
        // The item list is built before the dialog is shown; only confirming leaves selection mode
        // and starts UploadActivity with the items under "list" and type 1.
        tip("是否上传到云盘？", 1, new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                cloudAdapter.showCheckBox(false);
                reset();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", finalFileItems);
                bundle.putInt("type", 1);
                setIntent(UploadActivity.class, bundle);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        if(cloudAdapter!=null){
            // With no files on disk, the empty layout is shown and the adapter data is cleared in
            // place instead of being replaced.
            if (FileUtils.getAllDataFileName().size() == 0) {
                cloudAdapter.setEmptyView(R.layout.empty_layout2);
                cloudAdapter.getData().clear();
                cloudAdapter.notifyDataSetChanged();
                return;
            }
            cloudAdapter.setList(FileUtils.getAllDataFileName());
        }

    }
    private void edit(CloudBean cloudBean){
        CloudEditDialogFragment cloudEditDialogFragment = new CloudEditDialogFragment();
        cloudEditDialogFragment.setData(cloudBean);
        cloudEditDialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // curCloud is stored for any value the dialog reports, but sharing starts only for
                // 1.
                curCloud = cloudBean;
                if(integer==1){
                    shareFile(curCloud);
                }
            }
        });
        cloudEditDialogFragment.show(getChildFragmentManager(),"CloudEditDialogFragment");
    }

    private void shareFile(CloudBean cloudBean) {
        // A path that no longer exists on disk ends with a toast and no share sheet.
        File file = new File(cloudBean.getPath());
        if (!file.exists()) {
            ToastUtils.showMsg("分享文件不存在");
            return;
        }
        //分享文件
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Without an attached activity there is no context for the FileProvider or for starting
        // the chooser.
        if (getLifecycleActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(getLifecycleActivity(), "com.obvalia.cad.fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            //给予读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        intent.setType(MapTable.getMIMEType(cloudBean.getPath()));
        // setFlags replaces all earlier flags, including the read grant added above, so the next
        // line adds it back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().startActivity(Intent.createChooser(intent, "分享文件"));
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Other screens can post this event too; the list is reloaded only once the adapter
        // exists.
        if (event.getMessage().equals("refreshFile")) {
            if (cloudAdapter != null) {
                cloudAdapter.setList(FileUtils.getAllDataFileName());
            }
        }
    }

    /**
     * Counts finished sends in the current forward batch; it is reset to 0 at the start of each
     * batch.
     */
    int count = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and result code 7 carries a JSON list of forward targets
        // under "json". One file message is built from curCloud for each target and sent with that
        // target's isC2C flag and id.
        if (requestCode == 1 && resultCode == 7) {
            String json = data.getStringExtra("json");
            List<ForwardBean> forwardBeans = GsonUtils.jsonToList(json, ForwardBean.class);
            count = 0;
            showLoading();
            for (int i = 0; i < forwardBeans.size(); i++) {
                ForwardBean forwardBean = forwardBeans.get(i);
                V2TIMMessage message = ImUtils.buildFileMessage(curCloud.getPath(), curCloud.getTitle());
                ImUtils.sendMessage(message, forwardBean.isC2C(), forwardBean.getId(), new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // Each callback counts one finished send. The loading indicator is hidden
                        // once every send has finished.
                        if (++count == forwardBeans.size()) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (++count == forwardBeans.size()) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            }
        }
    }
}
