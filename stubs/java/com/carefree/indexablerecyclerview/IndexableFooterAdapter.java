// Stand-in for IndexableRecyclerView (com.carefree.indexablerecyclerview.IndexableFooterAdapter):
// rows meant for below the indexed items.
package com.carefree.indexablerecyclerview;

import java.util.List;

public abstract class IndexableFooterAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableFooterAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
