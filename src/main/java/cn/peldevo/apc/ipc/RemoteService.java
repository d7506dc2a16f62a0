/*
 * Provides a Binder interface with one call, invoke, which takes one RemoteMessage and returns
 * one. Subclasses implement invoke on the serving side. asInterface gives callers either that
 * local object or a RemoteProxy, which writes the request into a Parcel, runs transaction 1 and
 * reads the result back. Both sides mark the parcel with the same descriptor, and onTransact
 * checks it before reading the request.
 */
package cn.peldevo.apc.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.peldevo.commons.StringDecoder;

public abstract class RemoteService extends Binder implements IInterface {
	private static final String interfaceDescriptor = StringDecoder.decode("031c dkdfdldfdkffdl-djc$dldidf,jgOdleefddidc!gCee[eif]djef=dcf");

	public RemoteService() {
		this.attachInterface(this, interfaceDescriptor);
	}

	public static RemoteService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		} else {
			IInterface iin = obj.queryLocalInterface(interfaceDescriptor);
			// A binder in the same process returns the local object itself, so no parcels are
			// used.
			return iin != null && iin instanceof RemoteService ? (RemoteService) iin : new RemoteService.RemoteProxy(obj);
		}
	}

	@Override
	public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
		String descriptor = interfaceDescriptor;
		switch (code) {
			// Replies with the descriptor alone, without checking an interface token.
			case 1598968902:
				reply.writeString(descriptor);
				return true;
			case 1:
				data.enforceInterface(descriptor);
				RemoteMessage _arg0;
				_arg0 = RemoteMessage.readFrom(data);
				RemoteMessage _result = this.invoke(_arg0);
				reply.writeNoException();
				if (_result != null) {
					_result.writeTo(reply, 1);
				} else {
					// A null result is sent as the int 0 in place of a message.
					reply.writeInt(0);
				}

				return true;
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}

	public abstract RemoteMessage invoke(RemoteMessage request) throws RemoteException;

	@Override
	public IBinder asBinder() {
		return this;
	}

	private static class RemoteProxy extends RemoteService {
		private IBinder remote;

		RemoteProxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return this.remote;
		}

		@Override
		public String getInterfaceDescriptor() {
			return RemoteService.interfaceDescriptor;
		}

		@Override
		public RemoteMessage invoke(RemoteMessage req) throws RemoteException {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();

			RemoteMessage _result;
			try {
				_data.writeInterfaceToken(RemoteService.interfaceDescriptor);
				if (req != null) {
					req.writeTo(_data, 0);
				} else {
					// A null request is sent as the int 0, the same marker onTransact writes for a
					// null result.
					_data.writeInt(0);
				}

				this.remote.transact(1, _data, _reply, 0);
				// Rethrows any exception that the serving side wrote before the result.
				_reply.readException();
				_result = RemoteMessage.readFrom(_reply);
			} finally {
				// Both parcels are recycled even when transact or readException throws; the result
				// has already been read by then.
				_reply.recycle();
				_data.recycle();
			}

			return _result;
		}
	}
}
