package app.collect;

import java.util.HashMap;
import java.util.Map;

/**
 * A linked map that also is indexed via a hash map.
 */
@SuppressWarnings("unchecked")
public class IndexedLinkedMap<K, V> extends LinkedMap<K, V> {
  
  /**
   * Key-to-node index that mirrors the list, so findNode is a hash lookup instead of a scan.
   */
  private final HashMap<K, Map.Entry<K, V>> indices = new HashMap<K, Map.Entry<K, V>>();
  
  @Override
  protected Node<K, V> findNode(final Object key) {
    return (Node<K, V>) indices.get(key);
  }
  
  public boolean contains(final Object key) {
    return indices.containsKey(key);
  }
  
  @Override
  public V putIfAbsent(final K key, final V value) {
    final Map.Entry<K, V> node = findNode(key);
    if (node != null) {
      return node.getValue();
    }
    // Indexes the node appendNode created so that later lookups and removals can find it.
    indices.put(key, appendNode(key, value));
    return null;
  }
  
  @Override
  public V remove(final Object key) {
    // The list unlink locates the node through findNode, so the index entry must still be present.
    // It is dropped only afterward.
    final V rtn = super.remove(key);
    indices.remove(key);
    return rtn;
  }
  
  /** Returns the entry inserted just before the one for {@code key}, or null if the key is absent. */
  public Map.Entry<K, V> getEntry(final Object key) {
    if (!contains(key)) {
      return null;
    }
    return ((Node<K, V>)indices.get(key)).prev;
  }
  
}
