/*
 * On save, reads a name from the text field, wraps it in a new StkResBean and puts it first in the
 * stored list chosen by the static type, then closes.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.bean.WatchedBean;
import flc.ast.databinding.ActivitySignBinding;
import flc.ast.utils.WatchRecordStore;

import hjdksg.nbhjfk.dldk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Adds a movie by name to the head of list type: 0 watched (dated today), 1 want to watch,
 * 2 watching.
 */
public class SignActivity extends BaseAc<ActivitySignBinding> {

    /**
     * Set before starting this activity, as WatchActivity.type.
     */
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView() {
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        String name = mDataBinding.etName.getText().toString().trim();
        // An empty or blank name shows a toast and keeps the screen open without saving anything.
        if (name.isEmpty()) {
            ToastUtils.showShort(getString(R.string.name_empty));
            return;
        }
        StkResBean bean = new StkResBean();
        bean.setName(name);
        if (type == 0) {
            List<WatchedBean> watchedRecord = WatchRecordStore.getWatchedList();
            // Nothing stored yet gives null, so the first save starts a new list.
            if (watchedRecord == null) {
                watchedRecord = new ArrayList<>();
            }
            // Inserting at index 0 keeps the newest entry first; the date is today's in yyyy-MM-dd
            // form.
            watchedRecord.add(0, new WatchedBean(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), bean));
            WatchRecordStore.saveWatchedList(watchedRecord);
        } else {
            // Any type other than 0 or 1 goes to the watching list.
            List<StkResBean> record = type == 1 ? WatchRecordStore.getWantWatchList() : WatchRecordStore.getWatchingList();
            if (record == null) {
                record = new ArrayList<>();
            }
            record.add(0, bean);
            if (type == 1) {
                // The literal key equals WatchRecordStore's want-watch key, so getWantWatchList
                // reads this list back.
                WatchRecordStore.preferences.put("key_want_watch_list", GsonUtils.toJson(record));
            } else {
                WatchRecordStore.saveWatchingList(record);
            }
        }
        finish();
    }
}
