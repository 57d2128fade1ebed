/*
 * For each tablet listed by group g0 on this network prefix, connects to port 8080 at the tablet's
 * address, logs the first non-empty line it sends with a timestamp, closes the socket, then logs
 * the outcome after a short pause.
 */
package com.ixdalor.tablet.io;

import com.ixdalor.tablet.Group;
import com.ixdalor.tablet.Groups;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class Telnet {
    public static void main(String[] args) throws InterruptedException,IOException {
        LoggingHandler.init();
        String netId="203.0.113.";
        Group group=new Group(new IO(netId),1,Groups.groups.get("g0"));
        for(int id:group.tablets()) {
            Group.Info info=group.info(id);
            group.l.info(info.toString());
            InetAddress inetAddress=info.inetSocketAddress.getAddress();
            // Only the host address from the group info is kept; its port is replaced by 8080.
            SocketAddress socketAddress=new InetSocketAddress(inetAddress,8080);
            IO.Client client=new IO.Client(socketAddress,0);
            // A null result skips reading and closing, and the final log prints "null".
            Socket socket=client.connect(1,0);
            if(socket!=null) {
                BufferedReader in=new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String string=in.readLine();
                // readLine gives null if the stream ends before any line arrives.
                if(string!=null&&!string.isEmpty()) {
                    group.l.info("received: "+string+" at: "+System.currentTimeMillis());
                }
                socket.shutdownInput();
                socket.shutdownOutput();
                socket.close();
            }
            // The outcome is logged after this 300 ms pause, and after the socket is closed.
            Thread.sleep(300);
            group.l.info(socket!=null?"connected to: "+socket.toString():"null");
        }
    }
}
