/*
 * One test serves connections on loopback port 8080 and expects Telnet.main to connect seven
 * times. The other checks that Client.connect returns null when a port has no listener.
 */
package com.ixdalor.tablet.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TelnetTest {
    @Test public void telnetReachesEveryTabletOfG0() throws Exception {
        // The port is fixed at 8080 and bound only on loopback, so this test fails if another
        // process already holds that port.
        final ServerSocket serverSocket=new ServerSocket(8080,50,InetAddress.getLoopbackAddress());
        final AtomicInteger served=new AtomicInteger();
        Thread thread=new Thread() {
            @Override public void run() {
                try {
                    while(true) {
                        Socket socket=serverSocket.accept();
                        new PrintWriter(socket.getOutputStream(),true).println("test "+served.incrementAndGet());
                        socket.close();
                    }
                } catch(Exception e) {}
            }
        };
        thread.start();
        try {
            Telnet.main(new String[0]);
        } finally {
            serverSocket.close();
        }
        // served counts accepted connections, so 7 means seven connects reached the server.
        assertEquals(7,served.get());
    }
    @Test public void connectAnswersNullWhenNothingListens() throws Exception {
        // Port 0 asks the OS for a free port. Closing the socket at once leaves a port with no
        // listener, so both attempts in connect(2,10) fail and connect returns null.
        ServerSocket serverSocket=new ServerSocket(0,50,InetAddress.getLoopbackAddress());
        int port=serverSocket.getLocalPort();
        serverSocket.close();
        assertNull(new IO.Client(new InetSocketAddress(InetAddress.getLoopbackAddress(),port),0).connect(2,10));
    }
}
