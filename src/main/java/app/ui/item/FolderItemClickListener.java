/*
 * Reacts to a tap on a list row with one of three actions, chosen by the code given at
 * construction. Code 0 deletes the file or folder at the row's path in a FolderAdapter, then has
 * the owning PlayerFragment show a toast and refresh its list. Code 1 stores the row's path in
 * FolderActivity.basePath and starts that activity. Any other code hands the tap to BannerAdapter.
 */
package app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.FolderActivity;
import flc.ast.adapter.FolderAdapter;
import flc.ast.fragment.PlayerFragment;

import callback.FolderClickListener;

import hjdksg.nbhjfk.dldk.R;

import java.io.File;
import java.util.Objects;

public final class FolderItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 deletes, 1 opens, and every other value goes to the banner
     * branch.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public FolderItemClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Codes 0 and 1 need a FolderAdapter; any other adapter type throws
                // ClassCastException here.
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                FolderClickListener listener = folderAdapter.listener;
                String path = folderAdapter.folders.get(position);
                // A missing listener throws NullPointerException before any file is touched.
                Objects.requireNonNull(listener);
                File file = FileUtils.getFileByPath(path);
                // A directory goes to FileUtils.delete and a plain file is deleted directly. For a missing
                // path the toast and refresh still run.
                if (file != null) {
                    if (file.isDirectory()) {
                        FileUtils.delete(file);
                    } else if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
                // The listener's fragment must be a PlayerFragment, because it supplies both the
                // toast text and the list refresh.
                PlayerFragment fragment = (PlayerFragment) listener.fragment;
                ToastUtils.showShort(fragment.getString(R.string.delete_duc));
                PlayerFragment.refreshList(fragment);
                break;

            case 1:
                FolderAdapter openAdapter = (FolderAdapter) adapter;
                FolderClickListener openListener = openAdapter.listener;
                String folderPath = openAdapter.folders.get(position);
                Objects.requireNonNull(openListener);
                // The folder path is passed in a static field rather than in the intent, so it is
                // set before the activity starts.
                FolderActivity.basePath = folderPath;
                ((PlayerFragment) openListener.fragment).startActivity(FolderActivity.class);
                break;

            default:
                // Any code other than 0 and 1 needs a BannerAdapter and passes along the same
                // position and the tapped view.
                BannerAdapter.a((BannerAdapter) adapter, position, view);
                break;
        }
    }
}
