package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import stark.common.api.StkResApi;
import wikiserver.WikiServer;

/**
 * The README's start command (not one of the tests): starts the app from its launcher under
 * Robolectric (with the wiki server on a free port), prints the texts of the main screen and
 * writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer server = WikiServer.start(0);
        System.setProperty(StkResApi.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        Activity activity = AppRobolectric.launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Main screen of " + activity.getClass().getName() + ":");
        for (String text : AppRobolectric.texts(screen)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: " + png.getAbsolutePath());
        server.stop(0);
    }
}
