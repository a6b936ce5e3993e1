/*
 * Binder IPC contract through which one side sends informMain and informWeb notifications, each
 * carrying two ints and a String, and registers IInformMain and IInformWeb callback objects. A
 * Stub subclass receives transactions in onTransact: it checks the interface token, unpacks the
 * arguments in the order the Proxy wrote them and calls the matching method. asInterface hands
 * callers either the local Stub or a Proxy wrapped around a remote binder. The register calls send
 * a callback's binder, which the receiving Stub turns back into an IInformMain or IInformWeb
 * through that interface's own asInterface. Every Proxy call passes flags 0, so the caller waits
 * for the reply.
 */
package com.peldevio.slwkt.interfaces;

public interface IFileTime extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements com.peldevio.slwkt.interfaces.IFileTime {
        /**
         * Token written before each call and checked on receipt. It must be identical in every
         * process that uses this interface, or enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.peldevio.slwkt.interfaces.IFileTime";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process finds it and asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.peldevio.slwkt.interfaces.IFileTime interface,
         * generating a proxy if needed.
         */
        public static com.peldevio.slwkt.interfaces.IFileTime asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local match means caller and Stub share a process, and calls go straight to the
            // object without parceling.
            if (((iin != null) && (iin instanceof com.peldevio.slwkt.interfaces.IFileTime))) {
                return ((com.peldevio.slwkt.interfaces.IFileTime) iin);
            }
            // Otherwise the binder belongs to another process, and the Proxy marshals each call.
            return new com.peldevio.slwkt.interfaces.IFileTime.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with the token so the other side
                    // can identify this interface.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_informMain: {
                    // Throws SecurityException before any argument is read if the token written by
                    // writeInterfaceToken does not match.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Arguments are read with the same order and types the Proxy wrote: int, int,
                    // then String. Reordering either side misreads the parcel.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.informMain(_arg0, _arg1, _arg2);
                    // Writes the success header that the Proxy's readException expects.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_informWeb: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.informWeb(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerIInformMain: {
                    data.enforceInterface(DESCRIPTOR);
                    com.peldevio.slwkt.interfaces.IInformMain _arg0;
                    // Turns the received binder back into a callback. The result is the local
                    // object if it lives in this process, a Proxy otherwise, or null if the sender
                    // passed null.
                    _arg0 = com.peldevio.slwkt.interfaces.IInformMain.Stub.asInterface(data.readStrongBinder());
                    this.registerIInformMain(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerIInformWeb: {
                    data.enforceInterface(DESCRIPTOR);
                    com.peldevio.slwkt.interfaces.IInformWeb _arg0;
                    _arg0 = com.peldevio.slwkt.interfaces.IInformWeb.Stub.asInterface(data.readStrongBinder());
                    this.registerIInformWeb(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Other codes fall through to Binder's own handling, which returns false for a code it
            // does not handle.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.peldevio.slwkt.interfaces.IFileTime {
            /**
             * Shared by every Proxy of this interface and set only through Stub.setDefaultImpl. It
             * receives a call when the remote side does not handle that call's transaction code.
             */
            public static com.peldevio.slwkt.interfaces.IFileTime sDefaultImpl;
            /**
             * Binder of the remote Stub. asBinder returns it so the Proxy itself can be sent
             * across processes.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void informMain(int code, int errorCode, java.lang.String msg) throws android.os.RemoteException {
                // Parcels come from a pool and are returned in the finally block, even when
                // transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeInt(errorCode);
                    _data.writeString(msg);
                    // Flags 0 make this a blocking call that waits for the reply parcel.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_informMain, _data, _reply, 0);
                    // transact returns false when the receiving side does not handle the code. In
                    // that case the call is rerouted to the default implementation if one is set;
                    // otherwise execution goes on to readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().informMain(code, errorCode, msg);
                        return;
                    }
                    // Rethrows an exception that the remote method reported, or returns normally
                    // after writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void informWeb(int code, int errorCode, java.lang.String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeInt(errorCode);
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_informWeb, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().informWeb(code, errorCode, msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerIInformMain(com.peldevio.slwkt.interfaces.IInformMain iinformMain) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the Stub side converts back
                    // to null.
                    _data.writeStrongBinder((((iinformMain != null)) ? (iinformMain.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerIInformMain, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerIInformMain(iinformMain);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerIInformWeb(com.peldevio.slwkt.interfaces.IInformWeb iinformWeb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((iinformWeb != null)) ? (iinformWeb.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerIInformWeb, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerIInformWeb(iinformWeb);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Works only once. After a non-null impl is stored, any further call throws. Passing null
         * returns false and leaves the slot empty, so a later call can still set it.
         */
        public static boolean setDefaultImpl(com.peldevio.slwkt.interfaces.IFileTime impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.peldevio.slwkt.interfaces.IFileTime getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION and are numbered by method order; for example,
         * informWeb is FIRST_CALL_TRANSACTION + 1. Both processes must agree on these numbers.
         */
        static final int TRANSACTION_informMain = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_informWeb = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerIInformMain = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerIInformWeb = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    }

    /**
     * Default implementation that does nothing.
     */
    class Default implements com.peldevio.slwkt.interfaces.IFileTime {
        /**
         * asBinder returns null, so an instance of this no-op class has no binder to send to
         * another process, but it can be passed to setDefaultImpl.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void informMain(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException {
        }

        @Override
        public void informWeb(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException {
        }

        @Override
        public void registerIInformMain(com.peldevio.slwkt.interfaces.IInformMain iinformMain) throws android.os.RemoteException {
        }

        @Override
        public void registerIInformWeb(com.peldevio.slwkt.interfaces.IInformWeb iinformWeb) throws android.os.RemoteException {
        }
    }

    /**
     * status and errorCode are ints and msg a String. The Proxy names the first argument code but
     * sends it in the same position.
     */
    void informMain(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException;

    void informWeb(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException;

    void registerIInformMain(com.peldevio.slwkt.interfaces.IInformMain iinformMain) throws android.os.RemoteException;

    void registerIInformWeb(com.peldevio.slwkt.interfaces.IInformWeb iinformWeb) throws android.os.RemoteException;
}
