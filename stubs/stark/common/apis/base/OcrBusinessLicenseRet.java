// Stand-in for the maker's cloud API (no such service can be had here): a business licence.
package stark.common.apis.base;

import annotation.FieldActions;

public class OcrBusinessLicenseRet {
    public WordsRet words_result;

    public static class WordsRet {
        @FieldActions("Business scope") public OcrWord businessScope;
        @FieldActions("Composition form") public OcrWord compositionForm;
        @FieldActions("Legal person") public OcrWord legalPerson;
        @FieldActions("Certificate number") public OcrWord idNumber;
        @FieldActions("Registered capital") public OcrWord registeredCapital;
        @FieldActions("Company name") public OcrWord companyName;
        @FieldActions("Valid period") public OcrWord periodOfValid;
        @FieldActions("Social credit code") public OcrWord socialCode;
        @FieldActions("Paid-in capital") public OcrWord paidInCapital;
        @FieldActions("Valid from") public OcrWord validStartDate;
        @FieldActions("Date of approval") public OcrWord dateOfApproval;
        @FieldActions("Date of establishment") public OcrWord dateOfEstablishment;
        @FieldActions("Tax number") public OcrWord taxNumber;
        @FieldActions("Address") public OcrWord address;
        @FieldActions("Registration authority") public OcrWord registrationAuthority;
        @FieldActions("Type") public OcrWord type;
    }
}
