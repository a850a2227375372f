// Stand-in for the maker's cloud API (no such service can be had here): face beautify. It smooths
// the picture (each pixel mixed with its neighbours) and brightens it.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

public class VisionAiApi {
    /**
     * In this stub owner is not used, so the whole picture is processed on the calling thread and
     * the callback fires before the method returns.
     */
    public void facePretty(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> callback) {
        if (bitmap == null) {
            callback.onResult(false, "No picture to beautify", null);
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], out = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int c = src[yy * w + xx];
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        n++;
                    }
                }
                out[y * w + x] = Color.argb(Color.alpha(src[y * w + x]), brighten(r / n), brighten(g / n), brighten(b / n));
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        callback.onResult(true, "Beautified", result);
    }

    private static int brighten(int c) {
        return c + (255 - c) / 5;
    }
}
