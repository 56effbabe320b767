// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (R8-named fields): the binding
// state a Play services client keeps. h guards o (connection state), i guards j (service broker),
// g receives the connection messages, x counts connection attempts, v marks a failed reconnect.
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.IInterface;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseGmsClient {
    public final Object h = new Object();
    public final Object i = new Object();
    public Handler g;
    public IInterface j;
    public int o;
    public boolean v;
    public final AtomicInteger x = new AtomicInteger();
}
