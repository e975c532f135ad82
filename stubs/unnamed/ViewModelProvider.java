/*
 * Stand-in for two compiled AndroidX pieces under one name: the ViewModelProvider (a factory, a
 * store and creation extras; p gives the store's view model for a key, creating and storing it
 * when the store holds none of that class) and EmojiCompat's metadata repository, whose trie root
 * is c.
 */
package unnamed;

public final class ViewModelProvider {
    public final ViewModelProviderFactory factory;
    public final ViewModelStore store;
    public final CreationExtras extras;
    public EmojiTrieNode trieRoot;

    public ViewModelProvider(ViewModelProviderFactory factory, ViewModelStore store, CreationExtras extras) {
        this.factory = factory;
        this.store = store;
        this.extras = extras;
    }

    public Object getViewModel(KotlinClass kClass, String key) {
        Object existing = store.get(key);
        if (kClass.jClass.isInstance(existing)) {
            return existing;
        }
        Object created = factory.create(kClass.jClass, extras);
        store.put(key, created);
        return created;
    }
}
