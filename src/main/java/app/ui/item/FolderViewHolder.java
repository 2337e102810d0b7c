/*
 * Holds the name text and delete icon of one folder row, looked up once when the holder is built
 * so later binds reuse the same view references.
 */
package app.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hjdksg.nbhjfk.dldk.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView deleteIcon;

    public FolderViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tvFolderItemName);
        deleteIcon = itemView.findViewById(R.id.ivFolderItemDelete);
    }
}
