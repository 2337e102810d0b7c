/*
 * Adapter for String items, made from a StkSingleSpanProvider built with 126 and a
 * MultiTypeItemProvider built with 13.
 */
package flc.ast.adapter;

import app.ui.item.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TagAdapter extends StkProviderMultiAdapter<String> {
    public TagAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(13));
    }
}
