/*
 * Shows a list of device record files in a dialog and hands the chosen file back. The constructor
 * keeps the list and listener, sets the layout, then wires a RecordAdapter; tapping a row's
 * llContent view closes the dialog and passes the file at that position to
 * RecordClickListener.success.
 */
package com.obvalia.cad.custom.player;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hi.yun.video.YunDeviceRecordFile;
import com.obvalia.cad.R;

import java.util.List;

public class RecordListDialog extends Dialog {

    private Context context;
    RecyclerView rvList;
    List<YunDeviceRecordFile> itemList;
    RecordClickListener listener;

    public RecordListDialog(Context context, List<YunDeviceRecordFile> itemList,RecordClickListener listener) {
        super(context);   //默认风格 dialog
        this.context = context;
        this.itemList=itemList;
        this.listener = listener;
        // The layout must be set before initView, whose findViewById calls look up views in it.
        setContentView(R.layout.dialog_record);
        initView();
    }

    private void initView(){

        rvList=findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        RecordAdapter adapter=new RecordAdapter();
        adapter.setList(itemList);
        rvList.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.llContent);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener a tap does nothing and the dialog stays open.
                if (listener!=null){
                    dismiss();
                    // The file is taken from itemList by adapter position, so that list must keep
                    // the order the adapter shows.
                    listener.success(itemList.get(position));
                }
            }
        });
        setCanceledOnTouchOutside(false); // 外部点击不取消
        setCancelable(true);//返回键取消
    }



    @Override
    public void show(){
        super.show();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    public interface RecordClickListener{
        void success(YunDeviceRecordFile recordFile);
    }
}
