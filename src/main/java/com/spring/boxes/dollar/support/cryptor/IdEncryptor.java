package com.spring.boxes.dollar.support.cryptor;

import com.boivie.skip32.Skip32;

/**
 * Ids enciphered with the Skip32 cipher (80-bit key) and written in decimal.
 */
public class IdEncryptor {

    /**
     * The key of app keys.
     */
    public static final byte[] A = {(byte) 0x9b, 0x21, (byte) 0x96, 0x0e, 0x1a, (byte) 0xcf, 0x24, 0x5f, 0x14, (byte) 0x93};

    /**
     * Deciphers the decimal text back into the 32-bit id.
     */
    public static long skipDecryptId(String text, byte[] key) {
        return Integer.toUnsignedLong(Skip32.decrypt((int) Long.parseLong(text.trim()), key));
    }

}
