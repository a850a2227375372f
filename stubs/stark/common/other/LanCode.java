// Stand-in for the maker's translation service (no such service can be had here): its language codes.
package stark.common.other;

public enum LanCode {
    AUTO("auto", "Auto detect"), ZH("zh", "Chinese"), EN("en", "English"), FR("fr", "French"), DE("de", "German"), ES("es", "Spanish");

    private final String code, name;

    LanCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
