// Stand-in for IndexableRecyclerView (com.carefree.indexablerecyclerview.IndexableLayout): a
// FrameLayout with a RecyclerView showing the header rows, then the IndexableAdapter's items sorted
// by index letter, each letter under a title row, then the footer rows; an index bar on the right jumps to a letter, and
// with setOverlayStyle_Center() the touched letter is shown big in the middle. No sticky title is
// drawn by this stand-in (its callers switch it off).
package com.carefree.indexablerecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static Transliterator transliterator;
    private static boolean transliteratorTried;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final List<IndexableFooterAdapter<?>> footerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<String> indexes = new ArrayList<>();
    private final List<Integer> indexPositions = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private TextView overlay;

    /** One RecyclerView row: a title, an indexed item, or a header or footer row. */
    private static final class Row {
        int type;
        String title;
        String key;
        Object entity;
        int originalPosition;
        int currentPosition;
        AbstractHeaderFooterAdapter<?> header;
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.setObserver(null);
        this.adapter = adapter;
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    public void addFooterAdapter(IndexableFooterAdapter<?> footerAdapter) {
        footerAdapters.add(footerAdapter);
        rebuild();
    }

    /** The stand-in draws no sticky title; its callers switch it off. */
    public void setStickyEnable(boolean enable) {
    }

    /** While the index bar is touched, its letter is shown big in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (overlay != null) return;
        float density = getResources().getDisplayMetrics().density;
        overlay = new TextView(getContext());
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(36);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xAA000000);
        bg.setCornerRadius(8 * density);
        overlay.setBackground(bg);
        overlay.setVisibility(GONE);
        int size = (int) (72 * density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * Rows are sorted and rebuilt at once on the calling thread, whereas the library sorts the
     * items off the main thread and shows the result afterwards.
     */
    private void rebuild() {
        rows.clear();
        indexes.clear();
        indexPositions.clear();
        addRows(headerAdapters);
        if (adapter != null) {
            List<Row> items = new ArrayList<>();
            List<? extends IndexableEntity> datas = adapter.getItems();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                Row row = new Row();
                row.type = TYPE_CONTENT;
                row.entity = entity;
                row.originalPosition = i;
                row.key = sortKey(entity == null ? null : entity.getFieldIndexBy());
                row.title = letterOf(row.key);
                items.add(row);
            }
            items.sort((a, b) -> {
                if (!a.title.equals(b.title)) {
                    if (a.title.equals("#")) return 1;
                    if (b.title.equals("#")) return -1;
                    return a.title.compareTo(b.title);
                }
                return a.key.compareTo(b.key);
            });
            String last = null;
            for (int i = 0; i < items.size(); i++) {
                Row row = items.get(i);
                row.currentPosition = i;
                if (!row.title.equals(last)) {
                    last = row.title;
                    indexes.add(last);
                    indexPositions.add(rows.size());
                    rows.add(title(last));
                }
                rows.add(row);
            }
        }
        addRows(footerAdapters);
        RecyclerView.Adapter<?> rowAdapter = recyclerView.getAdapter();
        if (rowAdapter != null) rowAdapter.notifyDataSetChanged();
        indexBar.requestLayout();
        indexBar.invalidate();
    }

    private void addRows(List<? extends AbstractHeaderFooterAdapter<?>> adapters) {
        for (AbstractHeaderFooterAdapter<?> header : adapters) {
            for (Object data : header.datas) {
                Row row = new Row();
                row.type = header.getItemViewType();
                row.entity = data;
                row.header = header;
                rows.add(row);
            }
        }
    }

    private static Row title(String text) {
        Row row = new Row();
        row.type = TYPE_TITLE;
        row.title = text;
        return row;
    }

    /** "A".."Z" from the first letter of the field's sort key (pinyin for Chinese), "#" otherwise. */
    static String letterOf(String latin) {
        char c = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static String sortKey(String field) {
        if (TextUtils.isEmpty(field)) return "";
        String text = field.trim();
        Transliterator t = transliterator();
        if (t != null) {
            try {
                text = t.transliterate(text);
            } catch (RuntimeException ignored) {
            }
        }
        return text.toLowerCase(Locale.ROOT);
    }

    private static synchronized Transliterator transliterator() {
        if (!transliteratorTried) {
            transliteratorTried = true;
            try {
                // android.icu.text.Transliterator exists only from API 29; where it cannot be
                // made, Chinese text keeps its characters and letterOf files it under "#", unlike
                // the library, which indexes Chinese by its pinyin.
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (Throwable ignored) {
                transliterator = null;
            }
        }
        return transliterator;
    }

    private void scrollToIndex(int i) {
        int position = indexPositions.get(i);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (overlay != null) {
            overlay.setText(indexes.get(i));
            overlay.setVisibility(VISIBLE);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            List<AbstractHeaderFooterAdapter<?>> all = new ArrayList<>(headerAdapters);
            all.addAll(footerAdapters);
            for (AbstractHeaderFooterAdapter<?> header : all) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("No header or footer adapter with view type " + viewType);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
            } else if (row.type == TYPE_CONTENT) {
                IndexableAdapter raw = adapter;
                raw.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = raw.getOnItemContentClickListener();
                    if (listener != null) listener.onItemClick(v, row.originalPosition, row.currentPosition, row.entity);
                });
            } else {
                ((AbstractHeaderFooterAdapter) row.header).onBindContentViewHolder(holder, row.entity);
            }
        }
    }

    /** The letters down the right side; touching one scrolls to its rows. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float letterHeight;

        IndexBar(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            paint.setTextSize(11 * density);
            paint.setColor(Color.parseColor("#666666"));
            paint.setTextAlign(Paint.Align.CENTER);
            letterHeight = 16 * density;
            int pad = (int) (6 * density);
            setPadding(pad, 0, pad, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = indexes.isEmpty() ? 0 : (int) (paint.measureText("W") + getPaddingLeft() + getPaddingRight());
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        }

        private float top() {
            return (getHeight() - letterHeight * indexes.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float top = top();
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, top + letterHeight * (i + 0.75f), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (overlay != null) overlay.setVisibility(GONE);
                return true;
            }
            int i = (int) ((event.getY() - top()) / letterHeight);
            scrollToIndex(Math.max(0, Math.min(indexes.size() - 1, i)));
            return true;
        }
    }
}
