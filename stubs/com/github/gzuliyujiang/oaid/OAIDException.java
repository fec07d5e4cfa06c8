// Stand-in for the OAID library (com.github.gzuliyujiang:oaid, not served): the exception its
// callers create and throw.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
