/*
 * Plays one of three unrelated roles, chosen by the constructor and recorded in kind, reusing the
 * same untyped fields for each role. With kind 2 it is a saved-state registry. There, components
 * is an ordered map of StateProvider entries, state holds a Bundle handed out once per key, and
 * recreator collects class names. With kind 1 it wires a SharedStateHolder on the
 * flutter/restoration channel to this object's call handler. With kind 0 the fields only store
 * JSON configuration values for toString.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RestorationChannel {
    /**
     * 0, 1 or 2 depending on the constructor; only toString branches on it, and the other methods
     * assume the registry layout.
     */
    public final byte kind;
    public Object components;
    public boolean savingAllowed;
    public boolean restored;
    public Object state;
    public boolean waitForData;
    public Object recreator;

    public RestorationChannel() {
        this.kind = (byte) 2;
        this.components = new IterableEntryMap();
        this.savingAllowed = true;
    }

    /**
     * Stores each JSON option in a field whose name does not match it. waitForData holds
     * ignoreUnknownKeys, restored holds explicitNulls, components the indent, state the
     * discriminator, savingAllowed useAlternativeNames and recreator the mode. The three object
     * arguments must be non-null.
     */
    public RestorationChannel(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode) {
        this.kind = (byte) 0;
        prettyPrintIndent.getClass();
        classDiscriminator.getClass();
        classDiscriminatorMode.getClass();
        this.waitForData = ignoreUnknownKeys;
        this.restored = explicitNulls;
        this.components = prettyPrintIndent;
        this.state = classDiscriminator;
        this.savingAllowed = useAlternativeNames;
        this.recreator = classDiscriminatorMode;
    }

    /**
     * restored and savingAllowed both start false, so consumeRestoredStateForKey and
     * scheduleRecreation fail until something sets them.
     */
    public RestorationChannel(MessageRelay messenger, boolean waitForData) {
        this.kind = (byte) 1;
        SharedStateHolder sharedStateHolder = new SharedStateHolder(messenger, DefaultMethodCodec.INSTANCE, null, "flutter/restoration");
        this.restored = false;
        this.savingAllowed = false;
        CallbackAdapter callHandler = new CallbackAdapter(this, (byte) 4);
        this.state = sharedStateHolder;
        this.waitForData = waitForData;
        sharedStateHolder.setCallHandler(callHandler);
    }

    /**
     * Builds the reply map with enabled always true and the given bytes under data; the bytes may
     * be null.
     */
    public static HashMap packData(byte[] data) {
        HashMap packed = new HashMap();
        packed.put("enabled", Boolean.TRUE);
        packed.put("data", data);
        return packed;
    }

    /**
     * Hands out each key's Bundle once: the key is removed after it is read, and when the Bundle
     * empties, state becomes null so later calls return null. With keys a and b, consuming a
     * returns a's bundle and leaves b. Consuming b then empties state and clears it.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (this.restored) {
            Bundle bundle = (Bundle) this.state;
            if (bundle != null) {
                Bundle stateForKey = bundle.getBundle(key);
                Bundle saved = (Bundle) this.state;
                if (saved != null) {
                    saved.remove(key);
                }
                Bundle remaining = (Bundle) this.state;
                if (remaining == null || !remaining.isEmpty()) {
                    return stateForKey;
                }
                this.state = null;
                return stateForKey;
            }
            return null;
        } else {
            // Reached when restored is false; returns null if failState does not throw.
            Checks.failState("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
            return null;
        }
    }

    /**
     * Linear scan of the provider map for the lifecycle SavedStateHandlesProvider key; returns
     * null when the key is absent or the map is empty.
     */
    public final StateProvider getSavedStateHandlesProvider() {
        Iterator iterator = ((IterableEntryMap) this.components).iterator();
        while (true) {
            ProviderMapIterator mapIterator = (ProviderMapIterator) iterator;
            if (!mapIterator.hasNext()) {
                return null;
            }
            Map.Entry entry = mapIterator.next();
            entry.getClass();
            String key = (String) entry.getKey();
            StateProvider provider = (StateProvider) entry.getValue();
            if (Objects.equals(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                return provider;
            }
        }
    }

    /**
     * Appends a new key at the tail of the insertion-ordered linked list, keeping start, end and
     * size in step. A key that is already registered leaves the map unchanged and fails through
     * failArgument. The provider must be non-null.
     */
    public final void registerSavedStateProvider(String key, StateProvider provider) {
        provider.getClass();
        IterableEntryMap providerMap = (IterableEntryMap) this.components;
        MapEntryNode existingEntry = providerMap.lookup(key);
        Object existing = null;
        if (existingEntry != null) {
            existing = existingEntry.value;
        } else {
            MapEntryNode newEntry = new MapEntryNode(key, provider);
            providerMap.size++;
            MapEntryNode last = providerMap.end;
            if (last == null) {
                providerMap.start = newEntry;
                providerMap.end = newEntry;
            } else {
                last.next = newEntry;
                newEntry.previous = last;
                providerMap.end = newEntry;
            }
        }
        if (existing == null) {
            return;
        }
        Checks.failArgument("SavedStateProvider with the given key is already registered");
    }

    /**
     * Lazily creates the Recreator, checks by reflection that RecreatedComponent has a no-argument
     * constructor, then adds its class name. The Recreator stays assigned even when that check
     * throws.
     */
    public final void scheduleRecreation() {
        if (!this.savingAllowed) {
            Checks.failState("Can not perform this action after onSaveInstanceState");
            return;
        }
        Recreator currentRecreator = (Recreator) this.recreator;
        if (currentRecreator == null) {
            currentRecreator = new Recreator(this);
        }
        this.recreator = currentRecreator;
        try {
            RecreatedComponent.class.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        Recreator registered = (Recreator) this.recreator;
        if (registered != null) {
            registered.classNames.add(RecreatedComponent.class.getName());
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 has custom text; the other kinds use Object's default.
        switch (this.kind) {
            case 0:
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=" + this.waitForData + ", isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.restored + ", prettyPrintIndent='" + ((String) this.components) + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + ((String) this.state) + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.savingAllowed + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((DiscriminatorMode) this.recreator) + ')';
            default:
                return super.toString();
        }
    }
}
