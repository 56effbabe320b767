/*
 * Captures seven values and forwards them, plus the invoke argument, to one of three static
 * functions chosen by kind. Each constructor fixes kind to 0, 1 or 2 and places its arguments into
 * the shared arg0–arg6 slots. Invoke casts the slots back to the types that constructor stored.
 * The slot order differs between constructors, so a kind and its slot layout must change together.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import yads.jp1;
import yads.kg5;
import yads.o12;
import yads.pu1;
import yads.s52;
import yads.w52;

public final class BindingAction implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Kind 1 keeps its arguments in declaration order, arg0 through arg6.
     */
    public BindingAction(TextView textView, s52 checkHolder0, s52 checkHolder1, s52 checkHolder2, s52 checkHolder3, pu1 binder, w52 callback) {
        this.kind = 1;
        this.arg0 = textView;
        this.arg1 = checkHolder0;
        this.arg2 = checkHolder1;
        this.arg3 = checkHolder2;
        this.arg4 = checkHolder3;
        this.arg5 = binder;
        this.arg6 = callback;
    }

    /**
     * Kind 0 stores the callback in arg6 and shifts the listener, second pair and state into
     * arg3–arg5.
     */
    public BindingAction(ArrayList items, yads.xc1 pair0, yads.cd1 triple0, w52 callback, o12 listener, yads.je1 pair1, yads.dv0 state) {
        this.kind = 0;
        this.arg0 = items;
        this.arg1 = pair0;
        this.arg2 = triple0;
        this.arg6 = callback;
        this.arg3 = listener;
        this.arg4 = pair1;
        this.arg5 = state;
    }

    /**
     * Kind 2 stores the owner in arg6 and the listener in arg3.
     */
    public BindingAction(yads.m41 model, yads.uv data, ViewGroup container, yads.u51 owner, yads.d51 state, jp1 binder, o12 listener) {
        this.kind = 2;
        this.arg0 = model;
        this.arg1 = data;
        this.arg2 = container;
        this.arg6 = owner;
        this.arg4 = state;
        this.arg5 = binder;
        this.arg3 = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 2 reaches the default branch, as would any other value, each reading the slots as
        // the kind-2 layout.
        switch (this.kind) {
            case 0:
                return yads.cd1.a((ArrayList)this.arg0, (yads.xc1)this.arg1, (yads.cd1)this.arg2, (w52)this.arg6, (o12)this.arg3, (yads.je1)this.arg4, (yads.dv0)this.arg5, obj);
            case 1:
                return kg5.a((TextView)this.arg0, (s52)this.arg1, (s52)this.arg2, (s52)this.arg3, (s52)this.arg4, (pu1)this.arg5, (w52)this.arg6, obj);
            default:
                return yads.u51.a((yads.m41)this.arg0, (yads.uv)this.arg1, (ViewGroup)this.arg2, (yads.u51)this.arg6, (yads.d51)this.arg4, (jp1)this.arg5, (o12)this.arg3, obj);
        }
    }
}
