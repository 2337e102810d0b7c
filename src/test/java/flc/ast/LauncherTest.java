/*
 * Checks that the home screen hosts PlayerFragment in flPlayer and that each of the three entries
 * starts WatchActivity with the matching static type.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flc.ast.activity.WatchActivity;
import flc.ast.fragment.PlayerFragment;

import hjdksg.nbhjfk.dldk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherHostsFolderListAndOpensEachWatchList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flPlayer) instanceof PlayerFragment);
        // Entry order matches types 0, 1 and 2, so the loop index is the expected type.
        int[] entries = {R.id.tvWatched, R.id.tvWantWatch, R.id.tvWatching};
        for (int type = 0; type < 3; type++) {
            main.findViewById(entries[type]).performClick();
            // Each call takes the next started intent off the queue, so every click is checked on
            // its own.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(WatchActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, WatchActivity.type);
        }
    }
}
