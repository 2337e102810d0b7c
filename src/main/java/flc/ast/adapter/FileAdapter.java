/*
 * Shows file path strings through two row providers; provider kind 2 is the one RowKindsTest binds
 * to a path to show a folder name or video details.
 */
package flc.ast.adapter;

import app.ui.item.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * File paths; single-span provider 126 plus item provider 2.
 */
public class FileAdapter extends StkProviderMultiAdapter<String> {
    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
