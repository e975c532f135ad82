/*
 * An entry shown with an icon and a title (TitledContentLambda draws either part).
 */
package unnamed;

public final class TitledItem {
    public final ImageVector icon;
    public final String title;

    public TitledItem(ImageVector icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
