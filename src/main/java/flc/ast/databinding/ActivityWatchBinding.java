/*
 * Looks up the activity_watch views once by id from an inflated root view and keeps them in final
 * fields, so callers reach each view directly instead of searching again.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_watch: the ad container, add and back buttons, empty-list view, the
 * want-to-watch, watched and watching lists, and the title.
 */
public class ActivityWatchBinding {
    public final ViewGroup flContainer;
    public final TextView ivAdd;
    public final TextView ivBack;
    public final TextView tvEmpty;
    public final RecyclerView rvWantWatch;
    public final RecyclerView rvWatched;
    public final RecyclerView rvWatching;
    public final TextView tvTitle;

    /**
     * root must be the inflated activity_watch hierarchy; findViewById searches root and its
     * descendants and returns null for an id not found there, leaving that field null.
     */
    public ActivityWatchBinding(View root) {
        flContainer = root.findViewById(R.id.flContainer);
        ivAdd = root.findViewById(R.id.ivAdd);
        ivBack = root.findViewById(R.id.ivBack);
        tvEmpty = root.findViewById(R.id.tvEmpty);
        rvWantWatch = root.findViewById(R.id.rvWantWatch);
        rvWatched = root.findViewById(R.id.rvWatched);
        rvWatching = root.findViewById(R.id.rvWatching);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
