/*
 * Wraps a result callback as a Parcelable so it can be handed to another process as a binder.
 * Writing lazily creates a ReceiverStub tied to this instance. Reading back resolves the binder to
 * that same stub within one process, or to a Proxy across processes. Calls arriving at the stub
 * end in onReceiveResult on the instance that wrote it.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

  /**
   * Stays null until the first writeToParcel or the parcel-reading constructor fills it.
   */
  public IResultReceiver receiver = null;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Locking makes concurrent writes create only one stub, so every parcel written from this
    // instance carries the same binder.
    synchronized (this) {
      if (receiver == null) {
        receiver = new ReceiverStub();
      }
      dest.writeStrongBinder(receiver.asBinder());
    }
  }

  public class ReceiverStub extends IResultReceiver.Stub {

    final ResultReceiver resultReceiver = ResultReceiver.this;

  }

  public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
    public ResultReceiver createFromParcel(Parcel source) {
      return new ResultReceiver(source);
    }

    public ResultReceiver[] newArray(int size) {
      return new ResultReceiver[size];
    }
  };

  public ResultReceiver(Parcel in) {
    IBinder binder = in.readStrongBinder();
    // Touches Stub so that its class is initialized.
    int initMarker = IResultReceiver.Stub.initMarker;
    IResultReceiver remote;
    if (binder == null) {
      remote = null;
    } else {
      IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
      // In the process that wrote the parcel, queryLocalInterface returns the original stub, so no
      // Proxy is built.
      remote = local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
    }
    receiver = remote;
  }

  /**
   * The stub calls this with the decoded code and a possibly null Bundle; this body itself does
   * nothing.
   */
  public void onReceiveResult(int resultCode, Bundle resultData) {

  }
}
