/*
 * Measures the scaffold slots in a fixed order: top bar, snackbar, fab, then bottom bar. From
 * their sizes it works out the fab x position, the fab's distance from the bottom and the snackbar
 * offset. It then publishes content paddings to insetsState, and only after that composes and
 * measures the main content. Each slot is composed through scope.subcompose with its ScaffoldSlot
 * key, and the first measurable returned is measured. Everything measured or computed goes into a
 * ScaffoldPlacement passed to scope.layout.
 */
package unnamed;

public final class TopBarLayoutMeasure implements Function2 {

    public final ContentInsets sizing;
    public final Function2 topBar;
    public final Function2 snackbar;
    public final Function2 fab;
    public final byte fabPosition;
    public final Function2 bottomBar;
    public final PaddingHolder insetsState;
    public final Function2 mainContent;

    public TopBarLayoutMeasure(ContentInsets sizing, Function2 topBar, Function2 snackbar, Function2 fab,
                               int fabPosition, Function2 bottomBar, PaddingHolder insetsState, Function2 mainContent) {
        this.sizing = sizing;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        // Kept as a byte. Only the codes 0, 2 and 3 are checked later; any other value centres the
        // fab.
        this.fabPosition = (byte) fabPosition;
        this.bottomBar = bottomBar;
        this.insetsState = insetsState;
        this.mainContent = mainContent;
    }

