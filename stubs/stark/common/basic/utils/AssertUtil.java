// Stand-in for the maker's SDK helper: refuses an empty value with the given message.
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {
    public static void assertForEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
    }
}
