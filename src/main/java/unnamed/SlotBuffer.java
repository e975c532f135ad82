/*
 * Fixed-capacity parallel arrays of values and slot entries, bound to one owner, with a mutable
 * count.
 */
package unnamed;

public final class SlotBuffer {
   public final SlotOwner owner;
   public final Object[] values;
   public final SlotEntry[] slots;
   public int count;

   public SlotBuffer(int capacity, SlotOwner owner) {
      this.owner = owner;
      this.values = new Object[capacity];
      this.slots = new SlotEntry[capacity];
   }
}
