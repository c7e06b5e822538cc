/*
 * Renders the launcher screen to a PNG instead of asserting: it reuses JobsTest.launch, draws the
 * decor view in native graphics mode on a 360 by 640 dp xhdpi screen, and writes target/start.png.
 */
package dorvovo.routersetting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the manifest's launcher screen as the host does and writes
 * what its window shows to target/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
	@Test
	public void start() throws Exception {
		View window = JobsTest.launch().getWindow().getDecorView();
		// xhdpi is twice mdpi density, so a full-screen window gives a bitmap of about 720 by 1280
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
