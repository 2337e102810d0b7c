/*
 * Adapter for StkResBean items, made from a StkSingleSpanProvider built with 126 and a
 * MultiTypeItemProvider built with 10.
 */
package flc.ast.adapter;

import app.ui.item.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MovieChildAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MovieChildAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(10));
    }
}
