// Stand-in for the maker's cloud API (no such service can be had here): plant and animal
// recognition. It compares the picture's mean colour with the reference colour of each entry in
// identify.txt (kind|name|#colour|description), best first, score = closeness; when no entry of
// the kind is near, the service's "not a plant/animal" name comes first.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stark.common.apis.base.IcrDataRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;

public class ImgApi {
    public static final String NON_PLANT = "非植物";
    public static final String NON_ANIMAL = "非动物";
    private static final double NEAR = 0.85;

    /**
     * In this stub owner is not used by either identify method, so recognition runs on the calling
     * thread and the callback fires before the method returns.
     */
    public void identifyPlant(LifecycleOwner owner, Bitmap bitmap, ResultCallback<List<ImgPlantRet>> callback) {
        identify("plant", NON_PLANT, bitmap, ImgPlantRet::new, callback);
    }

    public void identifyAnimal(LifecycleOwner owner, Bitmap bitmap, ResultCallback<List<ImgAnimalRet>> callback) {
        identify("animal", NON_ANIMAL, bitmap, ImgAnimalRet::new, callback);
    }

    private <T extends IcrDataRet> void identify(String kind, String nonName, Bitmap bitmap, Supplier<T> factory, ResultCallback<List<T>> callback) {
        if (bitmap == null) {
            callback.onResult(false, "No picture to recognise", null);
            return;
        }
        int mean = meanColor(bitmap);
        List<T> ret = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ImgApi.class.getResourceAsStream("identify.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length < 4 || !f[0].equals(kind)) continue;
                ret.add(entry(factory, f[1], closeness(mean, Color.parseColor(f[2])), f[3]));
            }
        } catch (IOException e) {
            callback.onResult(false, e.getMessage(), null);
            return;
        }
        ret.sort((a, b) -> Double.compare(b.score, a.score));
        if (ret.isEmpty() || ret.get(0).score < NEAR) {
            ret.add(0, entry(factory, nonName, ret.isEmpty() ? 0 : 1 - ret.get(0).score, ""));
        }
        callback.onResult(true, "", ret);
    }

    private static <T extends IcrDataRet> T entry(Supplier<T> factory, String name, double score, String desc) {
        T t = factory.get();
        t.name = name;
        t.score = score;
        t.baike_info = new IcrDataRet.BaikeInfo();
        t.baike_info.description = desc;
        return t;
    }

    static int meanColor(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int stepX = Math.max(1, w / 64), stepY = Math.max(1, h / 64);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        return Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    static double closeness(int c1, int c2) {
        double dr = Color.red(c1) - Color.red(c2), dg = Color.green(c1) - Color.green(c2), db = Color.blue(c1) - Color.blue(c2);
        return 1 - Math.sqrt(dr * dr + dg * dg + db * db) / Math.sqrt(3 * 255 * 255);
    }
}
