/*
 * Holds a group's id, its IO and a map from tablet number to Info. tablets() returns the map's key
 * set view, and info(id) looks up one entry, giving null for an unknown number.
 */
package com.ixdalor.tablet;

import com.ixdalor.tablet.io.IO;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class Group {
    public Group(IO io,int id,Map<Integer,Info> tablets) {
        this.io=io;
        this.id=id;
        this.tablets=tablets;
    }
    public Set<Integer> tablets() {
        return tablets.keySet();
    }
    public Info info(int id) {
        return tablets.get(id);
    }
    public static class Info {
        public Info(String host,String name) {
            this.name=name;
            // The port is 0, so the address carries only the host. The InetSocketAddress
            // constructor tries to resolve that name at once.
            inetSocketAddress=new InetSocketAddress(System.getProperty("host",host),0); // -Dhost= puts every tablet on that host.
        }
        @Override public String toString() {
            return name+" "+inetSocketAddress;
        }
        public final String name;
        public final InetSocketAddress inetSocketAddress;
    }
    final IO io;
    final int id;
    final Map<Integer,Info> tablets;
    public final Logger l=Logger.getLogger(Group.class.getName());
}
