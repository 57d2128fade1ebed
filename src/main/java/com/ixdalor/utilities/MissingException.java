/*
 * Unchecked exception carrying only a message, visible solely within this package.
 */
package com.ixdalor.utilities;

class MissingException extends RuntimeException {
    MissingException(String s) {
        super(s);
    }
}
