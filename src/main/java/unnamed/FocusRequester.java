/*
 * Holds a list of FocusRequesterModifierNode entries in field a, starting with room for 16, and the static a walks them
 * to request focus. The sentinels b and c are caught by identity and passed to gb.o with a
 * message, and an empty list prints a warning to standard output. Otherwise, for each entry, a
 * depth-first walk visits its descendants whose flags carry bit 1024 and calls S0(7) on each FocusTargetNode
 * it reaches. The first true result ends the search for that entry, and the loop then moves on to
 * the next entry.
 */
package unnamed;

public final class FocusRequester {

    public static final FocusRequester b = new FocusRequester();

    public static final FocusRequester c = new FocusRequester();

    public static final FocusRequester d = new FocusRequester();

    public final MutableVector a = new MutableVector(new FocusRequesterModifierNode[16]);

    public static void a(FocusRequester requester) {
        // getClass() throws NullPointerException on a null argument before any sentinel comparison
        // runs.
        requester.getClass();
        // b and c are compared by reference, and both get the same message.
        if (requester == b) {
            TagKind.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (requester == c) {
            TagKind.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else {
            MutableVector nodes = requester.a;
            int length = nodes.f;
            // f is the element count of the MutableVector list; with zero entries, only the warning is
            // printed.
            if (length == 0) {
                System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. " +
                        "Here are some possible fixes:\n\n" +
                        "   1. Remember the FocusRequester: " +
                        "val focusRequester = remember { FocusRequester() }\n" +
                        "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                        "   3. Are you attempting to request focus during composition? " +
                        "Focus requests should be made in\n" +
                        "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");

            } else {
                Object[] items = nodes.d;
                int index = 0;

                do {
                    FocusRequesterModifierNode item = (FocusRequesterModifierNode) items[index];

                    // Each entry's d must be attached (q is true); otherwise IllegalStateChecks.throwIllegalNodeState is called with
                    // the message before the walk.
                    if (!((AttachableModifierNode) item).ownerNode.q) {
                        IllegalStateChecks.throwIllegalNodeState("visitChildren called on an unattached node");
                    }

                    // Depth-first walk over the children of each attached node.
                    MutableVector stack = new MutableVector(new AttachableModifierNode[16]);
                    AttachableModifierNode root = ((AttachableModifierNode) item).ownerNode;
                    // The walk starts from the root's i link when it exists; otherwise NodeAndRangeHelpers.addLayoutNodeChildren is
                    // given the stack and the root.
                    AttachableModifierNode child = root.childNode;
                    if (child == null) {
                        NodeAndRangeHelpers.addLayoutNodeChildren(stack, root);
                    } else {
                        stack.add(child);
                    }

                    // The label lets a true S0 result leave both inner loops at once; the do-while
                    // then continues with the next entry.
                    search:
                    while (stack.f != 0) {
                        AttachableModifierNode node = (AttachableModifierNode) stack.removeAt(stack.f - 1);
                        // When g lacks bit 1024, this node's chain is not scanned and NodeAndRangeHelpers.addLayoutNodeChildren is
                        // called with it instead.
                        if ((node.childKindSet & 1024) == 0) {
                            NodeAndRangeHelpers.addLayoutNodeChildren(stack, node);
                            continue;
                        }

                        // Follows the i links until the first node whose f has bit 1024; only that
                        // node is handled before the break below.
                        for (; node != null; node = node.childNode) {
                            if ((node.nodeKindSet & 1024) != 0) {
                                MutableVector pending = null;

                                while (node != null) {
                                    // An FocusTargetNode node is tried with S0(7) and not walked into further.
                                    if (node instanceof FocusTargetNode) {
                                        if (((FocusTargetNode) node).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node.nodeKindSet & 1024) != 0 && node instanceof ModifierDelegatingNode) {
                                        AttachableModifierNode delegate = ((ModifierDelegatingNode) node).firstDelegate;
                                        int count = 0;

                                        // Scans the yr node's delegate chain s for entries with
                                        // bit 1024. Example: matching delegates A then B give node
                                        // = A after the first, then pending = [A, B] with node
                                        // cleared after the second.
                                        for (; delegate != null; delegate = delegate.childNode) {
                                            if ((delegate.nodeKindSet & 1024) != 0) {
                                                ++count;
                                                if (count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new MutableVector(new AttachableModifierNode[16]);
                                                    }

                                                    if (node != null) {
                                                        pending.add(node);
                                                        node = null;
                                                    }

                                                    pending.add(delegate);
                                                }
                                            }
                                        }

                                        // Exactly one matching delegate replaces node in place
                                        // with no allocation, and the loop handles it next.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }

                                    // NodeAndRangeHelpers.popPending supplies the next node from pending, which may be null
                                    // when no second delegate matched.
                                    node = NodeAndRangeHelpers.popPending(pending);
                                }

                                // Only the first matching node in a sibling chain starts a
                                // descent; the rest of that chain is left.
                                break;
                            }
                        }
                    }
                } while (++index < length);

            }
        }
    }
}
