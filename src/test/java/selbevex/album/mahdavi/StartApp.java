/*
 * Runs the app once as a JUnit test so it can be looked at: it prints each row's number and title,
 * then draws the decor view into a bitmap and writes it out as a PNG.
 */
package selbevex.album.mahdavi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app: mvn -q test -Dtest=StartApp. Prints the rows shown and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = HostedApp.startMain().get().getWindow().getDecorView();
        for (int i = 1; i <= HostedApp.rows().getChildCount(); i++) {
            System.out.println(i + ": " + HostedApp.title(i));
        }
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn because the class runs in Robolectric's NATIVE graphics mode.
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
