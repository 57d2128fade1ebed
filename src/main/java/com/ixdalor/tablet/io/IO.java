/*
 * Holds a network id and offers two helpers: p() prints a line to standard output, and Client
 * retries a TCP connect to one address with a timeout on each attempt.
 */
package com.ixdalor.tablet.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;

public class IO {
    public IO(String netId) {
        this.netId=netId;
    }
    public static void p(String string) {
        System.out.println(string);
    }
    public static class Client {
        public Client(SocketAddress socketAddress,int timeout) {
            this.socketAddress=socketAddress;
            // The timeout is in milliseconds for each attempt, and 0 means connect waits with no
            // limit.
            this.timeout=timeout;
        }
        // returns a connected socket, or null if nothing answers after tries.
        public Socket connect(int tries,int wait) throws InterruptedException,IOException {
            for(int i=0;i<tries;++i) {
                // Sleeps only between attempts, so tries=3 with wait=100 sleeps twice, 200 ms in
                // all. With tries of 0 or less the loop never runs and null comes back.
                if(i>0) Thread.sleep(wait);
                Socket socket=new Socket();
                try {
                    socket.connect(socketAddress,timeout);
                    return socket;
                } catch(IOException e) {
                    // Releases the failed socket before a fresh Socket is made for the next
                    // attempt.
                    socket.close();
                }
            }
            return null;
        }
        final SocketAddress socketAddress;
        final int timeout;
    }
    final String netId;
}
