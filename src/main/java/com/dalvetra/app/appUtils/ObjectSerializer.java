package com.dalvetra.app.appUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {

    /**
     * Serializes an object into its string form.
     *
     * @param object object to be serialized
     * @return serialized string, or an empty string for null
     */
    public static String serialize(Serializable object) throws IOException {
        // Pairs with deserialize, which turns the empty string back into null.
        if (object == null) return "";

        ByteArrayOutputStream serialObj = new ByteArrayOutputStream();
        ObjectOutputStream objStream = new ObjectOutputStream(serialObj);
        objStream.writeObject(object);
        // Closing flushes any buffered object data, so it must happen before toByteArray.
        objStream.close();

        return encodeBytes(serialObj.toByteArray());
    }

    /**
     * Deserializes an object from its string form.
     *
     * @param str string of the serialized version
     * @return the deserialized object, or null for a null or empty string
     */
    public static Object deserialize(String str) throws IOException, ClassNotFoundException {
        if (str == null || str.length() == 0) return null;

        ByteArrayInputStream serialObj = new ByteArrayInputStream(decodeBytes(str));
        ObjectInputStream objStream = new ObjectInputStream(serialObj);

        return objStream.readObject();
    }


    // Encodes each byte as two letters 'a'..'p', high nibble first.
    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign extension, so a negative byte still yields 0..15. For example,
            // 0x3C gives "dm" and -1 gives "pp".
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + ((int) 'a')));
            strBuf.append((char) (((bytes[i]) & 0xF) + ((int) 'a')));
        }

        return strBuf.toString();
    }


    // Reverses encodeBytes: every pair of letters becomes one byte.
    public static byte[] decodeBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            char c = str.charAt(i);
            // This sets the high nibble, and the += adds the low one. For example, "pp" gives
            // (byte)240, which is -16, and adding 15 gives -1.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = str.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }
}
