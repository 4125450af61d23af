// Stand-in for a support library's compatibility activity, served only as an AAR: a plain
// Activity that adds nothing.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}
