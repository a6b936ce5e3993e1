/*
 * Binder IPC callback whose single method, also named IInformWeb, carries two ints and a String.
 * It is the type that IFileTime.registerIInformWeb sends. The receiving IFileTime.Stub converts
 * the binder back with asInterface here, which gives the local Stub in the same process or a Proxy
 * that parcels each call to the owning process.
 */
package com.peldevio.slwkt.interfaces;

public interface IInformWeb extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.peldevio.slwkt.interfaces.IInformWeb {
        /**
         * Must be identical on both sides. It is the token checked by enforceInterface and the key
         * for queryLocalInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.peldevio.slwkt.interfaces.IInformWeb";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.peldevio.slwkt.interfaces.IInformWeb interface,
         * generating a proxy if needed.
         */
        public static com.peldevio.slwkt.interfaces.IInformWeb asInterface(android.os.IBinder obj) {
            // A null binder returns null, so a null registration stays null after the round trip.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process Stub is returned as is, and its method then runs without any
            // parceling.
            if (((iin != null) && (iin instanceof com.peldevio.slwkt.interfaces.IInformWeb))) {
                return ((com.peldevio.slwkt.interfaces.IInformWeb) iin);
            }
            return new com.peldevio.slwkt.interfaces.IInformWeb.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_IInformWeb: {
                    // Rejects a parcel whose token differs, then reads int, int and String in the
                    // order the Proxy wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    // The method shares its name with the interface, so this.IInformWeb is a
                    // method call, not a type reference.
                    this.IInformWeb(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.peldevio.slwkt.interfaces.IInformWeb {
            /**
             * Fallback shared by every Proxy of IInformWeb, consulted only when transact returns
             * false.
             */
            public static com.peldevio.slwkt.interfaces.IInformWeb sDefaultImpl;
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
            public void IInformWeb(int code, int errorCode, java.lang.String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeInt(errorCode);
                    _data.writeString(msg);
                    // Flags 0 make the caller wait until the remote method has run and replied.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_IInformWeb, _data, _reply, 0);
                    // When the receiving side does not handle this code, the call goes to the
                    // default implementation if one is set.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().IInformWeb(code, errorCode, msg);
                        return;
                    }
                    // Rethrows an exception reported by the remote side.
                    _reply.readException();
                } finally {
                    // Both pooled parcels are released here even if transact throws, so neither
                    // may be used after the method returns.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Can store an impl only once; after that any call throws, while null returns false and
         * stores nothing.
         */
        public static boolean setDefaultImpl(com.peldevio.slwkt.interfaces.IInformWeb impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.peldevio.slwkt.interfaces.IInformWeb getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * The only code, at offset 0. It is not interchangeable with
         * IFileTime.TRANSACTION_informWeb, which sits at offset 1 under another descriptor.
         */
        static final int TRANSACTION_IInformWeb = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * Default implementation that does nothing.
     */
    class Default implements com.peldevio.slwkt.interfaces.IInformWeb {
        /**
         * No-op whose asBinder returns null, so it has no binder to send and is useful only
         * locally, for example through setDefaultImpl.
         */
        @Override
        public void IInformWeb(int code, int errorCode, java.lang.String msg) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    void IInformWeb(int code, int errorCode, java.lang.String msg) throws android.os.RemoteException;
}
