/*
 * Holds named tablet groups, each mapping a tablet number to a Group.Info of host and label, and
 * helpers for reading, defaulting and writing a properties file. The static blocks run in
 * declaration order and fill the shared groups map as they go. Properties are read from the
 * classpath, replaced by generated defaults when absent, and written into the source resources
 * directory.
 */
package com.ixdalor.tablet;

import com.ixdalor.tablet.Group.Info;
import com.ixdalor.tablet.io.IO;
import com.ixdalor.utilities.SortedProperties;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class Groups {
    // todo make this configurable.
    public static final Map<String,Map<Integer,Info>> groups=new LinkedHashMap<String,Map<Integer, Info>>();
    /**
     * A TreeMap keeps each group's tablets sorted by number.
     */
    public static Map<Integer,Info> g1=new TreeMap<Integer,Info>();
    static {
        g1.put(1,new Group.Info("192.168.1.2","Tablet: 1' on PC"));
        groups.put("g1",g1);
    }
    private static Map<Integer,Info> g2=new TreeMap<Integer,Info>();
    static {
        g2.put(4,new Group.Info("192.168.1.2","Tablet: 4' on PC"));
        g2.put(5,new Group.Info("192.168.1.2","Tablet: 5' on PC"));
        groups.put("g2",g2);
    }
    private static Map<Integer,Info> g7=new TreeMap<Integer,Info>();
    static {
        // Builds tablets 1 through 7 on one host, differing only in the number inside the label.
        for(int i=1;i<=7;++i) {
            g7.put(i,new Group.Info("192.168.1.2","Tablet: "+i+"' on PC"));
        }
        groups.put("g7",g7);
    }
    private static Map<Integer,Info> g50=new TreeMap<Integer,Info>();
    static {
        for(int i=1;i<=50;++i) {
            g50.put(i,new Group.Info("192.168.1.2","Tablet: "+i+"' on PC"));
        }
        groups.put("g50",g50);
    }
    public static Map<Integer,Info> g0=new TreeMap<Integer,Info>();
    static {
        g0.put(1,new Group.Info("192.168.0.21","fire 1"));
        g0.put(2,new Group.Info("192.168.0.22","fire 2"));
        g0.put(3,new Group.Info("192.168.0.88","nexus 7"));
        g0.put(4,new Group.Info("192.168.0.2","4 on PC"));
        g0.put(5,new Group.Info("192.168.0.2","5 on PC"));
        // todo these should be read from a file.
        g0.put(7,new Group.Info("192.168.0.77","at&t"));
        // Numbers here are not contiguous: 6 is absent, and 7 and 99 are used.
        g0.put(99,new Group.Info("192.168.0.99","nexus 4"));
        groups.put("g0",g0);
    }
    /**
     * The class loader resolves the name from the classpath root, so it takes no leading slash.
     * False is returned only when the resource is not found; a read error is printed and still
     * returns true.
     */
    static boolean loadPropertiesFileFromStream(Properties properties,String file) {
        InputStream inputStream=Group.class.getClassLoader().getResourceAsStream(file);
        if(inputStream!=null) {
            try {
                properties.load(inputStream);
                inputStream.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        IO.p("stream is null!");
        return false;
    }
    /**
     * Class.getResource resolves a name without a leading slash against Group's package, so
     * "group.properties" is looked up beside Group's class. True is returned only after a
     * successful load.
     */
    static boolean loadPropertiesFile(Properties properties,String resource) {
        URL url=Group.class.getResource(resource);
        if(url!=null) {
            try {
                InputStream inputStream=url.openStream();
                if(inputStream==null) return false;
                properties.load(inputStream);
                inputStream.close();
                return true;
            } catch(IOException e) {
                System.out.println("load properties caught: "+e);
                return false;
            }
        }
        IO.p("url is null!");
        return false;
    }
    /**
     * The path is relative to the working directory, so it reaches the project's resources only
     * when run from the project root. FileWriter replaces any existing file, and the null comment
     * leaves only the date line as a header.
     */
    static boolean storeProperties(Properties properties,String file) {
        File dir=new File("./src/main/resources/");
        File dir2=new File(dir,"com/ixdalor/tablet/");
        File f=new File(dir2,file);
        FileWriter fw=null;
        try {
            fw=new FileWriter(f);
            properties.store(fw,null);
            fw.close();
            return true;
        } catch(IOException e) {
            System.out.println("store properties caught: "+e);
            return false;
        }
    }
    /**
     * If the local host cannot be resolved, the loopback address stays as host. tablet1 joins host
     * and label with a bar, e.g. "myhost|my tablet".
     */
    static Properties defaultProperties() {
        Properties result=new SortedProperties();
        String host="127.0.0.1";
        try {
            InetAddress localhost=InetAddress.getLocalHost();
            host=localhost.getCanonicalHostName();
        } catch(UnknownHostException e) {}
        result.put("host",host);
        result.put("service","20000");
        result.put("group","1");
        result.put("tablet1",host+"|my tablet");
        result.put("buttons","11");
        return result;
    }
    /**
     * Only loads and never stores. On failure a fresh default object is returned instead of
     * filling the one passed in, so callers must use the return value.
     */
    public static Properties loadAndMaybeStoreProperties(Properties properties,String file) {
        System.out.println("enter load properties.");
        if(!loadPropertiesFile(properties,file)) {
            System.out.println("no properties file, using default properties.");
            properties=defaultProperties();
        } else {
            System.out.println("loaded properties from: "+file);
        }
        return properties;
    }
    /**
     * Prints whatever group.properties holds; if it is missing, an empty set is printed.
     */
    public static void main(String[] args) throws IOException {
        String file="group.properties";
        Properties properties=new SortedProperties();
        loadPropertiesFile(properties,file);
        IO.p(properties.toString());
    }
}
