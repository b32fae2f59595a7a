/*
 * Abstract base that keeps a tag from construction and a byte payload set through b(byte[]);
 * a(byte[]) checks a response array and records success in the public flag f_3, while a(Exception)
 * ignores the error.
 */
package com.igexin.push.f.a;

import com.igexin.a.a.d.a_2;

import java.io.InputStream;

public abstract class b extends a_2 {
    byte[] c;
    InputStream d;
    long e_2;
    public boolean f_3;
    String b;

    public b(String tag) {
        this.b = tag;
    }

    public void a(Exception e) {
    }

    /**
     * The flag is cleared first, so a null array or one shorter than seven bytes leaves it false.
     */
    public void a(byte[] bDataBytes) {
        this.f_3 = false;
        // bytes 5 and 6 spelling "ok" mark a successful response
        if (bDataBytes != null && bDataBytes.length >= 7 && bDataBytes[5] == 111 && bDataBytes[6] == 107) {
            this.f_3 = true;
        }
    }

    public void b(byte[] bData) {
        this.c = bData;
    }

    public String c() {
        return this.b;
    }

    public byte[] d() {
        return this.c;
    }

    public InputStream e() {
        return this.d;
    }

    public long f() {
        return this.e_2;
    }
}
