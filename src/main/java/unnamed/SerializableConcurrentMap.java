/*
 * Map wrapper whose map operations go to a ConcurrentMap, through delegate and asMap, which both
 * return it. Key and value strength, key equivalence and concurrency level are kept as final
 * fields, so they are serialized while the map itself is not.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class SerializableConcurrentMap extends BaseMap implements Serializable {
   private static final long serialVersionUID = 3L;
   public final KeyStrength keyStrength;
   public final KeyStrength valueStrength;
   public final KeyEquivalence keyEquivalence;
   public final int concurrencyLevel;
   /**
    * Being transient, the backing map is skipped by default serialization and is null in a
    * deserialized instance until something assigns it.
    */
   public transient ConcurrentMap backingMap;

   public SerializableConcurrentMap(KeyStrength keyStrength, KeyStrength valueStrength, KeyEquivalence keyEquivalence, int concurrencyLevel, ConcurrentMap backingMap) {
      super(0);
      this.keyStrength = keyStrength;
      this.valueStrength = valueStrength;
      this.keyEquivalence = keyEquivalence;
      this.concurrencyLevel = concurrencyLevel;
      this.backingMap = backingMap;
   }

   @Override
   public final Map asMap() {
      return this.backingMap;
   }

   @Override
   public final Object delegate() {
      return this.backingMap;
   }
}
