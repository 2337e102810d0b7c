/*
 * Binds a list of folder paths to item_folder rows, showing each path's file name and attaching
 * click handlers to the row and to its delete icon. The folders list and the listener are public,
 * so the owner can replace the contents and set the callback.
 */
package flc.ast.adapter;

import app.ui.item.FolderItemClickListener;
import app.ui.item.FolderViewHolder;

import callback.FolderClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import hjdksg.nbhjfk.dldk.R;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * getItemCount reads this list's size directly, so the owner must notify the adapter after
     * changing it.
     */
    public List<String> folders = new ArrayList<>();
    public FolderClickListener listener;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            // FileUtils.getFileName keeps only the last path segment, so a path like
            // /sdcard/Movies shows as Movies.
            folderViewHolder.nameView.setText(FileUtils.getFileName(folders.get(position)));
            // Both listeners get this adapter and the bound position, and the last argument tells
            // the delete icon (0) apart from a row tap (1). The position is fixed at bind time, so
            // it only stays current until the list changes without a rebind.
            folderViewHolder.deleteIcon.setOnClickListener(new FolderItemClickListener(this, position, 0));
            holder.itemView.setOnClickListener(new FolderItemClickListener(this, position, 1));
        }
    }
}
