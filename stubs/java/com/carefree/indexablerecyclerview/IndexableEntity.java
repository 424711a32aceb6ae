// Stand-in for IndexableRecyclerView (com.carefree.indexablerecyclerview, a repackaged
// me.yokeyword:indexablerecyclerview), not served by any registry: an item of an IndexableAdapter;
// its index letter is the first letter (pinyin for Chinese) of getFieldIndexBy().
package com.carefree.indexablerecyclerview;

public interface IndexableEntity {

    String getFieldIndexBy();
}
