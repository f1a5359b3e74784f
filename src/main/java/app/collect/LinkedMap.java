/*
 * Keeps key/value entries in insertion order on a doubly linked list of immutable nodes, with a
 * running count and a linear key lookup that subclasses can replace. Every iterator handed out is
 * registered as a RemovalListener in a weak map. remove() notifies each listener before unlinking
 * a node, so iterators step off it while its links are still intact. Cursor/end iterators cover
 * only the range present at creation, while EntryIterator follows live links and also reaches
 * entries appended later.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map backed by a doubly linked list of nodes. Iterators are held weakly and
 * notified of removals, so they stay valid while entries are removed.
 */
public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
  
  Node<K, V> head;
  private Node<K, V> tail;
  // Listeners notified on removal; held weakly so unused iterators can be collected.
  private final WeakHashMap<RemovalListener, Boolean> iterators = new WeakHashMap<RemovalListener, Boolean>();
  private int count = 0;
  
  /**
   * Scans from head comparing with equals, so lookup costs O(n); it returns null when absent,
   * which putIfAbsent and remove rely on, and IndexedLinkedMap overrides it with a hash lookup.
   */
  protected Node<K, V> findNode(final Object key) {
    Node<K, V> node = head;
    while (node != null && !node.key.equals(key)) {
      node = node.next;
    }
    return node;
  }

  /**
   * An immutable entry: setValue always throws, and equals and hashCode combine key and value the
   * way the Map.Entry contract specifies.
   */
  static class Node<K, V> implements Map.Entry<K, V> {

    Node(final K key, final V value) {
      this.key = key;
      this.value = value;
    }
    
    final K key;
    final V value;
    
    Node<K, V> next;
    Node<K, V> prev;
    
    @Override
    public K getKey() {
      return key;
    }

    @Override
    public V getValue() {
      return value;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof LinkedMap.Node) ) {
        return false;
      }
      final Node<K, V> node = (Node<K, V>)other;
      return key.equals(node.key) && value.equals(node.value);
    }
    
    @Override
    public int hashCode() {
      return key.hashCode() ^ value.hashCode();
    }
    
    @Override
    public String toString() {
      return key + "=" + value;
    }
    
    @Override
    public V setValue(final V value) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }
  }
  
  /** Notified before a {@link Node} is unlinked from the map. */
  public static abstract class RemovalListener {
    abstract void onRemove(Node<?, ?> removedNode);
  }
  
  /** Iterator that stays valid while nodes are removed from the map. */
  private static abstract class AbstractLinkedIterator<K, V> extends RemovalListener implements Iterator<Map.Entry<K, V>> {
    
    /** the last node to iterate over */
    Node<K, V> end;
    /** The iterator's cursor position (current location). */
    Node<K, V> cursor;
    
    /**
     * Cursor is the next node next() will return and end is the last one. Because end is fixed at
     * creation, entries appended afterwards are never visited by this iterator.
     */
    AbstractLinkedIterator(final Node<K, V> cursor, final Node<K, V> end) {
      this.end = end;
      this.cursor = cursor;
    }
    /**
     * @return The node after {@code n} in iteration order.
     */
    abstract Node<K, V> stepForward(Node<K, V> n);
    /**
     * @return The node before {@code n} in iteration order.
     */
    abstract Node<K, V> stepBack(Node<K, V> n);
    
    /** Returns the node after the cursor, or null once the end has been reached. */
    private Node<K, V> advance() {
      return (cursor == end || end == null) ? null : stepForward(cursor);
    }
    @Override
    public void onRemove(final Node<?, ?> foreignRemovedNode) {
      // Checks run in this order so the cursor advances against an already adjusted end. Trace for
      // A,B,C with cursor=B and end=C: removing C moves end back to B, and next() then returns B
      // and stops. Removing B instead moves the cursor to C. If the cursor and end are the same
      // node, both are cleared and iteration ends.
      if (end == foreignRemovedNode && foreignRemovedNode == cursor) {
        end = null;
        cursor = null;
      }
      if (end == foreignRemovedNode) {
        end = stepBack(end);
      }
      if (cursor == foreignRemovedNode) {
        cursor = advance();
      }
    }
    @Override
    public Map.Entry<K, V> next() {
      // Once hasNext is false this returns null rather than throwing.
      final Node<K, V> returnNode = cursor;
      cursor = advance();
      return returnNode;
    }

    @Override
    public boolean hasNext() {
      return cursor != null;
    }
  }
  
  static class AscendingIterator<K, V> extends AbstractLinkedIterator<K, V> {
    AscendingIterator(final Node<K, V> head, final Node<K, V> tail) {
      super(head, tail);
    }
    
    @Override
    Node<K, V> stepForward(Node<K, V> n) {
      return n.next;
    }
    @Override
    Node<K, V> stepBack(Node<K, V> n) {
      return n.prev;
    }
    
  }
  
  private static class DescendingIterator<K, V> extends AbstractLinkedIterator<K, V> {
    /**
     * Starts at the tail and ends at the head, with stepForward and stepBack swapped so that the
     * shared logic walks backwards.
     */
    DescendingIterator(final Node<K, V> tail, final Node<K, V> head) {
      super(tail, head);
    }
    
    @Override
    Node<K, V> stepForward(Node<K, V> n) {
      return n.prev;
    }
    @Override
    Node<K, V> stepBack(Node<K, V> n) {
      return n.next;
    }
  }
  
  /**
   * Tracks the last returned node instead of the next one and reads head and next links live, so
   * entries appended during iteration are visited. It is an inner class so that it can read head.
   */
  public class EntryIterator extends RemovalListener implements Iterator<Map.Entry<K, V>> {
    // the node most recently returned by next()
    private Node<K, V> next;
    private boolean atStart = true;
    EntryIterator() { }

    @Override
    void onRemove(final Node<?, ?> removedNode) {
      // Steps back to the predecessor. If the removed node was the head, the iterator returns to
      // the start state, so the next call yields the new head: for A,B, after returning A and
      // removing A, next() returns B.
      if (removedNode == next) {
        next = next.prev;
        atStart = next == null;
      }
    }

    @Override
    public Map.Entry<K, V> next() {
      if (atStart) {
        atStart = false;
        next = head;
      } else {
        next = next != null ? next.next : null;
      }
      return next;
    }

    @Override
    public boolean hasNext() {
      // Looks one link ahead of the last returned node, which is why removal must leave next on a
      // still-linked node.
      return atStart ? head != null : next != null && next.next != null;
    }
    
  }
  
  /**
   * Appends without checking for duplicate keys, so callers must run findNode first. It returns
   * the new node so that a subclass can index it.
   */
  Node<K, V> appendNode(final K key, final V value) {
    final Node<K, V> node = new Node<K, V>(key, value);

    ++count;
    
    if (tail == null) {
      tail = head = node;
      return node;
    }
    
    tail.next = node;
    node.prev = tail;
    tail = node;

    return node;
  }
  
  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LinkedMap)) {
      return false;
    }
    @SuppressWarnings("unchecked")
    final LinkedMap<K, V> map = (LinkedMap<K, V>)other;
    // Equal sizes are necessary but not sufficient: entries are then compared pairwise in order,
    // so {a=1,b=2} and {b=2,a=1} are unequal.
    if (size() != map.size()) {
      return false;
    }
    // nodes are ordered:
    final Iterator<Map.Entry<K, V>> thisIt = this.iterator();
    final Iterator<Map.Entry<K, V>> thatIt = map.iterator();
    
    boolean equals = true;
    
    while (thisIt.hasNext() && thatIt.hasNext()) {
      final Map.Entry<K, V> n0 = thisIt.next();
      final Map.Entry<K, V> n1 = thatIt.next();
      if ((n0 == null && n1 != null) || (n0 != null && !n0.equals(n1))) {
        equals = false;
        break;
      }
    }
    
    return equals && !thisIt.hasNext() && !thatIt.hasNext();
  }
  
  public EntryIterator entryIterator() {
    final EntryIterator iterator = new EntryIterator();
    iterators.put(iterator, Boolean.FALSE);
    return iterator;
  }
  
  public V putIfAbsent(final K key, final V value) {
    final Node<K, V> node = findNode(key);
    if (node != null) {
      return node.value;
    }
    appendNode(key, value);
    
    return null;
  }
  
  public V remove(final Object key) {
    final Node<K ,V> deletedNode = findNode(key);
    if (deletedNode == null) {
      return null;
    }
    --count;
    
    // Listeners are notified before unlinking because they read the removed node's prev and next
    // links, which are nulled below.
    if (!iterators.isEmpty()) {
      final Set<RemovalListener> iters = iterators.keySet();
      for (final RemovalListener iterator : iters) {
        iterator.onRemove(deletedNode);
      }
    }
    
    if (deletedNode.prev != null) {
      deletedNode.prev.next = deletedNode.next;
    } else {
      head = deletedNode.next;
    }
    
    if (deletedNode.next != null) {
      deletedNode.next.prev = deletedNode.prev;
    } else {
      tail = deletedNode.prev;
    }
    
    deletedNode.prev = deletedNode.next = null;
    return deletedNode.value;
  }
  
  public Map.Entry<K, V> firstEntry() {
    return head;
  }
  
  public Map.Entry<K, V> lastEntry() {
    return tail;
  }
  
  public Iterator<Map.Entry<K, V>> descendingIterator() {
    final DescendingIterator<K, V> it = new DescendingIterator<K, V>(tail, head);
    iterators.put(it, Boolean.FALSE);
    return it;
  }

  @Override
  public int hashCode() {
    int h = 0;
    // Summing the entry hashes gives the same result for any order, so maps that are equal always
    // get equal hashes. Each call registers a fresh iterator, which only the weak map holds
    // afterwards.
    for (final Map.Entry<K, V> node : this) {
      h += node.hashCode();
    }
    return h;
  }
  
  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    final Iterator<Map.Entry<K, V>> it = new AscendingIterator<K, V>(head, tail);
    iterators.put((AscendingIterator<K, V>)it, Boolean.FALSE);
    return it;
  }
  
  public int size() {
    return count;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("[");
    // The cast holds because iterator() yields Node objects, whose toString prints key=value; for
    // example, a map holding a=1 and b=2 prints as [a=1, b=2].
    for (Iterator<Node<K, V>> it = (Iterator<Node<K, V>>)(Iterator<?>)iterator(); it.hasNext();) {
      builder.append( it.next().toString() );
      if (it.hasNext()) {
        builder.append(", ");
      }
    }
    builder.append("]");
    return builder.toString();
  }
}
