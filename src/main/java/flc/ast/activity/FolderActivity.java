/*
 * Collects the path strings of basePath's direct entries and hands them to a FileAdapter, whose
 * row providers draw each path; the folder is read again each time initData runs.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityFolderBinding;

import hjdksg.nbhjfk.dldk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries of basePath: sub-folders as folder rows, files as video rows.
 */
public class FolderActivity extends BaseAc<ActivityFolderBinding> {

    /**
     * Set before starting this activity.
     */
    public static String basePath;

    private FileAdapter fileAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_folder;
    }

    @Override
    public void initView() {
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        // Created in initView so initData, which runs after it and again on restart, always finds
        // it.
        fileAdapter = new FileAdapter();
        mDataBinding.rvFile.setAdapter(fileAdapter);
    }

    @Override
    public void initData() {
        List<String> paths = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(basePath)) {
            paths.add(file.getPath());
        }
        // setList replaces the whole list, so a reload drops rows for entries deleted meanwhile.
        fileAdapter.setList(paths);
    }
}
