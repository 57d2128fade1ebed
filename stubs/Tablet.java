// A stand-in for a tablet, not the device: it listens on port 8080 and sends each caller
// one line, its name (the argument) and its current time in milliseconds, then closes.
// Runs with Java's single-file launcher: java stubs/Tablet.java pc
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Tablet {
    public static void main(String[] args) throws Exception {
        ServerSocket serverSocket=new ServerSocket(8080);
        while(true) {
            Socket socket=serverSocket.accept();
            new PrintWriter(socket.getOutputStream(),true).println(args[0]+" "+System.currentTimeMillis());
            socket.close();
        }
    }
}
