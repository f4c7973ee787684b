package app.doclist;

public interface ListItem {
    int getViewType();
    String getTitle();
    String getKey();
    boolean isSection();
}
