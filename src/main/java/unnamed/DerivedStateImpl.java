/*
 * Holds a value computed by a task and caches it in per-snapshot records, recomputing only when
 * the readable record is no longer valid for the snapshot. getValue and currentValueUnrecorded
 * both look up the readable record for the current snapshot and pass it to recalculate.
 * recalculate either replays the stored dependency reads or runs the task while a per-thread
 * nesting counter is raised. A new result goes into a fresh record unless the policy calls it
 * equivalent to the previous one. The record is stamped valid only when the outermost calculation
 * finishes, so nested calculations leave that step to their caller.
 */
package unnamed;

public final class DerivedStateImpl extends StateObject implements State {
   public final Function0 calculation;
   public final MutationPolicy policy;
   /**
    * Head of the record chain: it is replaced through setFirstStateRecord, and callers look it up
    * through SnapshotKt.readable or current rather than reading it directly.
    */
   public DerivedStateRecord currentRecord;

   public DerivedStateImpl(
      Function0 calculation,
      MutationPolicy policy
   ) {
      this.calculation = calculation;
      this.policy = policy;
      // The first record takes the id of the snapshot that is current at construction.
      this.currentRecord = new DerivedStateRecord(SnapshotKt.currentSnapshot().getId());
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.currentRecord;
   }

   @Override
   public final void setFirstStateRecord(StateRecord value) {
      this.currentRecord = (DerivedStateRecord)value;
   }

   /**
    * Returns readable itself when it is still valid for snapshot; otherwise it runs
    * readableContainer and returns the record that now holds the outcome. forceDependencyReads
    * matters only on the valid path, where each stored dependency is reported again to the
    * snapshot's read observer, as a fresh run would report it.
    */
   public final DerivedStateRecord recalculate(
      DerivedStateRecord readable,
      Snapshot snapshot,
      boolean forceDependencyReads,
      Function0 readableContainer
   ) {
      DerivedStateRecord record = readable;
      if (readable.isValid(this, snapshot)) {
         if (forceDependencyReads) {
            // Every observer in the default context is incremented here and decremented in the
            // finally block, so the counts stay balanced even if a read observer throws.
            ReferenceArray observers = CoroutineStorage.getDefaultContext();
            Object[] observerData = observers.content;
            int observerCount = observers.size;

            for (int index = 0; index < observerCount; index++) {
               ((CounterRef)observerData[index]).increment();
            }

            try {
               IdentityMap dependencies = readable.dependencies;
               TelecomHelper nesting = CoroutineStorage.storageA;
               ExecutionCounter counter = (ExecutionCounter)nesting.get();
               if (counter == null) {
                  counter = new ExecutionCounter();
                  nesting.set(counter);
               }

               // This is the thread's nesting level on entry. Each replayed read sets the counter
               // to this level plus the depth stored with that dependency, and the counter is put
               // back to this level after the walk.
               int level = counter.count;
               Object[] keys = dependencies.keys;
               int[] values = dependencies.values;
               long[] metadata = dependencies.metadata;
               int lastGroup = metadata.length - 2;
               // replay the recorded reads: walk each metadata group and visit its occupied slots
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last is scanned in full, and the last yields 7. For
                        // example, with lastGroup 2, group 0 gives ~(-2)>>>31 = 0, so 8 slots;
                        // group 2 gives ~0>>>31 = 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // The low byte of the shifted word describes the current slot, and
                           // values below 128 mark a slot that holds a key. The shift at the end
                           // of the loop moves on to the next slot.
                           if ((word & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              Object key = keys[index];
                              int nestedLevel = values[index];
                              StateObject dependency = (StateObject)key;
                              counter.count = level + nestedLevel;
                              Function1 readObserver = snapshot.getReadObserver();
                              if (readObserver != null) {
                                 readObserver.invoke(dependency);
                              }
                           }

                           word >>= 8;
                        }

                        // Only the last group is scanned partly, so a short scan ends the walk.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               counter.count = level;
            } finally {
               Object[] finishData = observers.content;
               int finishCount = observers.size;

               for (int index = 0; index < finishCount; index++) {
                  ((CounterRef)finishData[index]).decrement();
               }
            }
         }

         return readable;
      }

      // This new map is handed to the block and later stored on whichever record keeps the result.
      IdentityMap newDependencies = new IdentityMap();
      TelecomHelper nesting = CoroutineStorage.storageA;
      ExecutionCounter counter = (ExecutionCounter)nesting.get();
      if (counter == null) {
         counter = new ExecutionCounter();
         nesting.set(counter);
      }

      int level = counter.count;
      ReferenceArray observers = CoroutineStorage.getDefaultContext();
      Object[] observerData = observers.content;
      int observerCount = observers.size;

      for (int index = 0; index < observerCount; index++) {
         ((CounterRef)observerData[index]).increment();
      }

      int nextLevel = level + 1;
      Object result;
      try {
         // The counter stays raised while the task runs, so nested derived states do not see a
         // count of zero and do not stamp themselves valid. The block also receives the outer
         // level.
         counter.count = nextLevel;
         result = LayoutUtils.runTracked(new RecalculationBlock(this, counter, newDependencies, level), readableContainer);
         counter.count = level;
      } finally {
         Object[] finishData = observers.content;
         int finishCount = observers.size;

         for (int index = 0; index < finishCount; index++) {
            ((CounterRef)finishData[index]).decrement();
         }
      }

      Object lock = SnapshotKt.lock;
      synchronized(lock) {
         Snapshot current = SnapshotKt.currentSnapshot();
         Object previous = readable.result;
         MutationPolicy policy;
         // An equivalent result keeps the old record and its old result object, refreshing only
         // the dependencies and the hash. A null policy or an UNSET previous result always
         // produces a new record.
         if (previous != DerivedStateRecord.UNSET && (policy = this.policy) != null && policy.equivalent(result, previous)) {
            readable.dependencies = newDependencies;
            readable.resultHash = readable.readableHash(this, current);
         } else {
            DerivedStateRecord first = this.currentRecord;
            StateRecord newRecord;
            synchronized(lock) {
               // The new record copies the head record, then takes the current snapshot id before
               // its dependency, hash and result fields are overwritten.
               newRecord = SnapshotKt.newOverwritableRecord(first, this);
               newRecord.assign(first);
               newRecord.snapshotId = current.getId();
            }

            record = (DerivedStateRecord)newRecord;
            record.dependencies = newDependencies;
            record.resultHash = record.readableHash(this, current);
            record.result = result;
         }
      }

      // only the outermost calculation marks the record as valid for the current snapshot
      ExecutionCounter outerCounter = (ExecutionCounter)CoroutineStorage.storageA.get();
      // The counter reads zero only when no enclosing calculation is running on this thread, as in
      // a top-level getValue. Inner calls return a record that is not yet stamped valid.
      if (outerCounter != null && outerCounter.count == 0) {
         SnapshotKt.currentSnapshot().notifyObjectsInitialized();
         synchronized(lock) {
            Snapshot current = SnapshotKt.currentSnapshot();
            // The record is stamped under the lock with the id and write count of the snapshot
            // that is current now, not of the snapshot passed in.
            record.validSnapshotId = current.getId();
            record.validSnapshotWriteCount = current.getWriteCount();
         }

         return record;
      }

      return record;
   }

