/*
 * Tests DynamiteLoader against an in-process Binder that plays the remote side. Each case first
 * tells Remote which values to expect and then makes one loader call. Remote checks the interface
 * token, records the transaction code, reads the parcel back in the expected order and answers
 * with a known binder. check() then compares the code, the values read and the returned wrapper's
 * binder.
 */
package dynamite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderTest {
    /** The remote side: checks the descriptor, reads back the values a call should have sent, answers a wrapper. */
    static final class Remote extends Binder {
        private final String descriptor;
        /**
         * Written into every reply. A test may set it to null to show that a null answer comes
         * back as null.
         */
        IBinder answer = new Binder();
        private Object[] sent;
        private Object[] read;
        private int code;

        Remote(String descriptor) {
            this.descriptor = descriptor;
        }

        /**
         * Must be called before each loader call, because onTransact sizes and orders its reads
         * from these values.
         */
        void expect(Object... values) {
            sent = values;
        }

        void check(int expectedCode, IObjectWrapper got) {
            assertEquals(expectedCode, code);
            assertArrayEquals(sent, read);
            assertSame(answer, got.asBinder());
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws SecurityException when the token the proxy wrote differs, so a wrong
            // descriptor fails the test.
            data.enforceInterface(descriptor);
            this.code = code;
            read = new Object[sent.length];
            for (int i = 0; i < sent.length; i++) {
                Object value = sent[i];
                // Each expected value's type picks the read: a string, an int, a long, and
                // otherwise a strong binder, so null and binder values both read as binders. For
                // example, (binder, "module", 3) reads a binder, a string and an int.
                read[i] = value instanceof String ? data.readString()
                        : value instanceof Integer ? (Object) data.readInt()
                        : value instanceof Long ? (Object) data.readLong() : data.readStrongBinder();
            }
            // The proxy reads an exception header first, so it must be written before the binder.
            reply.writeNoException();
            reply.writeStrongBinder(answer);
            return true;
        }
    }

    /**
     * Wraps a fresh binder, so two calls give distinct binders that the reads can tell apart.
     */
    static IObjectWrapper wrapper() {
        IBinder binder = new Binder();
        return () -> binder;
    }

    @Test
    public void eachCallSendsItsArgumentsUnderItsCode() throws Exception {
        Remote remote = new Remote("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoader loader = new DynamiteLoader(remote);
        IObjectWrapper context = wrapper();
        IObjectWrapper extra = wrapper();

        remote.expect(context.asBinder(), "module", 3);
        remote.check(4, loader.createModuleContext(context, "module", 3));
        // The boolean argument true is expected on the wire as the int 1.
        remote.expect(context.asBinder(), "module", 1, 9L);
        remote.check(7, loader.createModuleContextForVersion(context, "module", true, 9L));
        remote.expect(context.asBinder(), "module", 5, extra.asBinder());
        remote.check(8, loader.createModuleContextWithFallback(context, "module", 5, extra));
        // A null context is sent as a null binder and read back as null.
        remote.expect(null, "module", 6);
        remote.check(2, loader.queryModuleContext(null, "module", 6));
    }

    @Test
    public void aNullAnswerStaysNull() throws Exception {
        Remote remote = new Remote("com.google.android.gms.dynamite.IDynamiteLoader");
        remote.answer = null;
        remote.expect(null, "module", 0, 0L);
        assertNull(new DynamiteLoader(remote).createModuleContextForVersion(null, "module", false, 0L));
    }
}
