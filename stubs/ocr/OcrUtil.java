// Stand-in for the maker's OCR helper: the message for an ID card side that can not be used
// ("" for a readable front or back).
package ocr;

import android.content.Context;

import stark.common.apis.base.OcrIdCardRet;

public class OcrUtil {
    public static String getErrorMessage(Context context, OcrIdCardRet ret) {
        if ("normal".equals(ret.image_status) || "reversed_side".equals(ret.image_status)) return "";
        return "The picture is not an ID card";
    }
}
