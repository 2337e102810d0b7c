/*
 * Main screen: hosts one PlayerFragment in flPlayer and opens WatchActivity from three list
 * entries, passing the chosen list through the static WatchActivity.type.
 */
package flc.ast;

import android.view.View;

import flc.ast.activity.WatchActivity;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.PlayerFragment;

import hjdksg.nbhjfk.dldk.R;

/**
 * The start: an entry for each watch list above the folder list.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvWatched.setOnClickListener(this);
        mDataBinding.tvWantWatch.setOnClickListener(this);
        mDataBinding.tvWatching.setOnClickListener(this);
        // Restored fragments survive recreation, so adding only when absent avoids a duplicate
        // player; commitNow attaches it synchronously.
        if (getSupportFragmentManager().findFragmentById(R.id.flPlayer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flPlayer, new PlayerFragment()).commitNow();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The type must be set before startActivity: tvWatched gives 0, tvWantWatch gives 1, and
        // any other clicked view, such as tvWatching, gives 2.
        int viewId = v.getId();
        if (viewId == R.id.tvWatched) {
            WatchActivity.type = 0;
        } else if (viewId == R.id.tvWantWatch) {
            WatchActivity.type = 1;
        } else {
            WatchActivity.type = 2;
        }
        startActivity(WatchActivity.class);
    }
}
