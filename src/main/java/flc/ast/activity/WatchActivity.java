/*
 * Shows one of three saved movie lists (watched, want to watch, watching), chosen by the static
 * type before launch, and lets the user move entries between them. initView wires three
 * RecyclerViews to their adapters with this activity as the click handler. initData loads only the
 * list picked by type from WatchRecordStore and hides the others. A row tap hands the movie to
 * MovieDetailActivity through its static field. The action icon on a row moves that record to
 * another list in the store, then reloads the list on screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WantWatchAdapter;
import flc.ast.adapter.WatchedAdapter;
import flc.ast.adapter.WatchingAdapter;
import flc.ast.bean.WatchedBean;
import flc.ast.databinding.ActivityWatchBinding;
import flc.ast.utils.WatchRecordStore;

import hjdksg.nbhjfk.dldk.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WatchActivity extends BaseAc<ActivityWatchBinding> {

    /**
     * Set by the launching screen before start: 0 shows watched records, 1 want-to-watch, 2
     * watching. Any other value leaves the title and lists untouched by initData. Being static, it
     * keeps the last value for the next launch.
     */
    public static int type;

    private WatchedAdapter watchedAdapter;
    private WantWatchAdapter wantWatchAdapter;
    private WatchingAdapter watchingAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_watch;
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flContainer);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Handled in onClickCallback, which checks for this button's id.
        mDataBinding.ivAdd.setOnClickListener(this);

        // 已观列表
        mDataBinding.rvWatched.setLayoutManager(new LinearLayoutManager(mContext));
        watchedAdapter = new WatchedAdapter();
        mDataBinding.rvWatched.setAdapter(watchedAdapter);
        // Only the again icon on a watched row raises a child click; a tap elsewhere on the row
        // goes to onItemClickCallback.
        watchedAdapter.addChildClickViewIds(R.id.ivWatchedItemAgain);
        watchedAdapter.setOnItemClickListener(this);
        watchedAdapter.setOnItemChildClickListener(this);

        // 想看列表
        mDataBinding.rvWantWatch.setLayoutManager(new LinearLayoutManager(mContext));
        wantWatchAdapter = new WantWatchAdapter();
        mDataBinding.rvWantWatch.setAdapter(wantWatchAdapter);
        wantWatchAdapter.addChildClickViewIds(R.id.ivWantWatchItemBingeWatch);
        wantWatchAdapter.setOnItemClickListener(this);
        wantWatchAdapter.setOnItemChildClickListener(this);

        // 在看列表
        mDataBinding.rvWatching.setLayoutManager(new LinearLayoutManager(mContext));
        watchingAdapter = new WatchingAdapter();
        mDataBinding.rvWatching.setAdapter(watchingAdapter);
        watchingAdapter.addChildClickViewIds(R.id.ivWatchingItemAlready);
        watchingAdapter.setOnItemClickListener(this);
        watchingAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Only the list for the current type is filled; the other two adapters stay empty and
        // hidden.
        if (type == 0) {
            getWatchedData();
            mDataBinding.tvTitle.setText(getString(R.string.had_watched));
        } else if (type == 1) {
            getWantWatchData();
            mDataBinding.tvTitle.setText(getString(R.string.want_to_watch));
        } else if (type == 2) {
            getWatchingData();
            mDataBinding.tvTitle.setText(getString(R.string.watching));
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAdd) {
            // Copies the current list kind into SignActivity's static field, so it must be
            // assigned before the activity is started.
            SignActivity.type = type;
            startActivity(SignActivity.class);
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    /**
     * Only rvWatched is shown when records exist. A null or empty stored list hides all three
     * lists and shows tvEmpty instead.
     */
    private void getWatchedData() {
        List<WatchedBean> beans = WatchRecordStore.getWatchedList();
        if (beans != null && beans.size() > 0) {
            watchedAdapter.setList(beans);
            mDataBinding.rvWatched.setVisibility(View.VISIBLE);
            mDataBinding.rvWantWatch.setVisibility(View.GONE);
            mDataBinding.rvWatching.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvWatched.setVisibility(View.GONE);
            mDataBinding.rvWantWatch.setVisibility(View.GONE);
            mDataBinding.rvWatching.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as getWatchedData, with rvWantWatch as the only visible list.
     */
    private void getWantWatchData() {
        List<StkResBean> beans = WatchRecordStore.getWantWatchList();
        if (beans != null && beans.size() > 0) {
            wantWatchAdapter.setList(beans);
            mDataBinding.rvWatched.setVisibility(View.GONE);
            mDataBinding.rvWantWatch.setVisibility(View.VISIBLE);
            mDataBinding.rvWatching.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvWatched.setVisibility(View.GONE);
            mDataBinding.rvWantWatch.setVisibility(View.GONE);
            mDataBinding.rvWatching.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as getWatchedData, with rvWatching as the only visible list.
     */
    private void getWatchingData() {
        List<StkResBean> beans = WatchRecordStore.getWatchingList();
        if (beans != null && beans.size() > 0) {
            watchingAdapter.setList(beans);
            mDataBinding.rvWatched.setVisibility(View.GONE);
            mDataBinding.rvWantWatch.setVisibility(View.GONE);
            mDataBinding.rvWatching.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvWatched.setVisibility(View.GONE);
            mDataBinding.rvWantWatch.setVisibility(View.GONE);
            mDataBinding.rvWatching.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Reference check on the adapter. Watched rows hold a WatchedBean that wraps the
        // StkResBean, while the other two adapters hold StkResBean directly, so the cast below is
        // only valid for them.
        if (adapter == watchedAdapter) {
            MovieDetailActivity.stkResBean = watchedAdapter.getItem(pos).getBean();
        } else {
            MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(pos);
        }
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
        // All three lists are reloaded from the store on each tap, and a null stored list becomes
        // an empty one so the add below cannot fail.
        List<WatchedBean> watchedRecord = WatchRecordStore.getWatchedList();
        List<StkResBean> wantRecord = WatchRecordStore.getWantWatchList();
        List<StkResBean> watchingRecord = WatchRecordStore.getWatchingList();
        if (watchedRecord == null) {
            watchedRecord = new ArrayList<>();
        }
        if (wantRecord == null) {
            wantRecord = new ArrayList<>();
        }
        if (watchingRecord == null) {
            watchingRecord = new ArrayList<>();
        }
        int viewId = view.getId();
        if (viewId == R.id.ivWantWatchItemBingeWatch) {
            // Moves the tapped want-to-watch entry to the front of watching, saving the target
            // list before the source is trimmed. pos must match the stored order, which holds
            // because the adapter was filled from the same stored list. Example: want is [A,B,C]
            // and B is tapped at pos 1, so watching becomes [B, ...] and want becomes [A,C].
            watchingRecord.add(0, wantWatchAdapter.getItem(pos));
            WatchRecordStore.saveWatchingList(watchingRecord);
            wantRecord.remove(pos);
            // The trimmed want-to-watch list is written as JSON directly under its preference key
            // rather than through a save method of the store.
            WatchRecordStore.preferences.put("key_want_watch_list", GsonUtils.toJson(wantRecord));
            // Refreshes only the list on screen; if it is now empty, tvEmpty is shown instead.
            getWantWatchData();
        } else if (viewId == R.id.ivWatchedItemAgain) {
            // Watched entries are unwrapped to their StkResBean, so the watched date is dropped
            // when a record goes back to watching.
            watchingRecord.add(0, watchedAdapter.getItem(pos).getBean());
            WatchRecordStore.saveWatchingList(watchingRecord);
            watchedRecord.remove(pos);
            WatchRecordStore.saveWatchedList(watchedRecord);
            getWatchedData();
        } else if (viewId == R.id.ivWatchingItemAlready) {
            // Stamps the record with today's date as year-month-day with zero-padded month and
            // day, using the device's default time zone. The new entry goes to the front of
            // watched.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = format.format(new Date(System.currentTimeMillis()));
            watchedRecord.add(0, new WatchedBean(date, watchingAdapter.getItem(pos)));
            WatchRecordStore.saveWatchedList(watchedRecord);
            watchingRecord.remove(pos);
            WatchRecordStore.saveWatchingList(watchingRecord);
            getWatchingData();
        }
    }
}
