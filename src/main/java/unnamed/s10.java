/*
 * Holds a list of u10 entries in field a, starting with room for 16, and the static a walks them
 * to request focus. The sentinels b and c are caught by identity and passed to gb.o with a
 * message, and an empty list prints a warning to standard output. Otherwise, for each entry, a
 * depth-first walk visits its descendants whose flags carry bit 1024 and calls S0(7) on each x10
 * it reaches. The first true result ends the search for that entry, and the loop then moves on to
 * the next entry.
 */
package unnamed;

public final class s10 {

    public static final s10 b = new s10();

    public static final s10 c = new s10();

    public static final s10 d = new s10();

    public final bo0 a = new bo0(new u10[16]);

    public static void a(s10 requester) {
        // getClass() throws NullPointerException on a null argument before any sentinel comparison
        // runs.
        requester.getClass();
        // b and c are compared by reference, and both get the same message.
        if (requester == b) {
            TagKind.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (requester == c) {
            TagKind.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else {
            bo0 nodes = requester.a;
            int length = nodes.f;
            // f is the element count of the bo0 list; with zero entries, only the warning is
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
                    u10 item = (u10) items[index];

                    // Each entry's d must be attached (q is true); otherwise n90.b is called with
                    // the message before the walk.
                    if (!((sl0) item).d.q) {
                        n90.b("visitChildren called on an unattached node");
                    }

                    // Depth-first walk over the children of each attached node.
                    bo0 stack = new bo0(new sl0[16]);
                    sl0 root = ((sl0) item).d;
                    // The walk starts from the root's i link when it exists; otherwise np.k is
                    // given the stack and the root.
                    sl0 child = root.i;
                    if (child == null) {
                        np.k(stack, root);
                    } else {
                        stack.b(child);
                    }

                    // The label lets a true S0 result leave both inner loops at once; the do-while
                    // then continues with the next entry.
                    search:
                    while (stack.f != 0) {
                        sl0 node = (sl0) stack.k(stack.f - 1);
                        // When g lacks bit 1024, this node's chain is not scanned and np.k is
                        // called with it instead.
                        if ((node.g & 1024) == 0) {
                            np.k(stack, node);
                            continue;
                        }

                        // Follows the i links until the first node whose f has bit 1024; only that
                        // node is handled before the break below.
                        for (; node != null; node = node.i) {
                            if ((node.f & 1024) != 0) {
                                bo0 pending = null;

                                while (node != null) {
                                    // An x10 node is tried with S0(7) and not walked into further.
                                    if (node instanceof x10) {
                                        if (((x10) node).S0(7)) {
                                            break search;
                                        }
                                    } else if ((node.f & 1024) != 0 && node instanceof yr) {
                                        sl0 delegate = ((yr) node).s;
                                        int count = 0;

                                        // Scans the yr node's delegate chain s for entries with
                                        // bit 1024. Example: matching delegates A then B give node
                                        // = A after the first, then pending = [A, B] with node
                                        // cleared after the second.
                                        for (; delegate != null; delegate = delegate.i) {
                                            if ((delegate.f & 1024) != 0) {
                                                ++count;
                                                if (count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new bo0(new sl0[16]);
                                                    }

                                                    if (node != null) {
                                                        pending.b(node);
                                                        node = null;
                                                    }

                                                    pending.b(delegate);
                                                }
                                            }
                                        }

                                        // Exactly one matching delegate replaces node in place
                                        // with no allocation, and the loop handles it next.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }

                                    // np.W supplies the next node from pending, which may be null
                                    // when no second delegate matched.
                                    node = np.W(pending);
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
