/*
 * Looks up the three watch-list entry views in the inflated layout root once, so MainActivity can
 * attach its click listener to them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_main: one entry for each watch list.
 */
public class ActivityMainBinding {
    public final TextView tvWatched;
    public final TextView tvWantWatch;
    public final TextView tvWatching;

    public ActivityMainBinding(View root) {
        tvWatched = root.findViewById(R.id.tvWatched);
        tvWantWatch = root.findViewById(R.id.tvWantWatch);
        tvWatching = root.findViewById(R.id.tvWatching);
    }
}
