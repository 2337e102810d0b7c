/*
 * Runs the app under Robolectric against a real Movies folder holding a sub-folder with one
 * 2048-byte video and a 10-byte video at the top. It checks that the home folder list shows both,
 * that each delete button removes its entry from disk and from the list, and that tapping a folder
 * opens FolderActivity listing a folder row and a video row. A last test checks that
 * FolderItemClickListener passes a click on to a banner's listener.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.FolderItemClickListener;

import com.blankj.utilcode.util.Utils;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.FolderActivity;

import hjdksg.nbhjfk.dldk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    private File videos;

    @Before
    public void makeVideoFolder() throws IOException {
        // Utils.init gives the blankj utilities the application context they use.
        Utils.init(RuntimeEnvironment.getApplication());
        videos = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File season = new File(videos, "season");
        season.mkdirs();
        // These 2048 bytes are what the video row later shows as 2.0KB.
        write(new File(season, "ep1.mp4"), 2048);
        write(new File(videos, "trip.mp4"), 10);
    }

    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    private static MainActivity launch() {
        // setup runs create, start and resume, so PlayerFragment's onResume has filled the list;
        // idling the main looper runs posted layout work so the rows exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The folder list's rows by the name they show. */
    private static View row(MainActivity main, String name) {
        // The fragment's view, the first child of flPlayer, is the RecyclerView of folder rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(R.id.flPlayer)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvFolderItemName)).getText())) {
                return row;
            }
        }
        // Null when no laid-out row shows the name.
        return null;
    }

    @Test
    public void folderListShowsEachEntryByName() {
        MainActivity main = launch();
        assertTrue(row(main, "season") != null && row(main, "trip.mp4") != null);
    }

    @Test
    public void deleteRemovesAFolderWithItsFilesOrAFile() {
        MainActivity main = launch();
        row(main, "season").findViewById(R.id.ivFolderItemDelete).performClick();
        // The folder must go even though it still holds ep1.mp4.
        assertFalse(new File(videos, "season").exists());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("删除成功", toast.getText().toString());
        // Idle so the list refreshes before the next row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        row(main, "trip.mp4").findViewById(R.id.ivFolderItemDelete).performClick();
        assertFalse(new File(videos, "trip.mp4").exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) ((ViewGroup) main.findViewById(R.id.flPlayer)).getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAFolderListsItsEntriesAsFolderAndVideoRows() throws IOException {
        // Made before launch, so the folder has one sub-folder and one video when it is listed.
        new File(videos, "season/extras").mkdirs();
        MainActivity main = launch();
        row(main, "season").performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The row click sets the static path before starting the screen.
        assertEquals(new File(videos, "season").getPath(), FolderActivity.basePath);
        // The activity is built from the captured intent, since Robolectric does not start it on
        // its own.
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = folder.findViewById(R.id.rvFile);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are checked by which layout is visible, so the test does not depend on listing
        // order.
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            boolean isFolder = row.findViewById(R.id.llFileItemFolder).getVisibility() == View.VISIBLE;
            assertEquals(isFolder ? View.GONE : View.VISIBLE, row.findViewById(R.id.llFileItemVideo).getVisibility());
            if (isFolder) {
                assertEquals("extras", ((TextView) row.findViewById(R.id.tvFileItemFolderName)).getText());
            } else {
                File ep1 = new File(videos, "season/ep1.mp4");
                assertEquals("ep1.mp4", ((TextView) row.findViewById(R.id.tvFileItemVideoName)).getText());
                // Expected info: the file's modified date, 2048 bytes as 2.0KB and the extension,
                // joined by the full-width comma.
                assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date(ep1.lastModified())) + "，2.0KB，mp4",
                        ((TextView) row.findViewById(R.id.tvFileItemInfo)).getText().toString());
            }
        }
    }

    @Test
    public void otherActionsHandTheClickToTheBannerListener() {
        BannerAdapter<String, RecyclerView.ViewHolder> banner = new BannerAdapter<String, RecyclerView.ViewHolder>(Arrays.asList("a", "b")) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        List<String> clicked = new ArrayList<>();
        banner.setOnBannerListener((data, position) -> clicked.add(data + position));
        // With 1 as the second argument the banner listener gets item index 1, "b", and position
        // 1, so it records "b1".
        new FolderItemClickListener(banner, 1, 2).onClick(null);
        assertEquals(Arrays.asList("b1"), clicked);
    }
}
