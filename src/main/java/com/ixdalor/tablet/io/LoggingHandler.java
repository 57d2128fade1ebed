/*
 * Replaces the formatter on whatever handlers the root logger holds when init() runs. Handlers
 * added later keep their own format.
 */
package com.ixdalor.tablet.io;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class LoggingHandler {
    // one line a message on the root logger's console handler.
    public static void init() {
        for(Handler handler:Logger.getLogger("").getHandlers()) {
            handler.setFormatter(new Formatter() {
                @Override public String format(LogRecord record) {
                    // formatMessage fills in the record's parameters, giving lines such as "INFO
                    // com.ixdalor.tablet.Group: hello".
                    return record.getLevel()+" "+record.getLoggerName()+": "+formatMessage(record)+System.lineSeparator();
                }
            });
        }
    }
}
