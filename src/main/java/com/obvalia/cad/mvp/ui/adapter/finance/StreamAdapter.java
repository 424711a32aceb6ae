/*
 * Shows the finance stream as a sectioned list. The static rows method flattens the server's
 * groups into Row objects: a header per group, then one row per note. Row.isHeader lets the
 * section base class choose the header layout with convertHeader or the note layout with convert.
 * convert binds a note's texts, its sign icon, a photo grid from the comma-separated picture
 * string and a nested StreamUsersAdapter built by pairing its comma lists of names and amounts.
 */
package com.obvalia.cad.mvp.ui.adapter.finance;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.ninegrid.NineGridImageViewAdapter;
import com.obvalia.cad.custom.ninegrid.NineGridView;
import com.obvalia.cad.mvp.ui.bean.finance.StreamsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stream of notes: a header row per group (date and balance) followed by its notes (type,
 * detail, signed amount, photos, split members).
 */
public class StreamAdapter extends BaseSectionQuickAdapter<StreamAdapter.Row, BaseViewHolder> {

    /** A group header (group set) or a note (item set, group = the note's group). */
    public static class Row implements SectionEntity {
        /**
         * Set on headers and notes alike, so a note row can still reach its group.
         */
        public final StreamsBean.DataBean group;
        public final StreamsBean.ItemBean item;

        Row(StreamsBean.DataBean group, StreamsBean.ItemBean item) {
            this.group = group;
            this.item = item;
        }

        @Override
        public boolean isHeader() {
            // A null item marks a header, so a note row must always carry a non-null item.
            return item == null;
        }
    }

    public StreamAdapter() {
        // No data at first; the host supplies the list built by rows.
        super(R.layout.item_stream_head, R.layout.item_stream_item, null);
    }

    /**
     * Flattens the groups, each followed by its notes; oldestFirst reverses the groups and the notes
     * inside each group.
     */
    public static List<Row> rows(List<StreamsBean.DataBean> groups, boolean oldestFirst) {
        List<Row> rows = new ArrayList<>();
        // Null groups give an empty list; a group whose list is null gets only its header.
        if (groups != null) {
            for (StreamsBean.DataBean group : ordered(groups, oldestFirst)) {
                rows.add(new Row(group, null));
                if (group.getList() != null) {
                    for (StreamsBean.ItemBean item : ordered(group.getList(), oldestFirst)) {
                        rows.add(new Row(group, item));
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Example with groups A(a1, a2) and B(b1) and oldestFirst true: rows are B, b1, A, a2, a1.
     */
    private static <T> List<T> ordered(List<T> list, boolean reversed) {
        if (!reversed) {
            return list;
        }
        // Reversing a copy leaves the caller's lists in their order; the unreversed path returns
        // the same list object.
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, Row row) {
        holder.setText(R.id.item_sh_date, row.group.getDate());
        holder.setText(R.id.item_sh_balance, row.group.getBalance());
    }

    @Override
    protected void convert(BaseViewHolder holder, Row row) {
        StreamsBean.ItemBean item = row.item;
        holder.setText(R.id.item_si_title, item.getTitle());
        holder.setText(R.id.item_si_detail, item.getDetail());
        holder.setText(R.id.item_si_money, item.getMoney());
        // The sign is read from the text: "-30" gives finance_icon11, while "30" or a null amount
        // gives finance_icon10.
        holder.setImageResource(R.id.item_si_img, item.getMoney() != null && item.getMoney().startsWith("-")
                ? R.mipmap.finance_icon11 : R.mipmap.finance_icon10);
        NineGridView grid = holder.getView(R.id.item_si_grid);
        // Visibility is set on both branches because holders are reused between notes.
        if (TextUtils.isEmpty(item.getPicture())) {
            grid.setVisibility(View.GONE);
        } else {
            grid.setVisibility(View.VISIBLE);
            grid.setAdapter(new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                    Glide.with(context).load(s).placeholder(R.mipmap.note_camera).centerCrop().into(imageView);
                }
            });
            // Each comma-separated entry is one image: "a.jpg,b.jpg" gives two cells.
            grid.setImagesData(Arrays.asList(item.getPicture().split(",")));
        }
        RecyclerView users = holder.getView(R.id.item_si_recycler);
        // Each entry is name, the fixed label "转扣", and that member's amount.
        List<String[]> split = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getUname())) {
            String[] names = item.getUname().split(",");
            // Names and amounts pair by index: uname "A,B,C" with fmoney "10,20" gives C an empty
            // amount, and any extra amounts are ignored.
            String[] moneys = item.getFmoney() == null ? new String[0] : item.getFmoney().split(",");
            for (int i = 0; i < names.length; i++) {
                split.add(new String[]{names[i], "转扣", i < moneys.length ? moneys[i] : ""});
            }
        }
        users.setVisibility(split.isEmpty() ? View.GONE : View.VISIBLE);
        // The layout manager is set only the first time a recycled view is bound.
        if (users.getLayoutManager() == null) {
            users.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A new adapter on every bind replaces the one left from the holder's previous note.
        users.setAdapter(new StreamUsersAdapter(split));
    }
}
