/*
 * Wraps one little-endian ByteBuffer with a single cursor. Push methods append and parcelable()
 * seals the result; unParcelable swaps in input for the pop methods to read. Strings and byte
 * arrays carry a signed 16-bit byte count.
 */
package com.alivc.rtc.internal;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Parcelable {

    private ByteBuffer mBuffer;

    public Parcelable() {
        mBuffer = ByteBuffer.allocate(8 * 1024);
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // the first two bytes are reserved for the total length
        ((Buffer) mBuffer).position(2);
    }

    public byte[] parcelable() {
        // Example: after one pushInt the position is 6, so 6 is stored at offset 0 and a 6-byte
        // array is returned. The 8 KB capacity keeps the length within a short.
        short lenght = (short) mBuffer.position();

        mBuffer.putShort(0, lenght);
        byte[] b = new byte[lenght];
        ((Buffer) mBuffer).position(0);

        mBuffer.get(b);

        return b;
    }

    public Boolean popBool() {

        return mBuffer.get() == 1;
    }

    public int popInt() {

        return mBuffer.getInt();
    }

    public long popLong() {

        return mBuffer.getLong();
    }

    public short popShort() {

        return mBuffer.getShort();
    }

    public String popString16() {

        short v = mBuffer.getShort();

        // A length of zero or below returns "" after consuming only the two length bytes.
        if (v > 0) {
            byte[] bytes = new byte[v];

            mBuffer.get(bytes);

            try {
                return new String(bytes, "ISO-8859-1");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                return "";
            }
        }

        return "";
    }

    public String popString16UTF8() {

        short v = mBuffer.getShort();

        if (v > 0) {
            Log.d("rtcdebug", "popString16UTF8:var1:" + (int) v);

            byte[] bytes = new byte[v];

            mBuffer.get(bytes);

            try {
                return new String(bytes, "utf-8");

            } catch (UnsupportedEncodingException e) {
                Log.d("rtcdebug", "popString16UTF8:2");

                e.printStackTrace();

                Log.d("rtcdebug", "popString16UTF8:3");

                return "";
            }
        }

        return "";
    }


    public void pushBytes(byte v[]) {

        mBuffer.putShort((short) v.length);
        mBuffer.put(v);
    }


    public void pushInt(int v) {

        mBuffer.putInt(v);
    }


    public void pushLong(long v) {

        mBuffer.putLong(v);
    }


    public void pushShort(short v) {

        mBuffer.putShort(v);
    }


    public void pushString16(String v) {
        if (v == null) {
            mBuffer.putShort((short) 0);
        } else {
            mBuffer.putShort((short) v.getBytes().length);
            if (v.getBytes().length > 0) {
                mBuffer.put(v.getBytes());
            }
        }
    }

    public void unParcelable(ByteBuffer vBuffer) {

        // The buffer is used as given, keeping its position and byte order.
        mBuffer = vBuffer;
    }

    public void unParcelable(byte[] vBuffer) {

        // wrap shares the caller's array and reads from index 0. The byte order must be set
        // because a wrapped buffer starts big-endian.
        mBuffer = ByteBuffer.wrap(vBuffer);
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }
}
