/*
 * Defines a binder contract that carries a result code and an optional Bundle from one process to
 * another. Stub registers itself under a fixed descriptor string. Its onTransact answers
 * descriptor queries and, for the first call code, unpacks the parcel and hands the values to the
 * ResultReceiver that owns the stub. Proxy only wraps a remote binder and returns it from
 * asBinder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

  /**
   * Local-side IPC implementation stub class.
   */
  abstract class Stub extends Binder implements IResultReceiver {

    public static final int initMarker;

    static {
      initMarker = 0;
    }

    /**
     * Construct the stub at attach it to the interface.
     */
    public Stub() {
      // Registering the descriptor lets queryLocalInterface in the same process return this stub
      // itself instead of a Proxy.
      this.attachInterface(this, "android.support.v4.os.IResultReceiver");
    }


    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * Proxy wrapping a remote IResultReceiver binder.
     */
    public static class Proxy implements IResultReceiver {

      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {

        case INTERFACE_TRANSACTION:
        {
          reply.writeString("android.support.v4.os.IResultReceiver");
          return true;
        }

        case FIRST_CALL_TRANSACTION: {
          // A parcel whose header names a different descriptor is rejected here, so a mismatched
          // caller fails before any field is read.
          data.enforceInterface("android.support.v4.os.IResultReceiver");
          int resultCode;
          resultCode = data.readInt();
          Bundle resultData;
          // A nonzero flag means a Bundle follows in the parcel; zero delivers null as the result
          // data.
          if (0 != data.readInt()) {
            resultData = Bundle.CREATOR.createFromParcel(data);
          } else {
            resultData = null;
          }
          // The cast holds only for ReceiverStub instances; any other Stub subclass reaching this
          // case would throw ClassCastException.
          ResultReceiver.ReceiverStub rs = (ResultReceiver.ReceiverStub) this;
          rs.resultReceiver.onReceiveResult(resultCode, resultData);
          return true;
        }

      }
      // Codes other than the two handled above fall through to the default Binder handling.
      return super.onTransact(code, data, reply, flags);
    }

  }


}
