// Stand-in for androidx.appcompat.app.l (R8-named in the shipped appcompat): a receiver target of
// RadioReceiver's library case. Only the member it calls, which does nothing here.
package androidx.appcompat.app;

public class l {

    public void c() {
    }
}
