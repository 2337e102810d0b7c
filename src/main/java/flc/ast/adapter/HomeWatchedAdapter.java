/*
 * Adapter for WatchedBean items, made from a StkSingleSpanProvider built with 126 and a
 * MultiTypeItemProvider built with 8.
 */
package flc.ast.adapter;

import app.ui.item.MultiTypeItemProvider;

import flc.ast.bean.WatchedBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeWatchedAdapter extends StkProviderMultiAdapter<WatchedBean> {
    public HomeWatchedAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(8));
    }
}
