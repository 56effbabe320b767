/*
 * Client-side Binder proxy that asks a remote object for an Account. getAccount writes the
 * interface token into a request parcel, sends transaction code 2 through the held IBinder, checks
 * the reply for a remote exception, then reads a typed Account from the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy
        implements AccountAccessor, IInterface {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Account getAccount() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(2, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only when a runtime exception occurs; on success it must
            // stay open until the Account has been read from it below.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        Account account = (Account) ParcelHelper.readTyped(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
