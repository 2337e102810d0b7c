package callback;

import androidx.fragment.app.Fragment;

/**
 * Set on a FolderAdapter by the fragment that lists the folders; the row clicks act through it.
 */
public final class FolderClickListener {
    public final Fragment fragment;

    public FolderClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
