package flc.ast.bean;

/**
 * One labelled result row; its text form is the row as copied: "label value".
 */
public class IdentifyResBean {
    private String key;
    private String value;

    public IdentifyResBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + " " + value;
    }
}
