/*
 * Stand-in for Jetpack Compose's composer. It runs composable bodies for real: every start/end call
 * opens or closes a group in a tree that lives as long as the composition, so remembered slots
 * survive recomposition. Groups are matched by key among their siblings; groups not reached again
 * are dropped and their RememberObservers forgotten. It answers the changed/skipping checks,
 * provides composition locals, records which restart scope read which state, and emits nodes as
 * nodes (LayoutNodes, which are Android views): the nodes of a group's subtree become its node's
 * children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Composer {
    /** Marker returned by rememberedValue for a slot that holds nothing yet. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int PROVIDER_KEY = 201;

    /** True while the current group is new, so nodes are created rather than reused. */
    public boolean inserting;
    /** Hash of the keys of the open groups, stable across recompositions of one call site. */
    public long compoundKeyHash;
    public final Composition composition;
    /** The group that receives the next slot, child group or node. */
    public Group current;
    /** The innermost restart scope, to which state reads are attributed. */
    public RestartScope currentScope;
    public CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    /** Set below a provider whose values changed, so no group there may skip. */
    public boolean providersInvalid;
    /** Observers remembered or forgotten in this pass; they are told once the pass ends. */
    final ArrayList<RememberObserver> rememberedObservers = new ArrayList<>();
    final ArrayList<RememberObserver> forgottenObservers = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();
    /** The slot table diagnostics search; groups live in the Group tree here, so it stays empty. */
    public final SlotTable table = new SlotTable();
    /** Whether source information (sourceMarkersEnabled) is collected for group traces; it is not. */
    public boolean marker;

    public Composer(Composition composition, Group root) {
        this.composition = composition;
        this.current = root;
    }

    /** One group of the composition tree with its slots, child groups and, for a node group, its view. */
    public static final class Group {
        public final int key;
        public final Group parent;
        public final ArrayList<Group> children = new ArrayList<>();
        public final ArrayList<Object> slots = new ArrayList<>();
        /** The node this group emitted: a LayoutNode or a plain View. */
        public Object node;
        /** For a node group, the child nodes as last placed into its node. */
        final ArrayList<Object> placed = new ArrayList<>();
        public RestartScope scope;
        /** Set when this group's scope was invalidated and has not run since. */
        public boolean dirty;
        int childIndex;
        int slotIndex;
        /** compoundKeyHash where the group opens, for a restart of the group alone. */
        long parentKeyHash;
        boolean wasDirty;
        boolean wasInserting;
        boolean wasProvidersInvalid;
        CompositionLocalMap savedLocals;
        RestartScope savedScope;

        public Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    // ---- groups

    /** Opens the child group with this key, reusing a later sibling of the same key or inserting a new one. */
    private Group startGroup(int key) {
        Group parent = current;
        Group group = null;
        if (!inserting) {
            ArrayList<Group> siblings = parent.children;
            for (int i = parent.childIndex; i < siblings.size(); i++) {
                if (siblings.get(i).key == key) {
                    group = siblings.get(i);
                    if (i != parent.childIndex) {
                        siblings.remove(i);
                        siblings.add(parent.childIndex, group);
                    }
                    break;
                }
            }
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key, parent);
            parent.children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        group.childIndex = 0;
        group.slotIndex = 0;
        group.wasInserting = inserting;
        group.wasProvidersInvalid = providersInvalid;
        group.savedLocals = locals;
        group.savedScope = currentScope;
        group.wasDirty = group.dirty;
        group.dirty = false;
        group.parentKeyHash = compoundKeyHash;
        inserting = inserting || created;
        current = group;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        return group;
    }

    /** Closes the current group; its children and slots not reached in this pass are dropped. */
    public void endGroup(boolean isNode) {
        Group group = current;
        while (group.children.size() > group.childIndex) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotIndex) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
        if (isNode && group.node instanceof LayoutNode) {
            placeChildren((LayoutNode) group.node, group);
        }
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        inserting = group.wasInserting;
        providersInvalid = group.wasProvidersInvalid;
        locals = group.savedLocals;
        currentScope = group.savedScope;
        current = group.parent;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        Group group = startGroup(key);
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(this, group);
            group.scope = scope;
        }
        composition.clearReads(scope);
        scope.locals = locals;
        currentScope = scope;
        return this;
    }

    /** Closes a restart group and hands back its scope, on which the caller stores its restart block. */
    public RestartScope endRestartGroup() {
        RestartScope scope = current.scope;
        endGroup(false);
        return scope;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public boolean getDefaultsInvalid() {
        return !isSkipping();
    }

    /** True when the current group may keep what it holds: nothing new, changed or invalidated. */
    public boolean isSkipping() {
        return !inserting && !providersInvalid && !current.wasDirty && !composition.forceAll;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !isSkipping();
    }

    /** Keeps the rest of the current group as it was composed last time. */
    public void skipToGroupEnd() {
        Group group = current;
        group.childIndex = group.children.size();
        group.slotIndex = group.slots.size();
    }

    private void forget(Group group) {
        for (Object slot : group.slots) {
            forgetSlot(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof RememberObserver) {
            forgottenObservers.add((RememberObserver) slot);
        }
    }

    /** The open groups, innermost first, as stack trace frames (no source information). */
    public List<StackTraceFrameKey> groupTrace() {
        ArrayList<StackTraceFrameKey> frames = new ArrayList<>();
        for (Group group = current; group != null && group.parent != null; group = group.parent) {
            frames.add(new StackTraceFrameKey(group.key, null, null));
        }
        return frames;
    }

    // ---- slots

    public Object rememberedValue() {
        Group group = current;
        if (group.slotIndex < group.slots.size()) {
            return group.slots.get(group.slotIndex++);
        }
        group.slots.add(EMPTY);
        group.slotIndex++;
        return EMPTY;
    }

    /** Stores value in the slot rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        Group group = current;
        Object previous = group.slots.set(group.slotIndex - 1, value);
        if (previous != value) {
            forgetSlot(previous);
            if (value instanceof RememberObserver) {
                rememberedObservers.add((RememberObserver) value);
            }
        }
    }

    private boolean update(Object value, boolean same) {
        if (rememberedValue() != EMPTY && same) {
            return false;
        }
        current.slots.set(current.slotIndex - 1, value);
        return true;
    }

    public boolean changed(Object value) {
        Group group = current;
        Object previous = group.slotIndex < group.slots.size() ? group.slots.get(group.slotIndex) : EMPTY;
        return update(value, Objects.equals(previous, value));
    }

    public boolean changedInstance(Object value) {
        Group group = current;
        Object previous = group.slotIndex < group.slots.size() ? group.slots.get(group.slotIndex) : EMPTY;
        return update(value, previous == value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    // ---- composition locals

    public Object consume(LocalProvider local) {
        return locals.read(local);
    }

    public CompositionLocalMap currentLocalMap() {
        return locals;
    }

    /** Opens a group below which value is provided; a value that differs from last time stops skipping below. */
    public void startProvider(LocalProvider.Provided value) {
        startGroup(PROVIDER_KEY);
        if (changed(value.value)) {
            providersInvalid = providersInvalid || !inserting;
        }
        locals = locals.with(value.local, value.value);
    }

    public void endProvider() {
        endGroup(false);
    }

    // ---- nodes

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    /** Creates the node of the current (new) node group with factory. */
    public void createNode(Function0 factory) {
        current.node = factory.invoke();
    }

    public void useNode() {
    }

    public Object getCurrentNode() {
        for (Group group = current; group != null; group = group.parent) {
            if (group.node != null) {
                return group.node;
            }
        }
        return null;
    }

    /** Runs block with the current node and value: how node setters change the emitted view. */
    public void apply(Object value, Function2 block) {
        block.invoke(getCurrentNode(), value);
    }

    /** Side effects run once the pass has placed its views. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** Makes the children of parent the nodes emitted under group, in order, through the node's insert/remove calls. */
    static void placeChildren(LayoutNode parent, Group group) {
        ArrayList<Object> nodes = new ArrayList<>();
        collectNodes(group, nodes, true);
        ArrayList<Object> placed = group.placed;
        if (placed.equals(nodes)) {
            return;
        }
        int same = 0;
        while (same < placed.size() && same < nodes.size() && placed.get(same) == nodes.get(same)) {
            same++;
        }
        if (placed.size() > same) {
            parent.removeAt(same, placed.size() - same);
        }
        for (int i = same; i < nodes.size(); i++) {
            parent.insertAt(i, nodes.get(i));
        }
        placed.clear();
        placed.addAll(nodes);
    }

    private static void collectNodes(Group group, List<Object> out, boolean top) {
        if (!top && group.node != null) {
            out.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, out, false);
        }
    }
}
