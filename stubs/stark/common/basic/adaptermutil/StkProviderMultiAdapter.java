/*
 * Stand-in for the maker's provider adapter (not served anywhere): hands on to
 * BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter. Every item is a content row of view
 * type 1; ad rows are not rebuilt.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
