/*
 * Exposes one custom permission name as a string constant for code to reference.
 */
package com.selrira.exian;

public final class Manifest {

    public static final class permission {
        public static final String exian = "getui.permission.GetuiService.com.kema.exian";
    }
}
