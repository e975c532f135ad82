/*
 * getDefaultContext returns the ReferenceArray that storageB holds for the calling thread. The
 * first call on a thread creates and saves an empty array, so later calls on that thread get the
 * same instance.
 */
package unnamed;

public abstract class CoroutineStorage {
    public static final TelecomHelper storageA = new TelecomHelper((byte) 11);
    public static final TelecomHelper storageB = new TelecomHelper((byte) 11);

    public static final ReferenceArray getDefaultContext() {
        TelecomHelper storage = storageB;
        ReferenceArray array = (ReferenceArray) storage.get();
        if (array == null) {
            array = new ReferenceArray(new CounterRef[0]);
            storage.set(array);
        }
        return array;
    }

    public static final DerivedStateImpl wrapEffect(Function0 task) {
        return new DerivedStateImpl(task, null);
    }
}
