package app.doclist;

public interface ListItem {
    int getViewType();
    String getTitle();
    String getKey();
    boolean isSection();

    /** A disabled row shows but does not open. */
    default boolean isDisabled() {
        return false;
    }
}
