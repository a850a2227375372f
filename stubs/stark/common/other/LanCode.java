// Stand-in for the maker's translation service (no such service can be had here): its language codes.
package stark.common.other;

public enum LanCode {
    AUTO("Auto detect"), ZH("Chinese"), EN("English"), FR("French"), DE("German"), ES("Spanish");

    private final String name;

    LanCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
