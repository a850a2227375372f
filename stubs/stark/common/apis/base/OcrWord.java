// Stand-in for the maker's cloud API (no such service can be had here): one read field.
package stark.common.apis.base;

public class OcrWord {
    public String words = "";
}
