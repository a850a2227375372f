package flc.ast.bean;

/**
 * A picture in the picker; selPosition is its place in the pick order.
 */
public class MyAlbumBean {
    private String path;
    private boolean selected;
    private int selPosition;

    public MyAlbumBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}
