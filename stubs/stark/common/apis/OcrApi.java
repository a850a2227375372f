// Stand-in for the maker's cloud API (no such service can be had here): card and licence reading.
// The picture's text is read by the OCR stand-in (Debian's tesseract); each result field is filled
// from the "label: value" line whose label is the field's @FieldActions label.
package stark.common.apis;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import annotation.FieldActions;
import callback.ResultCallback;

import com.stark.imgocr.api.OcrEngine;
import com.stark.imgocr.api.OcrOptions;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.apis.base.OcrWord;
import stark.common.basic.utils.RxUtil;

public class OcrApi {
    private static final String NO_TEXT = "No text was found in the picture";

    private interface Parser<T> {
        T parse(Map<String, String> fields) throws ReflectiveOperationException;
    }

    /**
     * In this stub owner is not used by any of the three identify methods, because read() starts
     * its RxUtil task without it.
     */
    public void identifyIdCard(LifecycleOwner owner, Bitmap bitmap, ResultCallback<OcrIdCardRet> callback) {
        read(bitmap, callback, fields -> {
            OcrIdCardRet ret = new OcrIdCardRet();
            ret.words_result = fill(new OcrIdCardRet.WordsRet(), fields);
            OcrIdCardRet.WordsRet w = ret.words_result;
            boolean front = !(w.name.words + w.idNumber.words + w.birthDate.words + w.gender.words + w.nation.words + w.address.words).isEmpty();
            boolean back = !(w.signOrg.words + w.startDate.words + w.endDate.words).isEmpty();
            ret.image_status = front ? "normal" : back ? "reversed_side" : "non_idcard";
            // the number is read without the spaces the reading may split it with
            String number = w.idNumber.words = w.idNumber.words.replaceAll("\\s", "");
            boolean valid = validIdNumber(number);
            boolean birth = valid && number.substring(6, 14).equals(w.birthDate.words);
            // the 17th digit tells the sex: odd male, even female
            boolean sex = valid && w.gender.words.equalsIgnoreCase((number.charAt(16) - '0') % 2 == 1 ? "Male" : "Female");
            ret.idcard_number_type = !front ? -1 : !valid ? 0 : birth ? (sex ? 1 : 4) : sex ? 3 : 2;
            return ret;
        });
    }

    public void identifyBankCard(LifecycleOwner owner, Bitmap bitmap, ResultCallback<OcrBankCardRet> callback) {
        read(bitmap, callback, fields -> {
            OcrBankCardRet ret = fill(new OcrBankCardRet(), fields);
            return ret.bank_card_number.isEmpty() ? null : ret;
        });
    }

    public void identifyBusinessLicense(LifecycleOwner owner, Bitmap bitmap, ResultCallback<OcrBusinessLicenseRet> callback) {
        read(bitmap, callback, fields -> {
            OcrBusinessLicenseRet ret = new OcrBusinessLicenseRet();
            ret.words_result = fill(new OcrBusinessLicenseRet.WordsRet(), fields);
            return ret.words_result.companyName.words.isEmpty() ? null : ret;
        });
    }

    /** 18 characters: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdNumber(String number) {
        if (!number.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == number.charAt(17);
    }

    private static <T> T fill(T target, Map<String, String> fields) throws ReflectiveOperationException {
        for (Field field : target.getClass().getFields()) {
            FieldActions label = field.getAnnotation(FieldActions.class);
            if (label == null) continue;
            String value = fields.getOrDefault(label.value().toLowerCase(Locale.ROOT), "");
            if (field.getType() == OcrWord.class) {
                OcrWord word = new OcrWord();
                word.words = value;
                field.set(target, word);
            } else {
                field.set(target, value);
            }
        }
        return target;
    }

    private <T> void read(Bitmap bitmap, ResultCallback<T> callback, Parser<T> parser) {
        RxUtil.create(new RxUtil.Callback<Object>() {
            @Override
            public void doBackground(ObservableEmitter<Object> emitter) {
                try {
                    if (bitmap == null) throw new IllegalArgumentException("The picture can not be read");
                    List<String> lines = new OcrEngine(new OcrOptions(1, "", "")).recognize(bitmap);
                    Map<String, String> fields = new HashMap<>();
                    for (String line : lines) {
                        int colon = line.indexOf(':');
                        if (colon > 0) fields.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                    T ret = fields.isEmpty() ? null : parser.parse(fields);
                    emitter.onNext(ret == null ? NO_TEXT : ret);
                } catch (Exception e) {
                    emitter.onNext(String.valueOf(e.getMessage()));
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object o) {
                if (o instanceof String) callback.onResult(false, (String) o, null);
                else callback.onResult(true, "", (T) o);
            }
        });
    }
}
