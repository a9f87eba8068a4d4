/*
 * Presents the entries of a MapBase as a Set by sending every operation to the map's own methods,
 * and iterates with an ArrayAndMapIterator over that same map, so changes made through the set
 * show in the map. An entry counts as a member when its key's looked-up value matches its value.
 * Because of this, add writes only an entry that is not already a member, and remove deletes the
 * key only when the whole entry is a member.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
   public final MapBase map;

   public MapEntrySet(MapBase map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object o) {
      Map.Entry entry = (Map.Entry)o;
      boolean added;
      if (!this.contains(entry)) {
         // Keys must be Comparable; any other key type throws ClassCastException here.
         Comparable key = (Comparable)entry.getKey();
         Object value = entry.getValue();
         this.map.putValue(key, value);
         added = true;
      } else {
         added = false;
      }

      return added;
   }

   @Override
   public final void clear() {
      this.map.clearAll();
   }

   @Override
   public final boolean contains(Object o) {
      Map.Entry entry = (Map.Entry)o;
      Object key = entry.getKey();
      Object stored = this.map.lookup(key);
      Object value = entry.getValue();
      boolean found;
      // Matches when the stored value is the same reference or equals the entry's value; a null
      // entry value matches only a null stored value.
      if (stored != value && (stored == null || !stored.equals(value))) {
         found = false;
      } else {
         found = true;
      }

      return found;
   }

   @Override
   public Iterator iterator() {
      return new ArrayAndMapIterator(this.map);
   }

   @Override
   public final boolean remove(Object o) {
      Map.Entry entry = (Map.Entry)o;
      if (this.contains(entry)) {
         Object key = entry.getKey();
         this.map.removeKey(key);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.map.entryCount();
   }
}
