// Stand-in for the maker's cloud API (no such service can be had here): an ID card side. image_status is "normal" for the
// front, "reversed_side" for the back; idcard_number_type is -1 (no front field), 0 (number not
// valid), 1 (valid), 2 (number differs from both sex and birth date), 3 (number and birth date
// differ) or 4 (number and sex differ).
package stark.common.apis.base;

import annotation.FieldActions;

public class OcrIdCardRet {
    public int idcard_number_type;
    public String image_status;
    public WordsRet words_result;

    public static class WordsRet {
        @FieldActions("Name") public OcrWord name;
        @FieldActions("Ethnicity") public OcrWord nation;
        @FieldActions("Address") public OcrWord address;
        @FieldActions("ID number") public OcrWord idNumber;
        @FieldActions("Date of birth") public OcrWord birthDate;
        @FieldActions("Sex") public OcrWord gender;
        @FieldActions("Expiry date") public OcrWord endDate;
        @FieldActions("Issuing authority") public OcrWord signOrg;
        @FieldActions("Issue date") public OcrWord startDate;
    }
}
