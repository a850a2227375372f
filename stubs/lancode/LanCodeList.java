// Stand-in for the maker's translation service (no such service can be had here): the languages offered.
package lancode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeList {
    public static List<LanCode> getList() {
        return new ArrayList<>(Arrays.asList(LanCode.values()));
    }
}
