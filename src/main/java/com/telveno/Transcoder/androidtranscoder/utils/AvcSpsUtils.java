/*
 * Reads the first byte of a buffer without moving its position.
 */
package com.telveno.Transcoder.androidtranscoder.utils;

import java.nio.ByteBuffer;

public class AvcSpsUtils {

    public static byte getProfileIdc(ByteBuffer sps) {
        int index = 0;
        // ByteBuffer.get(int) reads at absolute index 0 whatever the current position is, and it
        // leaves the position unchanged.
        return sps.get(index);
    }

}
