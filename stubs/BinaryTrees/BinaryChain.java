// Stand-in for the BinaryTrees library: items kept in key order, handed on to java.util.TreeMap.
package BinaryTrees;

import java.util.Iterator;
import java.util.TreeMap;

public class BinaryChain<T> implements Iterable<T>{
    private final TreeMap<String, T> items = new TreeMap<>();

    // A key added again replaces its item.
    public void add(T item, String key){ items.put(key, item); }

    public void clear(){ items.clear(); }

    public boolean isEmpty(){ return items.isEmpty(); }

    public int size(){ return items.size(); }

    @Override
    public Iterator<T> iterator(){ return items.values().iterator(); }
}
