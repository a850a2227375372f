// Stand-in for the maker's cloud API (no such service can be had here): one recognition entry.
package stark.common.apis.base;

public class IcrDataRet {
    public String name;
    public double score;
    public BaikeInfo baike_info;

    public static class BaikeInfo {
        public String description;
    }
}
