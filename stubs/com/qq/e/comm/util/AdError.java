/* Stand-in for the Tencent GDT ad SDK, which no registry serves: no ad server is reached. */
package com.qq.e.comm.util;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdError {

    /**
     * The answers of the next loads, as error codes that a test or a run queues; a load finding it
     * empty is answered as received.
     */
    public static final Queue<Integer> QUEUED = new ArrayDeque<>();

    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
