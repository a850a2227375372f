/*
 * Returns the saved file on success, and null when the MediaStore entry cannot be made or written.
 * From Android 10, it names the file by the current time, inserts a MediaStore row under
 * DCIM/<package> and writes the compressed bitmap into it. If the write fails, it removes the row.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.OutputStream;

/**
 * Saves a picture to the album (DCIM/&lt;package&gt;). From Android 10 on it goes through MediaStore
 * with the format's own MIME type, which MediaStore requires (utilcodex's save2Album passes
 * "image/*", refused there); before that utilcodex writes the file.
 */
public class ImageUtil {
    public static File saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return ImageUtils.save2Album(bitmap, format);
        boolean jpeg = format == Bitmap.CompressFormat.JPEG;
        String dir = Environment.DIRECTORY_DCIM + "/" + Utils.getApp().getPackageName();
        // The name is the current time in milliseconds plus the extension; any format other than
        // JPEG gets ".png".
        String name = System.currentTimeMillis() + (jpeg ? ".jpg" : ".png");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, jpeg ? "image/jpeg" : "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row cannot be created, and nothing has been written at that
        // point.
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Writes at quality 100, which PNG ignores. A false return from compress becomes an
            // exception so that the catch deletes the empty row.
            if (!bitmap.compress(format, 100, out)) throw new IllegalStateException("not written");
            // The returned File is the DCIM/<package>/name location that RELATIVE_PATH and
            // DISPLAY_NAME describe.
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), Utils.getApp().getPackageName() + "/" + name);
        } catch (Exception e) {
            // Removes the half-made entry so no empty picture stays in the album.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
