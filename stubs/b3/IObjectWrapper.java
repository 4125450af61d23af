// Stand-in for the module loader library's object wrapper: an interface that travels as a binder.
package b3;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
