package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_watch: a ad container, b add button, c back button, d empty-list view,
 * e want-to-watch list, f watched list, g watching list, h title.
 */
public class ActivityWatchBinding {
    public final ViewGroup a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final RecyclerView e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final TextView h;

    public ActivityWatchBinding(View root) {
        a = root.findViewById(R.id.flContainer);
        b = root.findViewById(R.id.ivAdd);
        c = root.findViewById(R.id.ivBack);
        d = root.findViewById(R.id.tvEmpty);
        e = root.findViewById(R.id.rvWantWatch);
        f = root.findViewById(R.id.rvWatched);
        g = root.findViewById(R.id.rvWatching);
        h = root.findViewById(R.id.tvTitle);
    }
}
