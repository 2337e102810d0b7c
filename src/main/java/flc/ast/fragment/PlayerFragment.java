/*
 * Shows the app's external Movies folder as a RecyclerView of entry paths. onCreateView builds the
 * FolderAdapter and gives it a FolderClickListener holding this fragment; onResume fills the
 * adapter's folders list from disk and redraws it, so refreshList needs onCreateView to have run
 * first.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import callback.FolderClickListener;

import flc.ast.adapter.FolderAdapter;

import hjdksg.nbhjfk.dldk.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the folders and files of the app's own video folder (external files, Movies).
 */
public class PlayerFragment extends Fragment {

    private FolderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView, since it is cast and returned as the
        // fragment's view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_player, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FolderAdapter(getContext());
        adapter.listener = new FolderClickListener(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Reads the folder again whenever the fragment is shown, so entries added meanwhile appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList(this);
    }

    public static void refreshList(PlayerFragment fragment) {
        // A fresh list replaces the adapter's, and notifyDataSetChanged below redraws every row.
        fragment.adapter.folders = new ArrayList<>();
        // requireContext throws if the fragment is not attached.
        for (File file : FileUtils.listFilesInDir(fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES))) {
            fragment.adapter.folders.add(file.getPath());
        }
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Public so code holding this fragment can open a screen from it.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