    @Override
    public Object invoke(Object scopeArg, Object constraintsArg) {
        MeasureContext scope = (MeasureContext) scopeArg;
        PackedConstraints constraints = (PackedConstraints) constraintsArg;
        // The layout always reports the full max width and height. Children are measured against a
        // copy of the incoming constraints made here.
        int layoutWidth = PackedConstraints.maxWidth(constraints.value);
        int layoutHeight = PackedConstraints.maxHeight(constraints.value);
        long looseConstraints = PackedConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        ContentInsets sizing = this.sizing;
        // The insets are resolved once in px for the fab and snackbar arithmetic. The padding
        // section further down reads them again for the dp values.
        int startPadding = sizing.left(scope, layoutDirection);
        int endPadding = sizing.right(scope, scope.getLayoutDirection());
        int bottomPadding = sizing.bottom(scope);

        // --- TopBar: measured with the loose constraints ---
        MeasuredBox topBarPlaceable = ((MeasurableNode) ListOps.first(scope.subcompose(topBar, ScaffoldSlot.TopBar))).measure(looseConstraints);


        // --- Snackbar: constraints shrunk by the horizontal and bottom insets ---
        MeasuredBox snackbarPlaceable = ((MeasurableNode) ListOps.first(scope.subcompose(snackbar, ScaffoldSlot.Snackbar))).measure(ConstraintOffsets.offset(-startPadding - endPadding, -bottomPadding, looseConstraints));


        // --- Fab: same bounds as the Snackbar ---
        MeasuredBox fabPlaceable = ((MeasurableNode) ListOps.first(scope.subcompose(fab, ScaffoldSlot.Fab))).measure(ConstraintOffsets.offset(-startPadding - endPadding, -bottomPadding, looseConstraints));

        // --- FAB position: 0 = start side, 2 or 3 = end side, anything else = centred ---
        FabLayoutInfo fabPosition = null;
        // A fab measured to 0x0 counts as absent. fabPosition then stays null, so bottomOfFab
        // stays null and the snackbar falls back to the bar or the inset.
        if (!(fabPlaceable.width == 0 && fabPlaceable.height == 0)) {
            int fabHeight = fabPlaceable.height;
            int fabWidth = fabPlaceable.width;
            byte fabPositionCode = this.fabPosition;
            int x;
            if (fabPositionCode == 0) {
                if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                    // Code 0 in a right-to-left layout puts the fab at the right edge. Example:
                    // width 1080, 16 dp rounded to 42 px, fab width 147 and end padding 0 give x =
                    // 1080 - 42 - 147 - 0 = 891.
                    x = layoutWidth - scope.roundToPx(16.0f) - fabWidth - endPadding;
                } else {
                    x = scope.roundToPx(16.0f) + startPadding;
                }
            } else if (fabPositionCode == 2 || fabPositionCode == 3) {
                if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                    x = layoutWidth - scope.roundToPx(16.0f) - fabWidth - endPadding;
                } else {
                    x = scope.roundToPx(16.0f) + startPadding;
                }
            } else {
                // This uses integer division. Example: width 1080, fab width 147 and no side
                // insets give (1080 - 147) / 2 = 466.
                x = (((layoutWidth - fabWidth) + startPadding) - endPadding) / 2;
            }
            fabPosition = new FabLayoutInfo(x, fabHeight);
        }

        // --- BottomBar: measured with the loose constraints ---
        MeasuredBox bottomBarPlaceable = ((MeasurableNode) ListOps.first(scope.subcompose(bottomBar, ScaffoldSlot.BottomBar))).measure(looseConstraints);

        boolean absentBottomBar = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;

        // --- bottomOfFab: distance of the FAB's top edge from the layout bottom ---
        Integer bottomOfFab = null;
        if (fabPosition != null) {
            int height = fabPosition.height;
            // With code 3, or with no bottom bar, the fab sits above the bottom inset. Otherwise
            // it sits above the bar. Example: fab height 147, bar height 210 and a 42 px margin
            // give bottomOfFab 399.
            if (absentBottomBar || this.fabPosition == 3) {
                height = height + scope.roundToPx(16.0f) + sizing.bottom(scope);
            } else {
                height = height + bottomBarPlaceable.height + scope.roundToPx(16.0f);
            }
            bottomOfFab = height;
        }


        // --- Snackbar offset: above the FAB, else above the bottom bar, else above the bottom inset ---
        int snackbarY = 0;
        // A snackbar of zero height leaves snackbarY at 0. Otherwise the snackbar is raised by its
        // own height on top of the first available of bottomOfFab, the bar height or the bottom
        // inset.
        if (snackbarPlaceable.height != 0) {
            Integer bottomOffset = bottomOfFab;
            if (bottomOfFab == null) {
                Integer num = absentBottomBar ? null : bottomBarPlaceable.height;
                if (num == null) {
                    bottomOffset = sizing.bottom(scope);
                } else {
                    bottomOffset = num;
                }
            }
            snackbarY = snackbarPlaceable.height + bottomOffset.intValue();

        }

        // --- Paddings offered to MainContent, in dp ---
        float topPaddingDp = topBarPlaceable.width == 0 && topBarPlaceable.height == 0
                ? scope.toDp(sizing.top(scope))
                : scope.toDp(topBarPlaceable.height);
        // This matches the top padding: the bottom bar's height when the bar is present, else the
        // bottom inset. Both are converted to dp.
        float bottomPaddingDp = absentBottomBar
                ? scope.toDp(sizing.bottom(scope))
                : scope.toDp(bottomBarPlaceable.height);
        LayoutDirection startDirection = scope.getLayoutDirection();
        // Start and end map to left and right by layout direction, so in right-to-left the start
        // padding is the right inset.
        float startPaddingDp = startDirection == LayoutDirection.Ltr
                ? scope.toDp(sizing.left(scope, startDirection))
                : scope.toDp(sizing.right(scope, startDirection));
        LayoutDirection endDirection = scope.getLayoutDirection();
        float endPaddingDp = endDirection == LayoutDirection.Ltr
                ? scope.toDp(sizing.right(scope, endDirection))
                : scope.toDp(sizing.left(scope, endDirection));

        // Publish space for MainContent before composing it.
        ContentPadding newPaddings = new ContentPadding(startPaddingDp, topPaddingDp, endPaddingDp, bottomPaddingDp);
        // The paddings are set before the MainContent subcompose, so that slot is composed after
        // this pass's values are in place.
        insetsState.state.setValue(newPaddings);

        MeasuredBox mainContentPlaceable = ((MeasurableNode) ListOps.first(scope.subcompose(mainContent, ScaffoldSlot.MainContent))).measure(looseConstraints);

        // Placement itself happens in ScaffoldPlacement, which receives every measured box along
        // with snackbarY, fabPosition and bottomOfFab.
        return scope.layout(layoutWidth, layoutHeight, EmptyCollections.emptyMap,
                new ScaffoldPlacement(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, sizing, scope, layoutHeight, snackbarY, bottomBarPlaceable, fabPosition, fabPlaceable, bottomOfFab));
    }
}