   @Override
   public final Object getValue() {
      // The derived object itself is reported as read first. Passing true then also reports each
      // dependency on the cached path.
      Function1 readObserver = SnapshotKt.currentSnapshot().getReadObserver();
      if (readObserver != null) {
         readObserver.invoke(this);
      }

      Snapshot snapshot = SnapshotKt.currentSnapshot();
      return this.recalculate(
         (DerivedStateRecord)SnapshotKt.readable(this.currentRecord, snapshot), snapshot, true, this.calculation
      ).result;
   }

   /**
    * Same lookup as getValue, but nothing is reported to the read observer, and the whole record
    * is returned rather than its result.
    */
   public final DerivedStateRecord currentValueUnrecorded() {
      Snapshot snapshot = SnapshotKt.currentSnapshot();
      return this.recalculate(
         (DerivedStateRecord)SnapshotKt.readable(this.currentRecord, snapshot), snapshot, false, this.calculation
      );
   }

   @Override
   public final String toString() {
      DerivedStateRecord unusedRecord = (DerivedStateRecord)SnapshotKt.current(this.currentRecord);
      DerivedStateRecord record = (DerivedStateRecord)SnapshotKt.current(this.currentRecord);
      boolean calculated;
      // Never triggers a calculation. An invalid record prints as DerivedState(value=<Not
      // calculated>)@hash, and a valid one as, for example, DerivedState(value=3)@hash.
      if (record.isValid(this, SnapshotKt.currentSnapshot())) {
         calculated = true;
      } else {
         calculated = false;
      }

      StringBuilder builder = new StringBuilder("DerivedState(value=");
      if (calculated) {
         builder.append(String.valueOf(record.result));
      } else {
         builder.append("<Not calculated>");
      }

      builder.append(")@");
      builder.append(this.hashCode());
      return builder.toString();
   }
}
