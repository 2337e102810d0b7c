/*
 * Adapter for StkTagResBean items, made from a StkSingleSpanProvider built with 126 and a
 * MultiTypeItemProvider built with 11.
 */
package flc.ast.adapter;

import app.ui.item.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class MovieListAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public MovieListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(11));
    }
}
