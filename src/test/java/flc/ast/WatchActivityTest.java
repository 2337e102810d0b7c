/*
 * Robolectric tests for WatchActivity, which shows one of three movie lists held in
 * WatchRecordStore: type 0 is watched ("已看"), 1 is want-to-watch ("想看") and 2 is watching ("在看").
 * Each test starts from preferences emptied in clearStore, seeds records through the store or as
 * raw JSON, then sets the static WatchActivity.type and builds the screen through open. It then
 * checks titles, row text and visibility, clicks row buttons, and reads the lists back from the
 * store. Because type is static, a test can open several screens one after another, as long as
 * each one goes through open.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.SignActivity;
import flc.ast.activity.WatchActivity;
import flc.ast.bean.WatchedBean;
import flc.ast.utils.WatchRecordStore;

import hjdksg.nbhjfk.dldk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    /**
     * Computed once when the class loads, in the default time zone. The tests compare it with the
     * date the screen stamps on records that are marked watched or added.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Built from JSON so that extra and tagNameList are filled. With score_total 45 and
     * score_count 6, the tests expect a score of 7.5 and four filled stars. The name is pasted
     * into the JSON unescaped, so it must not contain a quote or a backslash.
     */
    static StkResBean movie(String name) {
        return GsonUtils.fromJson("{\"name\":\"" + name + "\",\"desc\":\"关于" + name + "\",\"score_total\":45,\"score_count\":6,"
                + "\"extra\":{\"releaseDate\":\"2020-05-01\"},\"tagNameList\":[\"动作\",\"喜剧\"]}", StkResBean.class);
    }

    /**
     * Stores the list in the JSON form that getWantWatchList reads back, under the key that test
     * reads.
     */
    static void wantWatch(StkResBean... beans) {
        WatchRecordStore.preferences.put("key_want_watch_list", GsonUtils.toJson(Arrays.asList(beans)));
    }

    /**
     * The type must be set before the build, because the screen reads it while being created.
     * Idling the main looper runs posted work so the RecyclerView lays out its rows.
     */
    private static ActivityController<WatchActivity> open(int type) {
        WatchActivity.type = type;
        ActivityController<WatchActivity> controller = Robolectric.buildActivity(WatchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers idle
     * the looper first or this throws.
     */
    private static View row(WatchActivity activity, int listId, int pos) {
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> names(List<StkResBean> beans) {
        List<String> names = new ArrayList<>();
        for (StkResBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * The store's preferences outlive a single test, so each test clears them. Utils.init gives
     * the blankj utilities the application they work with.
     */
    @Before
    public void clearStore() {
        Utils.init(RuntimeEnvironment.getApplication());
        WatchRecordStore.preferences.clear();
    }

    /**
     * With one want-to-watch record, only that list shows. With no watching records, screen type 2
     * hides all three lists and shows tvEmpty.
     */
    @Test
    public void showsOnlyTheChosenListWithItsTitleOrTheEmptyView() {
        wantWatch(movie("A"));
        WatchActivity want = open(1).get();
        assertEquals("想看", ((TextView) want.findViewById(R.id.tvTitle)).getText());
        assertEquals(View.VISIBLE, want.findViewById(R.id.rvWantWatch).getVisibility());
        for (int id : new int[]{R.id.rvWatched, R.id.rvWatching, R.id.tvEmpty}) {
            assertEquals(View.GONE, want.findViewById(id).getVisibility());
        }
        WatchActivity watching = open(2).get();
        assertEquals("在看", ((TextView) watching.findViewById(R.id.tvTitle)).getText());
        assertEquals(View.VISIBLE, watching.findViewById(R.id.tvEmpty).getVisibility());
        for (int id : new int[]{R.id.rvWatched, R.id.rvWantWatch, R.id.rvWatching}) {
            assertEquals(View.GONE, watching.findViewById(id).getVisibility());
        }
    }

    /**
     * The tags are joined with " / ", including a trailing separator, and the score is 45 / 6 =
     * 7.5.
     */
    @Test
    public void watchedRowShowsTheMovieAndTheDayItWasWatched() {
        WatchRecordStore.saveWatchedList(Arrays.asList(new WatchedBean("2024-03-02", movie("A"))));
        WatchActivity activity = open(0).get();
        assertEquals("已看", ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        View row = row(activity, R.id.rvWatched, 0);
        assertEquals("A", text(row, R.id.tvWatchedItemName));
        assertEquals("2024-03-02", text(row, R.id.tvWatchedItemDate));
        assertEquals("2020-05-01", text(row, R.id.tvWatchedItemReleaseDate));
        assertEquals("类型：动作 / 喜剧 / ", text(row, R.id.tvWatchedItemType));
        assertEquals("7.5", text(row, R.id.tvWatchedItemScore));
        assertEquals("★★★★☆", text(row, R.id.zzratingbar));
    }

    @Test
    public void moveButtonsPutTheRecordAtTheHeadOfItsNewList() {
        wantWatch(movie("A"), movie("B"));
        WatchRecordStore.saveWatchingList(Arrays.asList(movie("C")));
        WatchActivity want = open(1).get();
        row(want, R.id.rvWantWatch, 0).findViewById(R.id.ivWantWatchItemBingeWatch).performClick();
        assertEquals(Arrays.asList("B"), names(WatchRecordStore.getWantWatchList()));
        assertEquals(Arrays.asList("A", "C"), names(WatchRecordStore.getWatchingList()));
        // The adapter refresh after the removal is posted, so the row shown at position 0 is
        // checked only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", text(row(want, R.id.rvWantWatch, 0), R.id.tvWantWatchItemName));

        WatchActivity watching = open(2).get();
        row(watching, R.id.rvWatching, 0).findViewById(R.id.ivWatchingItemAlready).performClick();
        assertEquals(Arrays.asList("C"), names(WatchRecordStore.getWatchingList()));
        WatchedBean watched = WatchRecordStore.getWatchedList().get(0);
        assertEquals("A", watched.getBean().getName());
        assertEquals(TODAY, watched.getDate());

        WatchActivity watchedList = open(0).get();
        row(watchedList, R.id.rvWatched, 0).findViewById(R.id.ivWatchedItemAgain).performClick();
        assertTrue(WatchRecordStore.getWatchedList().isEmpty());
        assertEquals(Arrays.asList("A", "C"), names(WatchRecordStore.getWatchingList()));
        assertEquals(View.VISIBLE, watchedList.findViewById(R.id.tvEmpty).getVisibility());
    }

    /**
     * The started intent is fed to MovieDetailActivity to prove it carries the tapped movie's name
     * and description.
     */
    @Test
    public void tappingARowOpensItsDetail() {
        wantWatch(movie("A"));
        WatchActivity activity = open(1).get();
        row(activity, R.id.rvWantWatch, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, started).setup().get();
        assertEquals("A", ((TextView) detail.findViewById(R.id.tvName)).getText());
        assertEquals("关于A", ((TextView) detail.findViewById(R.id.tvDesc)).getText());
    }

    @Test
    public void addSavesANamedMovieAtTheHeadAndRefusesAnEmptyName() {
        WatchRecordStore.saveWatchedList(Arrays.asList(new WatchedBean("2024-03-02", movie("A"))));
        ActivityController<WatchActivity> controller = open(0);
        WatchActivity activity = controller.get();
        activity.findViewById(R.id.ivAdd).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The add button sets SignActivity.type to the open list's type before starting it.
        assertEquals(0, SignActivity.type);
        // Pausing and stopping the list, then restarting and resuming it, mimics returning from
        // the add screen, so the new record should appear on resume.
        controller.pause().stop();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, started).setup().get();

        sign.findViewById(R.id.tvSave).performClick();
        // Saving with an empty name shows this toast and leaves the stored list at its one record.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入影片名称", toast.getText().toString());
        assertEquals(1, WatchRecordStore.getWatchedList().size());

        ((TextView) sign.findViewById(R.id.etName)).setText("新片");
        sign.findViewById(R.id.tvSave).performClick();
        // A named save closes the add screen and puts the new movie, stamped with today's date, at
        // the head of the watched list.
        assertTrue(sign.isFinishing());
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View row = row(activity, R.id.rvWatched, 0);
        assertEquals("新片", text(row, R.id.tvWatchedItemName));
        assertEquals(TODAY, text(row, R.id.tvWatchedItemDate));
    }

    @Test
    public void backButtonClosesTheList() {
        WatchActivity activity = open(1).get();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
