/*
 * Binds sample items through each list adapter and through a bare adapter holding a single
 * MultiTypeItemProvider, then reads the text of the laid-out rows. The cases cover the score
 * average and its star bands, missing release dates, a file row fed over HTTP, conversion of a UTC
 * article time into the device zone, and colouring of the first guess rows. Movies come from JSON
 * so their extra, score and tag fields can be shaped per case.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.MultiTypeItemProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import flc.ast.adapter.HomeWatchAdapter;
import flc.ast.adapter.HomeWatchedAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.MovieChildAdapter;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.adapter.SearchRecordAdapter;
import flc.ast.adapter.TagAdapter;
import flc.ast.adapter.WantWatchAdapter;
import flc.ast.adapter.WatchedAdapter;
import flc.ast.adapter.WatchingAdapter;
import flc.ast.bean.ActorBean;
import flc.ast.bean.WatchedBean;

import hjdksg.nbhjfk.dldk.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class RowKindsTest {

    @SuppressWarnings("unchecked")
    private static RecyclerView bind(BaseQuickAdapter adapter, List<?> items) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setList(items);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View view(RecyclerView list, int pos, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail here.
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int pos, int id) {
        return ((TextView) view(list, pos, id)).getText().toString();
    }

    /** Checks row 0 of the item bound through adapter: each id with the text it must show. */
    private static void assertRow(BaseQuickAdapter adapter, Object item, Object... idsAndTexts) {
        RecyclerView list = bind(adapter, Arrays.asList(item));
        // Arguments alternate id then expected text, so the loop steps by two.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(list, 0, (Integer) idsAndTexts[i]));
        }
    }

    private static StkResBean movie(String extraJson, int total, int count) {
        // extraJson goes in unquoted, so an argument of two double quotes makes extra an empty
        // JSON string, and {} makes it an object without releaseDate.
        return GsonUtils.fromJson("{\"name\":\"A\",\"desc\":\"d\",\"score_total\":" + total + ",\"score_count\":" + count
                + ",\"extra\":" + extraJson + ",\"tagNameList\":[\"动作\"]}", StkResBean.class);
    }

    /**
     * A score total of 45 over 6 ratings averages 7.5, which the rows show with four stars.
     */
    private static final StkResBean MOVIE = movie("{\"releaseDate\":\"2020-05-01\"}", 45, 6);
    private static final StkTagResBean LIST = GsonUtils.fromJson("{\"name\":\"L\",\"url\":\"u\"}", StkTagResBean.class);

    private static StkProviderMultiAdapter<Object> kind(int viewType) {
        // An adapter with only one provider, so items are drawn through that one provider kind.
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new MultiTypeItemProvider(viewType));
        return adapter;
    }

    @Test
    public void everyAdapterBindsItsRows() {
        // Watched rows show this bean's own date next to the movie's release date.
        WatchedBean watched = new WatchedBean("2024-03-02", MOVIE);
        assertRow(new HomeWatchAdapter(), MOVIE, R.id.tvHomeWatchItemName, "A", R.id.tvHomeWatchItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
        assertRow(new HomeWatchedAdapter(), watched, R.id.tvHomeWatchedItemName, "A", R.id.tvHomeWatchedItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
        assertRow(new HotAdapter(), MOVIE, R.id.tvHotItemName, "A", R.id.tvHotItemDesc, "d");
        // The type text keeps a separator after each tag, including the last.
        assertRow(new MovieChildAdapter(), MOVIE, R.id.tvMovieChildItemName, "A", R.id.tvMovieChildItemDesc, "d", R.id.tvMovieChildItemDate, "2020-05-01",
                R.id.tvMovieChildItemType, "类型：动作 / ", R.id.tvMovieChildItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
        assertRow(new MovieListAdapter(), LIST, R.id.tvMovieListItemName, "L");
        assertRow(new SearchRecordAdapter(), "s", R.id.tvSearchRecordItemName, "s");
        assertRow(new TagAdapter(), "t", R.id.tvTagItemName, "t");
        assertRow(new WantWatchAdapter(), MOVIE, R.id.tvWantWatchItemName, "A", R.id.tvWantWatchItemDate, "2020-05-01",
                R.id.tvWantWatchItemType, "类型：动作 / ", R.id.tvWantWatchItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
        assertRow(new WatchedAdapter(), watched, R.id.tvWatchedItemName, "A", R.id.tvWatchedItemDate, "2024-03-02", R.id.tvWatchedItemReleaseDate, "2020-05-01",
                R.id.tvWatchedItemType, "类型：动作 / ", R.id.tvWatchedItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
        assertRow(new WatchingAdapter(), MOVIE, R.id.tvWatchingItemName, "A", R.id.tvWatchingItemDate, "2020-05-01",
                R.id.tvWatchingItemType, "类型：动作 / ", R.id.tvWatchingItemScore, "7.5", R.id.zzratingbar, "★★★★☆");
    }

    @Test
    public void providerKindsZeroToSixBindTheirItems() {
        StkResBean article = GsonUtils.fromJson("{\"name\":\"N\",\"desc\":\"d\",\"createAt\":\"2024-01-31T10:00:00.000Z\"}", StkResBean.class);
        assertRow(kind(0), GsonUtils.fromJson("{\"img\":\"i\",\"name\":\"N\"}", ActorBean.class), R.id.tvActorItemName, "N");
        assertRow(kind(1), article, R.id.tvArticleItemName, "N");
        // A folder path shows its last name segment, here cache.
        assertRow(kind(2), RuntimeEnvironment.getApplication().getCacheDir().getPath(), R.id.tvFileItemFolderName, "cache");
        assertRow(kind(3), article, R.id.tvGuessItemName, "N");
        // Kind 4 is expected to use the same name view id as kind 1.
        assertRow(kind(4), article, R.id.tvArticleItemName, "N");
        assertRow(kind(5), article, R.id.tvHotItemName, "N", R.id.tvHotItemDesc, "d");
        assertRow(kind(6), LIST, R.id.tvMovieListItemName, "L");
    }

    @Test
    public void plainHttpFileRowShowsTheServedLength() throws IOException {
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The declared length of 2048 bytes is what the row shows as 2.0KB.
            exchange.sendResponseHeaders(200, 2048);
            exchange.getResponseBody().write(new byte[2048]);
            exchange.close();
        });
        server.start();
        try {
            String path = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/v.mp4";
            // Only the end is checked, since the date part of the info is not fixed.
            assertTrue(text(bind(kind(2), Arrays.asList(path)), 0, R.id.tvFileItemInfo).endsWith("，2.0KB，mp4"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void scoreIsTheAverageAndStarsFollowStrictBands() {
        // Totals and counts: 7 over 0, 16 over 2, 81 over 10, 2 over 1 and 0 over 0.
        List<StkResBean> movies = Arrays.asList(movie("\"\"", 7, 0), movie("\"\"", 16, 2), movie("\"\"", 81, 10), movie("\"\"", 2, 1), movie("\"\"", 0, 0));
        RecyclerView list = bind(new HomeWatchAdapter(), movies);
        // With count 0 the total appears unchanged, giving 7.0 and 0.0. An average of exactly 8.0
        // keeps four stars while 8.1 gets five, and scores of 2.0 and 0.0 both show one star.
        String[][] expected = {{"7.0", "★★★★☆"}, {"8.0", "★★★★☆"}, {"8.1", "★★★★★"}, {"2.0", "★☆☆☆☆"}, {"0.0", "★☆☆☆☆"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(list, i, R.id.tvHomeWatchItemScore));
            assertEquals(expected[i][1], text(list, i, R.id.zzratingbar));
        }
    }

    @Test
    public void releaseDateIsEmptyWhenAbsentOrWhenExtraIsAnEmptyString() {
        // An extra of {} lacks releaseDate and an empty-string extra has no fields; both must give
        // an empty date, and the second row must still bind its name.
        RecyclerView list = bind(new WatchingAdapter(), Arrays.asList(movie("{}", 1, 1), movie("\"\"", 1, 1)));
        assertEquals("", text(list, 0, R.id.tvWatchingItemDate));
        assertEquals("", text(list, 1, R.id.tvWatchingItemDate));
        assertEquals("A", text(list, 1, R.id.tvWatchingItemName));
    }

    @Test
    public void articleDateTurnsUtcIntoTheDeviceZoneAndLikesStayInRange() {
        TimeZone zone = TimeZone.getDefault();
        // This zone is eight hours ahead of UTC, so the evening UTC time in the article rolls over
        // into the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            StkResBean article = GsonUtils.fromJson("{\"name\":\"N\",\"createAt\":\"2024-01-31T20:00:00.000Z\"}", StkResBean.class);
            RecyclerView list = bind(kind(1), Arrays.asList(article, article));
            assertEquals("2024年02月01日", text(list, 0, R.id.tvArticleItemDate));
            // Only the first row hides its divider line; later rows show it.
            assertEquals(View.GONE, view(list, 0, R.id.line).getVisibility());
            assertEquals(View.VISIBLE, view(list, 1, R.id.line).getVisibility());
            // Non-digits are stripped from the count text; any value from 1000 to 2999 passes, so
            // the exact number is not pinned.
            int likes = Integer.parseInt(text(list, 0, R.id.tvArticleItemNum).replaceAll("\\D", ""));
            assertTrue(likes >= 1000 && likes <= 2999);
        } finally {
            // The default zone is put back so later tests run in the zone they expect.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void firstThreeGuessRowsAreHighlighted() {
        StkResBean bean = GsonUtils.fromJson("{\"name\":\"N\"}", StkResBean.class);
        RecyclerView list = bind(kind(3), Arrays.asList(bean, bean, bean, bean));
        for (int i = 0; i < 4; i++) {
            // Rows 0 to 2 must use the highlight colour and row 3 the plain one.
            assertEquals(Color.parseColor(i < 3 ? "#990A68FF" : "#989DA7"), ((TextView) view(list, i, R.id.tvGuessItemName)).getCurrentTextColor());
        }
    }
}
