/*
 * Checks Groups in two ways: main's printed output must equal the sorted map of the shipped
 * settings, and loading a file that doesn't exist must yield defaults built from this machine's
 * canonical host name.
 */
package com.ixdalor.tablet;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.Test;

public class GroupsTest {
    @Test public void mainPrintsTheShippedSettingsSortedByKey() throws Exception {
        PrintStream out=System.out;
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        // Autoflush makes each println land in bytes at once. The finally restores the real stream
        // even if main throws.
        System.setOut(new PrintStream(bytes,true));
        try {
            Groups.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // trim drops the trailing line separator. The expected text is in key order, from buttons
        // first to tablet2 last.
        assertEquals("{buttons=11, group=1, host=localhost, service=20000, tablet1=localhost|my tablet, tablet2=localhost|my other tablet}",bytes.toString().trim());
    }
    @Test public void aMissingFileGivesThisMachinesDefaults() throws Exception {
        // Starts from an empty Properties, so every value checked below comes from the defaults.
        Properties properties=Groups.loadAndMaybeStoreProperties(new Properties(),"missing.properties");
        String host=InetAddress.getLocalHost().getCanonicalHostName();
        assertEquals(host,properties.getProperty("host"));
        assertEquals("20000",properties.getProperty("service"));
        assertEquals("1",properties.getProperty("group"));
        assertEquals(host+"|my tablet",properties.getProperty("tablet1"));
        assertEquals("11",properties.getProperty("buttons"));
    }
}
