// Stand-in for IndexableRecyclerView (com.carefree.indexablerecyclerview.IndexableHeaderAdapter):
// rows shown above the indexed items.
package com.carefree.indexablerecyclerview;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
