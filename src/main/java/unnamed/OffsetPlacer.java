/*
 * Places a line box inside a PlaceContext. Its offset is summed from a state holder, an optional
 * alignment and a fixed extra offset, and the animation's end position is kept in sync.
 */
package unnamed;

public final class OffsetPlacer extends ArityLambda implements Function1 {
    public final long endPx;
    public final long startPx;
    public final Resolver owner;
    public final long extraOffset;
    public final OffsetDrawer drawer;
    public final State offsetState;
    public final LayoutItem lineBox;

    public OffsetPlacer(Resolver owner, MutableState offsetState, long basePx, long startPx, long endPx, LayoutItem lineBox, long extraOffset, OffsetDrawer drawer) {
        super(1);
        this.owner = owner;
        this.offsetState = offsetState;
        this.startPx = startPx;
        this.endPx = endPx;
        this.lineBox = lineBox;
        this.extraOffset = extraOffset;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object o) {
        PlaceContext scope = (PlaceContext) o;
        Resolver resolver = this.owner;
        HitboxAnimation animation = resolver.hitboxAnim;
        long alignOffset = 0L;
        State holder = this.offsetState;
        long stateOffset;
        if (holder != null) {
            // With no state holder the stored offset is 0, so the position comes from alignment
            // and extraOffset alone.
            stateOffset = ((PackedIntPair) holder.getValue()).packed;
        } else {
            stateOffset = 0L;
        }

        animation.isEnabled();
        animation.isEnabled();
        long position = PackedIntPair.plus(stateOffset, 0L);
        // The animation target is the offset before alignment and extraOffset are added.
        if (animation.isEnabled()) {
            animation.endX = position;
        }

        Aligner router = resolver.randomRouter;
        if (router != null) {
            LayoutDirection direction = LayoutDirection.Ltr;
            alignOffset = router.align(this.startPx, this.endPx, direction);
        }

        long total = PackedIntPair.plus(alignOffset, position);
        long extra = this.extraOffset;
        LayoutItem box = this.lineBox;
        scope.attach(box);
        // adds the x and y halves of both packed offsets separately
        box.placeAt(PackedIntPair.plus((long) ((int) (total >> 32) + (int) (extra >> 32)) << 32
                | (int) (total & 0xffffffffL) + (int) (extra & 0xffffffffL) & 0xffffffffL, box.measuredHeight), 0.0F, drawer);
        return Unit.INSTANCE;
    }
}
