// Stand-in for the maker's cloud API (no such service can be had here): a bank card.
package stark.common.apis.base;

import annotation.FieldActions;

public class OcrBankCardRet {
    @FieldActions("Bank") public String bank_name;
    @FieldActions("Card number") public String bank_card_number;
}
