package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric: puts a folder and a video in the app's video folder, launches the
 * launcher activity and writes its first screen to target/launcher.png. Run it by name:
 * mvn -B test -Dtest=LauncherScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreen {
    @Test
    public void shot() throws Exception {
        File videos = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        new File(videos, "电影").mkdirs();
        new FileOutputStream(new File(videos, "trip.mp4")).close();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 540, 960);
        Bitmap b = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/launcher.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
