/* Stand-in for the Getui SDK's internal base class com.igexin.a.a.d.a_2, which the checked-in com.igexin.push.f.a.b extends. */
package com.igexin.a.a.d;

public abstract class a_2 {
}
