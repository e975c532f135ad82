/*
 * Stand-in for a subcompose measure result (obfuscated): the measured result with the node and the number of slots used.
 */
package unnamed;

import java.util.Map;

public final class je0 extends zk0 {
    public final ne0 node;
    public final int slotCount;
    public final byte lookahead;

    public je0(zk0 result, ne0 node, int slotCount, zk0 placementSource, byte lookahead) {
        super(result.width, result.height, result.alignmentLines, placementSource.placement);
        this.node = node;
        this.slotCount = slotCount;
        this.lookahead = lookahead;
    }
}
