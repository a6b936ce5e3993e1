/*
 * Binder IPC callback with one method, informMain, which carries two ints and a String. An
 * IInformMain is handed to IFileTime.registerIInformMain, and the receiving IFileTime.Stub
 * rebuilds it with asInterface here. Calling informMain on the result either runs the local Stub
 * directly or, through Proxy, parcels the arguments to the process that owns the Stub.
 */
package com.peldevio.slwkt.interfaces;

public interface IInformMain extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.peldevio.slwkt.interfaces.IInformMain {
        /**
         * Must match between sender and receiver. It serves as the token checked by
         * enforceInterface and as the key used by queryLocalInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.peldevio.slwkt.interfaces.IInformMain";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.peldevio.slwkt.interfaces.IInformMain interface,
         * generating a proxy if needed.
         */
        public static com.peldevio.slwkt.interfaces.IInformMain asInterface(android.os.IBinder obj) {
            // Null in gives null out, so a null callback registered through IFileTime arrives as
            // null.
            if ((obj == null)) {
                return null;
            }
            // Finds this Stub itself when the binder was created in the same process.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.peldevio.slwkt.interfaces.IInformMain))) {
                return ((com.peldevio.slwkt.interfaces.IInformMain) iin);
            }
            return new com.peldevio.slwkt.interfaces.IInformMain.Stub.Proxy(obj);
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
                case TRANSACTION_informMain: {
                    // The token check comes first, then int, int and String are read in the order
                    // the Proxy wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.informMain(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.peldevio.slwkt.interfaces.IInformMain {
            /**
             * Fallback used only when transact reports the code as unhandled. It is shared by
             * every Proxy of IInformMain.
             */
            public static com.peldevio.slwkt.interfaces.IInformMain sDefaultImpl;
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
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeInt(errorCode);
                    _data.writeString(msg);
                    // Blocks until the remote informMain returns, because the flags argument is 0.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_informMain, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().informMain(code, errorCode, msg);
                        return;
                    }
                    // Surfaces an exception that the remote implementation wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * One-shot setter: once an impl is stored, any further call throws IllegalStateException,
         * and null is refused with false.
         */
        public static boolean setDefaultImpl(com.peldevio.slwkt.interfaces.IInformMain impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.peldevio.slwkt.interfaces.IInformMain getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * The only code. IFileTime uses the same offset for its own informMain but a different
         * descriptor, so the token check keeps the two apart.
         */
        static final int TRANSACTION_informMain = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * Default implementation that does nothing.
     */
    class Default implements com.peldevio.slwkt.interfaces.IInformMain {
        /**
         * Does nothing and has no binder, and can serve as the fallback given to setDefaultImpl.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void informMain(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException {
        }
    }

    void informMain(int status, int errorCode, java.lang.String msg) throws android.os.RemoteException;
}
