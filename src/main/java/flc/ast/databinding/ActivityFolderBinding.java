package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_folder: the list of the folder's entries.
 */
public class ActivityFolderBinding {
    public final RecyclerView rvFile;

    public ActivityFolderBinding(View root) {
        rvFile = root.findViewById(R.id.rvFile);
    }
}
