/*
 * Placement block of a scaffold: the measured slots and where they go.
 */
package unnamed;

public final class ScaffoldPlacement implements Function1 {
    public final MeasuredBox mainContent;
    public final MeasuredBox topBar;
    public final MeasuredBox snackbar;
    public final int layoutWidth;
    public final ContentInsets insets;
    public final MeasureContext scope;
    public final int layoutHeight;
    public final int snackbarY;
    public final MeasuredBox bottomBar;
    public final FabLayoutInfo fab;
    public final MeasuredBox fabPlaceable;
    public final Integer bottomOfFab;

    public ScaffoldPlacement(MeasuredBox mainContent, MeasuredBox topBar, MeasuredBox snackbar, int layoutWidth, ContentInsets insets, MeasureContext scope,
            int layoutHeight, int snackbarY, MeasuredBox bottomBar, FabLayoutInfo fab, MeasuredBox fabPlaceable, Integer bottomOfFab) {
        this.mainContent = mainContent;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.layoutWidth = layoutWidth;
        this.insets = insets;
        this.scope = scope;
        this.layoutHeight = layoutHeight;
        this.snackbarY = snackbarY;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.fabPlaceable = fabPlaceable;
        this.bottomOfFab = bottomOfFab;
    }

    // The main content goes at the top left, the top bar above it, the bottom bar at the bottom.
    @Override
    public Object invoke(Object placementScope) {
        PlacingScope scope = (PlacingScope) placementScope;
        PlacingScope.place(scope, mainContent, 0, 0);
        PlacingScope.place(scope, topBar, 0, 0);
        PlacingScope.place(scope, snackbar, 0, layoutHeight - snackbarY);
        PlacingScope.place(scope, bottomBar, 0, layoutHeight - bottomBar.height);
        if (fab != null) {
            PlacingScope.place(scope, fabPlaceable, fab.left, layoutHeight - (bottomOfFab != null ? bottomOfFab : 0));
        }
        return Unit.INSTANCE;
    }
}
