// Stand-in for the device's OAID service (com.qiku.id), which these machines lack: a Binder that
// answers com.qiku.id.IOAIDInterface in process. Transaction 3 (get the OAID) replies with the id
// this service made up for the device when it was created.
package com.qiku.id;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.UUID;

public class OaidServiceBinder extends Binder {
    public static final String DESCRIPTOR = "com.qiku.id.IOAIDInterface";

    public final String oaid = UUID.randomUUID().toString();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        reply.writeString(oaid);
        return true;
    }
}
