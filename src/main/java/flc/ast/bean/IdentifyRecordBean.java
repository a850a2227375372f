/*
 * A plain value for one record that IdentifyRecordStore converts to and from JSON. equals and
 * hashCode compare all four fields, so a record can be found or removed in a list even after a
 * reload has made a new object.
 */
package flc.ast.bean;

import java.util.List;
import java.util.Objects;

/**
 * One history or collection record: the picture path(s), name, description and the recognition
 * type (IdentifyActivity.sType). Equal when all four are equal.
 */
public class IdentifyRecordBean {
    private List<String> sPicPath;
    private String name;
    private String desc;
    private int type;

    public IdentifyRecordBean(List<String> sPicPath, String name, String desc, int type) {
        this.sPicPath = sPicPath;
        this.name = name;
        this.desc = desc;
        this.type = type;
    }

    public List<String> getsPicPath() {
        return sPicPath;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentifyRecordBean)) return false;
        IdentifyRecordBean that = (IdentifyRecordBean) o;
        // Path lists compare element by element in order, so the same pictures in another order
        // make a different record. A null field equals only a null field.
        return type == that.type && Objects.equals(sPicPath, that.sPicPath) && Objects.equals(name, that.name) && Objects.equals(desc, that.desc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sPicPath, name, desc, type);
    }
}
