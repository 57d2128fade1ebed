/*
 * Each override copies the current entries into a new TreeMap. Iteration, store() and toString()
 * therefore see keys in natural order, while the underlying Properties table stays unsorted.
 */
package com.ixdalor.utilities;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

// properties that are printed and stored sorted by key.
public class SortedProperties extends Properties {
    private TreeMap<Object,Object> sorted() {
        TreeMap<Object,Object> map=new TreeMap<Object,Object>();
        // As TreeMap requires, the keys must be mutually comparable. A String key mixed with a key
        // of another type throws ClassCastException here.
        for(Map.Entry<Object,Object> entry:super.entrySet())
            map.put(entry.getKey(),entry.getValue());
        return map;
    }
    @Override public Set<Map.Entry<Object,Object>> entrySet() { // store() on java 9+
        // The returned set is backed by the copy, so removing through it leaves these properties
        // unchanged.
        return sorted().entrySet();
    }
    @Override public synchronized Enumeration<Object> keys() { // store() on java 8
        return Collections.enumeration(sorted().keySet());
    }
    @Override public synchronized String toString() {
        return sorted().toString();
    }
}
