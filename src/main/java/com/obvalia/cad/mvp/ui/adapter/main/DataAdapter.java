/*
 * Feeds a ListView-style table in which each row shows five text columns of a VipDetailBean.
 * setList swaps in a new list and triggers a redraw. getView reuses recycled row views through a
 * holder stored in the view's tag.
 */
package com.obvalia.cad.mvp.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.main.VipDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends BaseAdapter {

    private Context ctx;
    /**
     * Starts as an empty list so getCount is 0 until setList is called; setList keeps the caller's
     * list by reference.
     */
    private List<VipDetailBean> mListData;

    public DataAdapter(Context ctx) {
        this.ctx = ctx;
        this.mListData = new ArrayList<>();
    }

    public void setList(List<VipDetailBean> list) {
        mListData = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A recycled view already carries its holder in the tag, so the layout is inflated and
        // looked up only for new rows.
        if (convertView == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.table_content_item, null);
            holder = new ViewHolder();
            holder.tvData1 = view.findViewById(R.id.tv_data);
            holder.tvData2 = view.findViewById(R.id.tv_data1);
            holder.tvData3 = view.findViewById(R.id.tv_data2);
            holder.tvData4 = view.findViewById(R.id.tv_data3);
            holder.tvData5 = view.findViewById(R.id.tv_data4);
            holder.linContent = view.findViewById(R.id.lin_content);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        VipDetailBean data = mListData.get(position);
        // Columns are filled left to right from the five bean fields in this fixed order.
        holder.tvData1.setText(data.getFree());
        holder.tvData2.setText(data.getPuji());
        holder.tvData3.setText(data.getQijian());
        holder.tvData4.setText(data.getYvip());
        holder.tvData5.setText(data.getPnums());
        return view;
    }

    class ViewHolder {
        AppCompatTextView tvData1, tvData2, tvData3, tvData4, tvData5;
        LinearLayout linContent;
    }

}
