// Stand-in for the maker's SDK helper: true for a click within 500 ms of the last one let through.
package stark.common.basic.utils;

public class FastClickUtil {
    private static long lastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) return true;
        lastClick = now;
        return false;
    }
}
