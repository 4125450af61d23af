/*
 * Runs the same Remote checks against DynamiteLoaderV2 under its own descriptor, for its two calls
 * with codes 3 and 2.
 */
package dynamite;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderV2Test {
    @Test
    public void eachCallSendsItsArgumentsUnderItsCode() throws Exception {
        DynamiteLoaderTest.Remote remote = new DynamiteLoaderTest.Remote("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2 loader = new DynamiteLoaderV2(remote);
        IObjectWrapper context = DynamiteLoaderTest.wrapper();
        IObjectWrapper extra = DynamiteLoaderTest.wrapper();

        remote.expect(context.asBinder(), "module", 4, extra.asBinder());
        remote.check(3, loader.createModuleContextV2(context, "module", 4, extra));
        // A null last wrapper is expected on the wire as a null binder and read back as null.
        remote.expect(context.asBinder(), "module", 2, null);
        remote.check(2, loader.queryModuleContextV2(context, "module", 2, null));
    }
}
