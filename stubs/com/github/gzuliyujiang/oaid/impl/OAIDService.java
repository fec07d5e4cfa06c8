// Stand-in for the OAID library (com.github.gzuliyujiang:oaid, not served): the interface through
// which a device's OAID service binder is asked for the id.
package com.github.gzuliyujiang.oaid.impl;

import android.os.IBinder;
import android.os.RemoteException;

public final class OAIDService {
    private OAIDService() {
    }

    public interface RemoteCaller {
        String callRemoteInterface(IBinder binder) throws RemoteException;
    }
}
