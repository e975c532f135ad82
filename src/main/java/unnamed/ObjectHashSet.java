/*
 * Implements an open-addressing hash set with one control byte per slot: 128 means empty, 254
 * deleted, 255 the sentinel just past the last slot, and 0–127 a full slot holding 7 bits of the
 * element's mixed hash. Lookups read 8 control bytes at once as a long and probe in growing steps
 * until a group containing an empty byte proves absence. add and insert both go through
 * findOrInsertSlot, which reclaims deleted slots by rehashing in place, or grows through resize,
 * once growthLeft reaches zero.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectHashSet {
    /**
     * Serves both as the slot count and as the bit mask that wraps probe indexes; it is 0 for an
     * empty table and otherwise at least 7. The sentinel byte sits at index capacity.
     */
    public int capacity;
    public Object[] slots;
    /**
     * Holds eight control bytes per long, lowest byte first: slot i lives in word i >> 3 at bit
     * shift (i & 7) × 8. The bytes of the first group are mirrored after the sentinel.
     */
    public long[] control = ConstantTable.EMPTY_CONTROL;
    public int size;
    /**
     * Counts how many more empty slots may be filled before a rehash or growth is needed. Taking a
     * deleted slot does not lower it, and removal does not raise it.
     */
    public int growthLeft;

    public ObjectHashSet() {
        this(6);
    }

    /**
     * A negative capacity is reported through TagKind.reportError; otherwise
     * ConstantTable.capacityFor converts the request into the value passed to resize.
     */
    public ObjectHashSet(int initialCapacity) {
        this.slots = SipScreens.emptyObjectArray;
        if (initialCapacity >= 0) {
            resize(ConstantTable.capacityFor(initialCapacity));
        } else {
            TagKind.failArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final boolean add(Object obj) {
        int previousSize = this.size;
        int index = findOrInsertSlot(obj);
        this.slots[index] = obj;
        // Returns true only when findOrInsertSlot claimed a new slot and so raised size; an
        // existing equal element is overwritten with obj.
        return previousSize != this.size;
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.control;
        if (metadata != ConstantTable.EMPTY_CONTROL) {
            // -9187201950435737472L equals 0x8080808080808080L, byte 128 in every position, so
            // every slot and every mirror byte becomes empty; the sentinel is then rewritten to
            // 255.
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] current = this.control;
            int cap = this.capacity;
            int sentinelWord = cap >> 3;
            long sentinelMask = 255L << ((cap & 7) << 3);
            current[sentinelWord] = current[sentinelWord] & ~sentinelMask | sentinelMask;
        }
        ArrayUtils.clearRange(this.slots, 0, this.capacity);
        this.growthLeft = ConstantTable.growthLeft(this.capacity) - this.size;
    }

    public final boolean contains(Object obj) {
        // The hash is multiplied by an odd constant and XORed with itself shifted left by 16. The
        // low 7 bits become the tag stored in the control byte, and the bits above them choose the
        // starting slot.
        int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int tag = mixed & 0x7f;
        int mask = this.capacity;
        int probeIndex = mixed >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int groupWord = probeIndex >> 3;
            int groupShift = (probeIndex & 7) << 3;
            long low = metadata[groupWord] >>> groupShift;
            // Reads 8 control bytes starting at probeIndex even when it is not a multiple of 8, by
            // joining the tail of one word with the head of the next. The -(long)groupShift >> 63
            // mask is 0 when groupShift is 0, because a Java shift by 64 leaves the value
            // unchanged and would otherwise OR in the whole next word.
            long group = metadata[groupWord + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long matchBits = tag * 72340172838076673L ^ group;
            // 72340172838076673L is 0x0101010101010101L, which copies the tag into every byte, so
            // after the XOR each matching byte is zero. The zero-byte test then sets bit 7 of such
            // bytes. It can also flag extra bytes, and the equality check below filters those out.
            long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (!Objects2.areEqual(this.slots[slot], obj)) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Offsets from the start grow as 8, 24, 48 and so on. For example, start 3
                        // with capacity 31 visits 3, 11, 27, then 51 & 31 = 19.
                        probeStep += 8;
                        probeIndex = probeIndex + probeStep & mask;
                        break;
                    }
                    // group & ~group << 6 keeps bit 7 only where bit 7 is set and bit 1 clear,
                    // which among 128, 254 and 255 matches only empty. An empty byte ends the
                    // search because inserts always use the first empty or deleted slot on an
                    // element's probe path.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the slot of an element equal to obj, or claims a new slot by writing obj's tag and
     * raising size. Either way, the caller must then store obj into slots at the returned index.
     */
    public final int findOrInsertSlot(Object obj) {
        int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int index = mixed >>> 7;
        int tagBits = mixed & 0x7f;
        int mask = this.capacity;
        int probeIndex = index & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int groupWord = probeIndex >> 3;
            int groupShift = (probeIndex & 7) << 3;
            long low = metadata[groupWord] >>> groupShift;
            long group = metadata[groupWord + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long tag = tagBits;
            long matchBits = group ^ tag * 72340172838076673L;
            for (long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slot = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (Objects2.areEqual(this.slots[slot], obj)) {
                    return slot;
                }
            }
            // The group holds an empty byte, so obj is absent and goes to the first empty or
            // deleted slot on its probe path.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(index);
                // Room is needed only when no growth is left and target is not a reusable deleted
                // slot (254).
                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // The table rehashes in place only when capacity is above 8 and size is at
                    // most 25/32 of it. With capacity 15, 15 × 25 = 375, so a size of 11 (352)
                    // rehashes while 12 (384) grows; capacity 7 always grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                        // rehash in place, turning deleted slots back into empty ones
                        long[] ctrl = this.control;
                        int cap = this.capacity;
                        Object[] elements = this.slots;
                        int groupCount = cap + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long fullBits = ctrl[g] & 0x8080808080808080L;
                            // Per byte, a full slot becomes 254, and an empty, deleted or sentinel
                            // byte becomes 128. fullBits holds 0x80 for the latter, and 0x7F + 1 =
                            // 0x80, while a full byte gives 0xFF & 0xFE = 0xFE. From here on, 254
                            // marks an element still waiting to be placed.
                            ctrl[g] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayUtils.lastIndex(ctrl);
                        int beforeLast = lastIndex - 1;
                        // Puts 255 back in the top byte of the word before the mirror, which is
                        // the sentinel position, then refreshes the mirror from word 0.
                        ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        ctrl[lastIndex] = ctrl[0];
                        int i = 0;
                        while (i != cap) {
                            int word = i >> 3;
                            long wordBits = ctrl[word];
                            int shift = (i & 7) << 3;
                            long slotCtrl = wordBits >> shift & 0xffL;
                            // Only slots still marked 254 need placing; every other byte is
                            // skipped.
                            if (slotCtrl == 128L || slotCtrl != 254L) {
                                i++;
                                continue;
                            }
                            Object element = elements[i];
                            int elementHash = (element != null ? element.hashCode() : 0) * -862048943;
                            int elementMixed = elementHash ^ elementHash << 16;
                            int elementIndex = elementMixed >>> 7;
                            int newSlot = findEmptySlot(elementIndex);
                            int probeStart = elementIndex & cap;
                            // If the new slot lies in the same 8-slot probe group as i, counted
                            // from the element's probe start, moving gains nothing, so the element
                            // stays and its tag is restored.
                            if ((newSlot - probeStart & cap) / 8 == (i - probeStart & cap) / 8) {
                                ctrl[word] = (long) (elementMixed & 0x7f) << shift | ~(255L << shift) & ctrl[word];
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                                continue;
                            }
                            int newWord = newSlot >> 3;
                            long newWordBits = ctrl[newWord];
                            int newShift = (newSlot & 7) << 3;
                            // The target is empty, so the element moves there and its old slot
                            // becomes empty.
                            if ((newWordBits >> newShift & 0xffL) == 128L) {
                                ctrl[newWord] = ~(255L << newShift) & newWordBits | (long) (elementMixed & 0x7f) << newShift;
                                ctrl[word] = ctrl[word] & ~(255L << shift) | 128L << shift;
                                elements[newSlot] = elements[i];
                                elements[i] = null;
                            } else {
                                // The target holds another unplaced element, so the two are
                                // swapped and i steps back; the element swapped into i is then
                                // handled on the next pass.
                                ctrl[newWord] = (long) (elementMixed & 0x7f) << newShift | ~(255L << newShift) & newWordBits;
                                Object swapped = elements[newSlot];
                                elements[newSlot] = elements[i];
                                elements[i] = swapped;
                                i--;
                            }
                            // Keeps the mirrored first group in step after each change.
                            ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            i++;
                        }
                        // All deleted slots are now gone, so growthLeft is recomputed from
                        // capacity and size.
                        this.growthLeft = ConstantTable.growthLeft(this.capacity) - this.size;
                    } else {
                        // To grow, resize first allocates empty arrays and keeps size, so
                        // growthLeft already accounts for the elements. Every full byte (< 128) of
                        // the old table is then placed by findEmptySlot alone, with no equality
                        // checks, because set entries are distinct.
                        int nextCapacity = ConstantTable.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        Object[] oldSlots = this.slots;
                        int oldCapacity = this.capacity;
                        resize(nextCapacity);
                        long[] newControl = this.control;
                        Object[] newSlots = this.slots;
                        int newCapacity = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                Object element = oldSlots[i];
                                int elementHash = (element != null ? element.hashCode() : 0) * -862048943;
                                int elementMixed = elementHash ^ elementHash << 16;
                                int newSlot = findEmptySlot(elementMixed >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                newControl[(newSlot - 7 & newCapacity) + (newCapacity & 7) >> 3] = newControl[newWord] = newControl[newWord] & ~(255L << newShift)
                                        | (long) (elementMixed & 0x7f) << newShift;
                                newSlots[newSlot] = element;
                            }
                        }
                    }
                    // The layout has changed, so the insertion slot is searched again.
                    target = findEmptySlot(index);
                }
                this.size++;
                int available = this.growthLeft;
                long[] ctrl = this.control;
                int targetWord = target >> 3;
                long targetWordBits = ctrl[targetWord];
                int targetShift = (target & 7) << 3;
                // Filling an empty byte uses one unit of growth; reusing a deleted byte (254) does
                // not, since that unit was never given back.
                this.growthLeft = available - ((targetWordBits >> targetShift & 0xffL) == 128L ? 1 : 0);
                int cap = this.capacity;
                // the first group is mirrored after the sentinel
                ctrl[(target - 7 & cap) + (cap & 7) >> 3] = ctrl[targetWord] = targetWordBits & ~(255L << targetShift) | tag << targetShift;
                return target;
            }
            probeStep += 8;
            probeIndex = probeIndex + probeStep & mask;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path from i & capacity. group & ~group
     * << 7 keeps bit 7 where bit 7 is set and bit 0 is clear, which holds for 128 and 254 but
     * never for the 255 sentinel.
     */
    public final int findEmptySlot(int i) {
        int mask = this.capacity;
        int probeIndex = i & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int groupWord = probeIndex >> 3;
            int groupShift = (probeIndex & 7) << 3;
            long low = metadata[groupWord] >>> groupShift;
            long group = metadata[groupWord + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeStep += 8;
            probeIndex = probeIndex + probeStep & mask;
        }
    }

    /**
     * Two sets are equal when their sizes match and every element of this set is contained in the
     * other; capacity and slot layout are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectHashSet)) {
            return false;
        }
        ObjectHashSet objectHashSet = (ObjectHashSet) obj;
        if (objectHashSet.size != this.size) {
            return false;
        }
        Object[] elements = this.slots;
        long[] metadata = this.control;
        // Walks every control word except the last, which holds only mirror bytes, and skips words
        // whose 8 bytes are all empty or deleted.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Reads 8 bytes for each word except the last one walked, whose top byte is
                    // the sentinel, so only 7 are read there: ~(group − lastGroup) >>> 31 is 1
                    // only when group equals lastGroup.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L && !objectHashSet.contains(elements[(group << 3) + j])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Replaces both arrays with empty ones sized for i: at least 7 slots, or none when i ≤ 0.
     * Elements are not moved and size is kept, so callers with existing elements must reinsert
     * them. Capacity 7 gives (22 & ~7) >> 3 = 2 control longs, and capacity 15 gives 3.
     */
    public final void resize(int i) {
        int max;
        if (i > 0) {
            max = Math.max(7, ConstantTable.bucketCount(i));
        } else {
            max = 0;
        }
        this.capacity = max;
        long[] metadata;
        if (max == 0) {
            metadata = ConstantTable.EMPTY_CONTROL;
        } else {
            int length = (max + 15 & ~7) >> 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        this.control = metadata;
        int sentinelWord = max >> 3;
        long sentinelMask = 255L << ((max & 7) << 3);
        // Writes the 255 sentinel at byte index capacity; capacity 7, for example, sets the top
        // byte of word 0.
        metadata[sentinelWord] = metadata[sentinelWord] & ~sentinelMask | sentinelMask;
        this.growthLeft = ConstantTable.growthLeft(this.capacity) - this.size;
        this.slots = max == 0 ? SipScreens.emptyObjectArray : new Object[max];
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final int hashCode() {
        // Adds the hash of each element, with null counting 0, to a base built from capacity and
        // size. An element equal to the set itself is skipped, so a set that holds itself does not
        // recurse.
        int result = this.capacity * 31 + this.size;
        Object[] elements = this.slots;
        long[] metadata = this.control;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            Object element = elements[(group << 3) + j];
                            if (!Objects2.areEqual(element, this)) {
                                result += element != null ? element.hashCode() : 0;
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    /**
     * Inserts every full slot of the other set through insert, walking words as equals does.
     * Elements already present are overwritten in place, and size grows only for new ones.
     */
    public final void addAll(ObjectHashSet objectHashSet) {
        Object[] elements = objectHashSet.slots;
        long[] metadata = objectHashSet.control;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            insert(elements[(group << 3) + j]);
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Works like add but does not report whether the set changed.
     */
    public final void insert(Object obj) {
        int index = findOrInsertSlot(obj);
        this.slots[index] = obj;
    }

    /**
     * Probes the same way as contains; on a match it frees the slot through removeAt and returns
     * true.
     */
    public final boolean remove(Object obj) {
        boolean removed = false;
        int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int tag = mixed & 0x7f;
        int mask = this.capacity;
        int probeIndex = mixed >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int groupWord = probeIndex >> 3;
            int groupShift = (probeIndex & 7) << 3;
            long low = metadata[groupWord] >>> groupShift;
            long group = metadata[groupWord + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long matchBits = tag * 72340172838076673L ^ group;
            long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (!Objects2.areEqual(this.slots[slot], obj)) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        probeIndex = probeIndex + probeStep & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    removeAt(slot);
                }
                return removed;
            }
        }
    }

    /**
     * Uses 254 rather than 128 so that probe chains passing through this slot stay intact. size
     * drops but growthLeft does not, and the slot is reclaimed only by a later insert or an
     * in-place rehash.
     */
    public final void removeAt(int i) {
        this.size--;
        long[] metadata = this.control;
        int cap = this.capacity;
        int word = i >> 3;
        int shift = (i & 7) << 3;
        // mark the slot as deleted, also in the mirrored copy
        metadata[(i - 7 & cap) + (cap & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
        // Clearing the reference lets the removed element be garbage collected.
        this.slots[i] = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Object[] elements = this.slots;
        long[] metadata = this.control;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            Object element = elements[(group << 3) + j];
                            if (written == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (written != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            // A set that holds itself prints (this) instead of recursing.
                            sb.append(element == this ? "(this)" : (CharSequence) String.valueOf(element));
                            written++;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
