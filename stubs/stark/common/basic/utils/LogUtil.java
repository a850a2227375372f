// Stand-in for the maker's SDK logger: writes its arguments to the error log.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void e(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) sb.append(arg).append(' ');
        Log.e("LogUtil", sb.toString().trim());
    }
}
