/*
 * Gathers static throw helpers and one class whose kind field, fixed in the constructor, picks
 * which static helper each interface method forwards to. Every switch ends in a default branch, so
 * a kind not listed in a method still reaches that method's fallback helper instead of failing.
 * Callers choose the behavior only through the int passed to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.util.NoSuchElementException;

import yads.er5;
import yads.ii3;
import yads.ik5;
import yads.is1;
import yads.j56;
import yads.jk5;
import yads.kd2;
import yads.kh5;
import yads.ks1;
import yads.l74;
import yads.l82;
import yads.lc4;
import yads.n62;
import yads.ob4;
import yads.s62;

public final class ObjectDispatcher implements yads.mx, er5, s62, yads.j90, InsetsListener, ValueCondition {
    public final int kind;

    public ObjectDispatcher(int i) {
        this.kind = i;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message comes first and obj is appended after it, so ("Bad value: ", 7) gives "Bad
     * value: 7".
     */
    public static void throwIllegalArgument(Object obj, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).toString());
    }

    public static void throwIoException(String message) {
        // Going through sneakyThrow lets this checked IOException leave a method that has no
        // throws clause.
        throw sneakyThrow(new IOException(message));
    }

    public static void throwUnsupported(String message, long value) throws ob4 {
        // The value is placed between the message and " not supported", so ("Mode ", 5L) gives
        // "Mode 5 not supported".
        throw new ob4(new StringBuilder(message).append(value).append(" not supported").toString(), null, true, 1);
    }

    public static void throwWithCause(String message, Exception cause) {
        throw sneakyThrow(new ob4(message, cause, true, 1));
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    @Override
    public boolean a_4(Object obj) {
        // The cast fails with ClassCastException unless obj is a Long. The branches that call
        // longValue() also need it to be non-null, while case 2, case 18 and the default pass the
        // boxed value on.
        Long value = (Long) obj;
        switch (this.kind) {
            case 2:
                return is1.a(value);
            case 11:
                return yads.k91.a(value.longValue());
            case 17:
                return ks1.e(value.longValue());
            case 18:
                return ks1.f(value);
            case 19:
                return ks1.a(value.longValue());
            case 20:
                return ks1.b(value.longValue());
            case 21:
                return ks1.c(value.longValue());
            case 22:
                return ks1.d(value.longValue());
            default:
                return l74.a(value);
        }
    }

    @Override
    public n62[] b_3() {
        switch (this.kind) {
            case 3:
                return j56.a();
            default:
                return yads.l0.a();
        }
    }

    @Override
    public ViewInsets d(View view, ViewInsets insets) {
        switch (this.kind) {
            case 12:
                return kd2.a(view, insets);
            case 13:
                return kd2.c(view, insets);
            default:
                return kd2.b(view, insets);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 28:
                return yads.lf1.b();
            default:
                return yads.lf1.a();
        }
    }

    @Override
    public void a_3() {
        switch (this.kind) {
            case 5:
                yads.je0.b();
                break;
            case 6:
                yads.je0.a();
                break;
            default:
                l82.a();
                break;
        }
    }

    @Override
    public yads.nx a(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return ii3.a(bundle);
            case 1:
                return ik5.a(bundle);
            case 7:
                return jk5.a(bundle);
            case 15:
                return kh5.a(bundle);
            default:
                return lc4.b(bundle);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable propagates
        // unchanged, checked or not. The declared RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
